package com.bellerio.view;

/**
 * More settings and logout.
 */
public interface MoreSettingView {
    void showLoading();
    void dismissLoading();
}
