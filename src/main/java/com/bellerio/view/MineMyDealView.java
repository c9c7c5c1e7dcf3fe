package com.bellerio.view;

/**
 * The two buttons of a C2C listing or trading record row.
 */
public interface MineMyDealView {
    void ItemOnClick(int state, int id);
    void ItemOnClickTwo(int state, int id);
}
