package com.bellerio.persenter;

/**
 * Presenter contract for paging recommendation records.
 */
public interface RecommendedRecordPresent {
    void getRecommendedRecord(int page);

}
