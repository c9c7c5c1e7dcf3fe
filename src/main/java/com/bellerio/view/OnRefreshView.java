package com.bellerio.view;

/**
 * Asks a list screen to reload after an action on one of its rows.
 */
public interface OnRefreshView {
    void OnRefreshAdapter();
}
