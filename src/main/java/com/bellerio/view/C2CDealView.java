package com.bellerio.view;

import com.bellerio.info.MyDealInfo;

/**
 * The C2C market list (buy and sell listings).
 */
public interface C2CDealView {
    void showLoading();
    void dismissLoading();
    void getHangSellSuccess(MyDealInfo info);
}
