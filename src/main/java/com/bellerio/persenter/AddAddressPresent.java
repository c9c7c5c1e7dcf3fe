/*
 * Declares the two address-save calls, add and edit, which differ only in the id that edit takes
 * first.
 */
package com.bellerio.persenter;

public interface AddAddressPresent {

    //添加收货地址
    void addAddress(String areaId, String address, String name, String phone, int isDef);

    //编辑收货地址
    void editAddress(int id, String areaId, String address, String name, String phone, int isDef);
}
