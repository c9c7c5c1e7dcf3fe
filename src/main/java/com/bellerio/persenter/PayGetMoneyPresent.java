package com.bellerio.persenter;

/**
 * Presenter contract for buyer withdrawal and for buyer or seller payment confirmation.
 */
public interface PayGetMoneyPresent {
    void buyWithdraw(int id);
    void sellAffirmPay(int id);
    void buyAffirmPay(int id);

}
