package com.bellerio.persenter;

/**
 * Presenter contract for deal details, withdrawal and the hanging sell list.
 */
public interface MyDealPresent {
    void MyDealDetalis(int id);
    void MyDealDetalis(int ID, int type);

    void getWithdraw(int id);
    void getHangSellList(int id, int type, int mark);

}
