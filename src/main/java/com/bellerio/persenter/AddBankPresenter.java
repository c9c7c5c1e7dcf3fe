package com.bellerio.persenter;

/**
 * Adding a card needs the pay password. A query takes only the card number.
 */
public interface AddBankPresenter {
    void addBankCard(String bankNum, String bankName, String conName, String cardAdd, String phone, String payPsd, int type, int isDef);

    void queryBankCard(String bankNum);
}
