package com.bellerio.view;

/**
 * Taps on the lock plans in the hatch dialog.
 */
public interface HatchDialogView {
    void ItemOnClick(int id, int position);
}
