/*
 * Callbacks that toggle loading and deliver the member's bank card list.
 */
package com.bellerio.view;

import com.bellerio.info.MyBankInfo;

/**
 * The bank card list.
 */
public interface MyBankView {
    void showLoading();
    void dismissLoading();
    void getMyBankInfoSuccess(MyBankInfo info);
}
