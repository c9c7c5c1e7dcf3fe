/*
 * Plain LinearLayoutManager subclass; its one constructor passes context, orientation and
 * reverse-layout flag straight to the parent.
 */
package com.bellerio.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for the record lists.
 */
public class SyLinearLayoutManager extends LinearLayoutManager {

    public SyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
