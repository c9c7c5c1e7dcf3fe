/*
 * Robolectric test that drives the password reset screen against the test shop server. It first
 * resets the login password and checks that the screen fills in the cached phone, finishes, drops
 * the token and opens login. After logging in again, it taps lin2, runs the same steps for the pay
 * password, and checks that the login password stayed. The shared reset helper requests an SMS
 * code and reads it back from the server. It then confirms that a mismatched repeat is refused
 * before the matching one is sent.
 */
package com.bellerio.account;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.DataSettingActivity;
import com.bellerio.ui.activity.LoginActivity;
import com.bellerio.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J9: reset the login password and the pay password with a code.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSettingActivityTest {

    /** Requests a code, then types it with the new password twice and confirms. */
    private static void reset(DataSettingActivity a, ShopServer s, String mobile, String pwd) {
        // Clears earlier codes for this mobile so the code typed below is the one this request
        // sends.
        s.sms.remove(mobile);
        ShadowToast.reset();
        click(a, R.id.tv_datasetting_verification);
        TestSupport.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.et_datasetting_verification, s.lastSms(mobile));
        type(a, R.id.et_datasetting_password, pwd);
        type(a, R.id.et_datasetting_confirm_password, pwd + "x");
        click(a, R.id.bt_datasetting_confirm_modification);
        // click has already idled the main looper, so the mismatch toast is checked without
        // waiting.
        assertEquals("密码不相同", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_datasetting_confirm_password, pwd);
        click(a, R.id.bt_datasetting_confirm_modification);
    }

    @Test
    public void resetsLoginPasswordThenPayPassword() {
        ShopServer s = TestSupport.server();
        ShopServer.Member m = TestSupport.login("13905004001");
        // The screen fills its phone field from the cache entry myphone, which the next assertion
        // checks.
        MyApplication.mCache.put("myphone", m.mobile);
        DataSettingActivity a = Robolectric.buildActivity(DataSettingActivity.class).setup().get();
        assertEquals(m.mobile, text(a, R.id.et_datasetting_phonenumber));
        reset(a, s, m.mobile, "login901");
        // A login-password change ends the session: the screen finishes, the cached token is
        // cleared and the login screen is started.
        TestSupport.waitUntil(() -> a.isFinishing());
        assertEquals("login901", m.password);
        assertEquals(true, UserUtils.isTokenEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The token was cleared by the first reset, so log in again before changing the pay
        // password.
        TestSupport.login(m.mobile);
        DataSettingActivity b = Robolectric.buildActivity(DataSettingActivity.class).setup().get();
        click(b, R.id.lin2);
        type(b, R.id.et_datasetting_phonenumber, m.mobile);
        reset(b, s, m.mobile, "pay902");
        TestSupport.waitUntil(() -> "支付密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("pay902", m.payPassword);
        // The pay-password reset must leave the login password from the first part unchanged.
        assertEquals("login901", m.password);
    }
}
