/*
 * Opens BalanceDetailActivity and checks that its title bar is laid out as wide as the display.
 */
package com.bellerio.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bellerio.R;
import com.bellerio.ui.activity.BalanceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens as a user sees them: the HeadTitleLayout title bar spans the screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLookTest {

    @Test
    public void titleBarSpansTheScreenWidth() {
        BalanceDetailActivity a = Robolectric.buildActivity(BalanceDetailActivity.class).setup().get();
        View bar = a.findViewById(R.id.ll_headtitle);
        // Compares the laid-out width in pixels with the screen width; a bar wrapping its content
        // would come out narrower.
        assertEquals(a.getResources().getDisplayMetrics().widthPixels, bar.getWidth());
    }
}
