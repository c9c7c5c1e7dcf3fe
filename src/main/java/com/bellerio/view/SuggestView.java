/*
 * Declares loading toggles plus success and failure callbacks, one carrying SuggestInfo.
 */
package com.bellerio.view;

import com.bellerio.info.SuggestInfo;

public interface SuggestView {
    void showLoading();
    void dismissLoading();
    void suggestSuccess(SuggestInfo info);
    void suggersFail();
    void  tjSuggestSuccess();
}
