/*
 * Declares two loading toggles and four detail callbacks; three deliver TypeDetailInfo, while
 * getJiFengDetailSuccess alone delivers a JiFenInfo instead.
 */
package com.bellerio.view;

import com.bellerio.info.JiFenInfo;
import com.bellerio.info.TypeDetailInfo;

public interface TypeDetailView {
    void showLoading();
    void dismissLoading();
    void getPublicBalanceDetailSuccess(TypeDetailInfo info);
    void getBalanceDetailSuccess(TypeDetailInfo info);
    void getJiFengDetailSuccess(JiFenInfo info);
    void getUseDetailSuccess(TypeDetailInfo info);
}
