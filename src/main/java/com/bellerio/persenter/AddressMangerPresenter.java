/*
 * Declares list, delete, set-default and detail calls for addresses; the last three take an
 * address id.
 */
package com.bellerio.persenter;

public interface AddressMangerPresenter {
    //获取列表
    void getUserAddress();

    //删除地址
    void clearAddress(int id);

    //设置默认地址
    void setDefAddress(int id);

    //获取地址信息
    void getAddressDetail(int id);
}
