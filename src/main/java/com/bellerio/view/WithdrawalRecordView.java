/*
 * Loading toggles and a single success callback delivering DepositRecordInfo.
 */
package com.bellerio.view;

import com.bellerio.info.DepositRecordInfo;

public interface WithdrawalRecordView {
    void showLoading();
    void dismissLoading();
    void getDepositRecordSuccess(DepositRecordInfo info);
}
