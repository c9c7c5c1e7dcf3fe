/*
 * Contract of id-keyed deal actions: details, withdraw, arbitration with content and image id, buy
 * and sell adds with a count, and hang-sell details.
 */
package com.bellerio.persenter;

public interface MyDealDetailsPresent {
    void MyDealRecordDetalis(int id);
    void getWithdraw(int id);
    void buyArbitrament(int id ,String content,String imgId);
    void getBuyAdd(int id ,int num);
    void getSellAdd(int id ,int num);
    void getHangSellDetails(int id);
}
