package com.bellerio.view;

import com.bellerio.info.FenRunInfo;
import com.bellerio.info.BonusRecordInfo;

/**
 * Share (fen run) totals and the bonus records of the agent screen.
 */
public interface ActivityBonusView {
    void showLoading();
    void dismissLoading();
    void getBonusSuccess(FenRunInfo info);
    void getBonusRecordSuccess(BonusRecordInfo info);
    /**
     * Called when a record page comes back empty.
     */
    void getBonusRecordNull();
}
