/*
 * Declares the buy-points, balance-deposit and bank-lookup actions that a presenter for this
 * screen provides.
 */
package com.bellerio.persenter;

public interface TypeBuyIntegrelBalanceWithdrawDepositPresent {
    void buyPoint(String point_price, int cardId);

    void balanceDeposit(String gnetcoin, int cardId);

    void getDefBank();

    void getCompanyBank();
}
