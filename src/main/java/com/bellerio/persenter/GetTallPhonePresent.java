/*
 * Declares one call that loads regions with their phone area codes.
 */
package com.bellerio.persenter;

public interface GetTallPhonePresent {

    //获取地区和对应的区号
    void getAreaPhone();
}
