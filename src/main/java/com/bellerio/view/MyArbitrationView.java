/*
 * Callbacks that toggle a loading indicator and deliver the arbitration list.
 */
package com.bellerio.view;

import com.bellerio.info.MyArbitrationInfo;

/**
 * The arbitration list.
 */
public interface MyArbitrationView {
    void showLoading();
    void dismissLoading();
    void getArbitramentSuccess(MyArbitrationInfo info);
}
