/*
 * Robolectric tests that drive the password form of LoginActivity against the test ShopServer by
 * typing into fields, tapping the login button and waiting on the app cache or on toasts for the
 * outcome. A successful login is checked four ways: the server's token map links the cached token
 * to the member, an expiry is stored in shared preferences, the user info is cached, and
 * MainActivity is started. Refusals are checked by toast text, by no token being cached and by the
 * server's token count staying the same.
 */
package com.bellerio.account;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.LoginActivity;
import com.bellerio.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J5: password login on LoginActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void passwordLoginCachesTokenAndUserInfo() {
        ShopServer s = TestSupport.server();
        ShopServer.Member m = s.addMember("13905000501", "pw5501", "123456");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_mobile, "13905000501");
        type(a, R.id.et_password, "pw5501");
        click(a, R.id.bt_login);
        // Waits on the user info, which the login asks for after it gets the token, so both cache
        // entries are present when the checks below run.
        TestSupport.waitUntil(() -> MyApplication.mCache.getAsString("userinfo") != null);

        String token = MyApplication.mCache.getAsString("token");
        assertEquals(m, s.tokens.get(token));
        long expire = MyApplication.getApplication().getSharedPreferences("mycache", 0).getLong("token_expire", 0);
        // The expiry must be about 15 days ahead: 15 × 86,400,000 ms = 1,296,000,000 ms past now.
        // One minute of slack covers the time between storing it and this check.
        assertTrue(Math.abs(expire - System.currentTimeMillis() - 15 * 86400000L) < 60000);
        assertTrue(MyApplication.mCache.getAsString("userinfo").contains("\"mobile\":\"13905000501\""));
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() {
        ShopServer s = TestSupport.server();
        s.addMember("13905000502", "pw5502", "123456");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_mobile, "13905000502");
        // With no password typed, the toast is asserted at once with no wait, so this refusal
        // happens on the screen before any request is sent.
        click(a, R.id.bt_login);
        assertEquals("请输入登录密码！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_mobile, "");
        type(a, R.id.et_password, "pw5502");
        click(a, R.id.bt_login);
        assertEquals("请输入手机号码！", ShadowToast.getTextOfLatestToast());

        // The server's token count is taken before the wrong-password attempt, so the check below
        // shows the server issued no new token for it.
        int tokens = s.tokens.size();
        type(a, R.id.et_mobile, "13905000502");
        type(a, R.id.et_password, "wrong");
        click(a, R.id.bt_login);
        // The wrong-password refusal comes back from the server, so the test waits for its toast
        // instead of asserting it at once.
        TestSupport.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(MyApplication.mCache.getAsString("token"));
        assertEquals(tokens, s.tokens.size());
        assertFalse(a.isFinishing());
    }
}
