/*
 * Callbacks that toggle loading and deliver the list of members this user recommended.
 */
package com.bellerio.view;

import com.bellerio.info.RecommendedRecordInfo;

/**
 * Members recommended by the user.
 */
public interface RecommendedRecordView {
    void showLoading();
    void dismissLoading();
    void getRecommendedRecordSuccess(RecommendedRecordInfo info);
}
