package com.bellerio.view;

/**
 * Confirming payment or receipt, and withdrawing, on a C2C trade.
 */
public interface PayGetMoneyView {
    void buyWithdrawSuccess();
    void buyAffirmPaySuccess();
    void sellAffirmPaySuccesss();
}
