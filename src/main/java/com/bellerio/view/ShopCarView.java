package com.bellerio.view;

import com.bellerio.info.ShopCarInfo;

/**
 * The shopping cart, on its tab and as a screen.
 */
public interface ShopCarView {
    void showLoading();
    void dissLoading();
    void getList(ShopCarInfo shopCarInfo);
    void deleteDone();
    void showToast(String msg);
    /**
     * Only the cart tab acts on it; the cart screen keeps this empty default.
     */
    default void delete() {
    }
}
