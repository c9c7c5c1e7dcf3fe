package com.bellerio.view;

/**
 * Exchanging one balance into another.
 */
public interface MoneyExchangeView {
    void showLoading();
    void dismissLoading();
    void MoneExchangeSuccess();
}
