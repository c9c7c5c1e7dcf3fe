package com.bellerio.persenter;

/**
 * Adding a card takes the bank, area, account and card details. A query takes only the card number.
 */
public interface AddBankPresenter {
    void addBankCard(String bankName, String areaId, String accountBank, String accountName, String cardNumber, String bankCode, int cardType, int isDefault);

    void queryBankCard(String bankNum);
}
