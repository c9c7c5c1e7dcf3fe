package com.bellerio.persenter;

/**
 * Presenter contract for exchanging money with a pay password, item id and amounts.
 */
public interface MoneyExchangePresent {
    void MoneExchange(String payPassword, int id,float needNum,int num);
}
