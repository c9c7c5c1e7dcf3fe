package com.bellerio.view;

/**
 * Bank card picker dialog: a picked card, or a request to add a new one.
 */
public interface DialogMyBankView {
    /**
     * Called with the picked card's logo url, bank name, full card number, card type and card id.
     */
    void selectBankSuccess(String imagePath, String bankName, String bankNumber, String bankType, int cardId);
    void dialogAddBank();
}
