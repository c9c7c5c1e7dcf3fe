package com.bellerio.view;

import com.bellerio.info.HatchInfo;
import com.bellerio.info.HatchRecodeInfo;

/**
 * Lock (hatch) configuration, records and the amount entered in the hatch dialog.
 */
public interface HatchView {
    void showLoading();
    void dismissLoading();
    void getLockConfigSuccess(HatchInfo info);
    void getLockedRecordSuccess(HatchRecodeInfo info);
    /**
     * Called by the hatch dialog with the amount entered and the id of the picked lock plan.
     */
    void getLockId(float money, int lockId);
}
