/*
 * Contract for loading the home screen's banner, rankings and hot goods.
 */
package com.bellerio.persenter;

public interface MainFragmentPresent {
    void getBanner();
    void getMainRank();
    void getMainHotGoods();
}
