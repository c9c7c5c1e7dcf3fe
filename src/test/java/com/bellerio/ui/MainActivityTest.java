/*
 * Runs MainActivity against the test server and reads which activity each click starts. Logged
 * out, the cart, mine and withdraw buttons all open LoginActivity while the pager stays on page 0.
 * With a token in the cache, the tab buttons switch the ViewPager to pages 2, 3 and 0, and
 * withdraw starts its own screen. Two back presses open the home screen and finish the activity.
 */
package com.bellerio.ui;

import static com.bellerio.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.ui.activity.LoginActivity;
import com.bellerio.ui.activity.MainActivity;
import com.bellerio.ui.activity.TypeBuyIntegrelBalanceWithdrawDepositActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J1: the launcher screen, its tabs, the more panel and the double back press.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        TestSupport.server();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Takes the next started intent off the shadow's queue, so each call sees only what was
     * started since the last call. It gives null when nothing was started.
     */
    private static String nextStarted(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loggedOutTabsOpenLoginAndMorePanelFolds() {
        MainActivity activity = start();
        assertEquals(0, activity.mainViewPager.getCurrentItem());

        click(activity, R.id.home_btn_shopcar);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        click(activity, R.id.home_btn_mine);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        click(activity, R.id.main_iv_tixian);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        assertEquals(0, activity.mainViewPager.getCurrentItem());

        click(activity, R.id.home_btn_more);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.onekey_panel).getVisibility());
        click(activity, R.id.click_more);
        assertEquals(View.GONE, activity.findViewById(R.id.onekey_panel).getVisibility());
    }

    @Test
    public void loggedInTabsSwitchPages() {
        // The token is put in the cache before start, so the activity already sees it when these
        // clicks are handled.
        MyApplication.mCache.put("token", "some-token");
        MainActivity activity = start();

        click(activity, R.id.home_btn_shopcar);
        assertEquals(2, activity.mainViewPager.getCurrentItem());
        click(activity, R.id.home_btn_mine);
        assertEquals(3, activity.mainViewPager.getCurrentItem());
        click(activity, R.id.home_btn_userCenter);
        assertEquals(0, activity.mainViewPager.getCurrentItem());
        click(activity, R.id.main_iv_tixian);
        assertEquals(TypeBuyIntegrelBalanceWithdrawDepositActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void backTwiceLeavesForTheLauncher() {
        MainActivity activity = start();
        // One back event is dispatched twice with no clock advance between, so the two presses
        // come right after each other.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        // The first press starts nothing.
        assertEquals(null, nextStarted(activity));
        activity.dispatchKeyEvent(back);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
