package com.bellerio.persenter;

/**
 * Loads one page of the user's withdrawal records.
 */
public interface WithdrawalRecordPresent {
    /*提现记录
    @param page */
    void depositRecord(int page);
}
