package com.bellerio.persenter;

/**
 * Presenter contract for exchanging money with a pay password, type, amount and money type.
 */
public interface MoneyExchangePresent {
    void MoneExchange(String payPassword, int type,float money,int moneyType);
}
