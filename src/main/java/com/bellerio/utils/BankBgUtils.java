package com.bellerio.utils;

import android.graphics.Color;
import android.view.View;

/**
 * Bank card backgrounds: the colours take turns by list position.
 */
public class BankBgUtils {

    private static final int[] COLORS = {
            Color.parseColor("#E0474F"), Color.parseColor("#3F7FD8"), Color.parseColor("#2FA37A")
    };

    public static void setBankCardBg(View view, int position) {
        view.setBackgroundColor(COLORS[position % COLORS.length]);
    }
}
