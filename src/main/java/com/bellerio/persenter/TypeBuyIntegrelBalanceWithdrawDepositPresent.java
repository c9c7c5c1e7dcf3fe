package com.bellerio.persenter;

/**
 * Point purchase, balance deposit, and lookups of the default and company bank.
 */
public interface TypeBuyIntegrelBalanceWithdrawDepositPresent {
    void buyPoint(String point_price, int paypass_visible);

    void balanceDeposit(String gnetcoin, int paypass_visible);

    void getDefBank();

    void getCompanyBank();
}
