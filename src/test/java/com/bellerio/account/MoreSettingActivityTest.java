/*
 * Robolectric test for logging out from MoreSettingActivity against the test ShopServer. After a
 * login it confirms the exit dialog, then waits for the server to drop the token and checks that
 * the local token is empty and LoginActivity is started. It then checks that a new MainActivity
 * sends the mine tab tap to login instead of showing the tab.
 */
package com.bellerio.account;

import static com.bellerio.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.LoginActivity;
import com.bellerio.ui.activity.MainActivity;
import com.bellerio.ui.activity.MoreSettingActivity;
import com.bellerio.ui.view.dialog.CommonlDialog;
import com.bellerio.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J10: logout from the more-settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingActivityTest {

    @Test
    public void logoutForgetsTokenAndMineAsksForLogin() {
        ShopServer s = TestSupport.server();
        TestSupport.login("13905001001");
        String token = MyApplication.mCache.getAsString("token");
        MoreSettingActivity a = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();

        // The exit button only opens a CommonlDialog, and logout starts when the dialog's sure
        // view is tapped.
        a.findViewById(R.id.moresetting_exitlogin).performClick();
        ((CommonlDialog) ShadowDialog.getLatestDialog()).getSureView().performClick();
        // The server drops the token asynchronously, so the test waits for the token to leave the
        // server's map before checking local state.
        TestSupport.waitUntil(() -> !s.tokens.containsKey(token));
        assertTrue(UserUtils.isTokenEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // A fresh MainActivity with no token must start LoginActivity when the mine tab is tapped,
        // and the pager must not move to index 3.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.home_btn_mine);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.mainViewPager.getCurrentItem() == 3);
    }
}
