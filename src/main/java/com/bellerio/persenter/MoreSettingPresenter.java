/*
 * Contract with a single call that logs the current user out.
 */
package com.bellerio.persenter;

public interface MoreSettingPresenter {
    void LoginOut();
}
