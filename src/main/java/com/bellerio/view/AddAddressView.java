package com.bellerio.view;

/**
 * Adding or editing a shipping address.
 */
public interface AddAddressView {
    void showLoading();
    void dismissLoading();
    void addAddressSuccess();
}
