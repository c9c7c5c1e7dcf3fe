/*
 * Callbacks for the C2C screen: loading toggles, the member's listings, and trading record details
 * as a separate reply.
 */
package com.bellerio.view;

import com.bellerio.info.MyDealInfo;
import com.bellerio.info.MyDealDetailsJiaoYiInfo;

/**
 * My C2C listings and trading records.
 */
public interface MyDealView {
    void showLoading();
    void dismissLoading();
    void getHangSellListSuccess(MyDealInfo info);
    void getMyDealDetailsSuccess(MyDealDetailsJiaoYiInfo info);
}
