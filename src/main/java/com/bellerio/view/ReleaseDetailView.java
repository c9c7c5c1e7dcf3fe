/*
 * Callbacks that toggle a loading indicator and deliver the release details.
 */
package com.bellerio.view;

import com.bellerio.info.ReleaseDetailInfo;

/**
 * Release details.
 */
public interface ReleaseDetailView {
    void showLoading();
    void dismissLoading();
    void getReleaseDetailSuccess(ReleaseDetailInfo info);
}
