package com.bellerio.view;

import com.bellerio.info.UserAddress;

/**
 * The address list: loading, removing and choosing the default address.
 */
public interface AddressMangerView {
    void getUserAddressSuccess(UserAddress userAddress);
    /**
     * Both remove and set-default report here.
     */
    void clearAddressSuccess();
    void setDefAddressSuccess();
}
