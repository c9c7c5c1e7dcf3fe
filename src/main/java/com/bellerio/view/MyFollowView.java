/*
 * Callbacks for favourites and footprints: loading toggles, a finished delete and the loaded list.
 */
package com.bellerio.view;

import com.bellerio.info.MyFollowInfo;

/**
 * Favourites and footprints.
 */
public interface MyFollowView {
    void shoaLoading();
    void dismissLoading();
    void deleteMyFollow();
    void getMyFollowSuccess(MyFollowInfo info);
}
