package com.bellerio.view;

import com.bellerio.info.MyDealDetalisInfo;
import com.bellerio.info.MyDeaLRecordDetailsInfo;

/**
 * A C2C listing or trading record in detail, arbitration and the pay way picked.
 */
public interface MyDealDetailsView {
    void showLoading();
    void dismissLoading();
    void getHangSellDetailsSuccess(MyDealDetalisInfo info);
    void getMyDealRecordDetalisSuccess(MyDeaLRecordDetailsInfo info);
    void buyArbitramentSuccess();
    /**
     * Called by the payment dialog with the pay way picked.
     */
    void BuyDialog(int payWay);
}
