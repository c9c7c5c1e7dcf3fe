package com.bellerio.view;

/**
 * Resetting the login or pay password.
 */
public interface DataSettingView {
    void showLoading();
    void dismissLoading();
    void findPwdSuccess();
}
