/*
 * Contract for paging deals, optionally filtered by status, withdrawing one deal, and listing
 * hang-sell entries.
 */
package com.bellerio.persenter;

public interface MyDealPresent {
    void MyDealDetalis(int page);
    void MyDealDetalis(int page, int status);

    void getWithdraw(int id);
    void getHangSellList(int type, int user, int page);

}
