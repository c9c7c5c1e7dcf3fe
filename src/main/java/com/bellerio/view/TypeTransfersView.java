/*
 * Loading toggles plus transfer success and failure callbacks, both data-free.
 */
package com.bellerio.view;

public interface TypeTransfersView {
    void showLoading();
    void dismissLoading();
    void TransfersSuccess();
    void TransfersFail();
}
