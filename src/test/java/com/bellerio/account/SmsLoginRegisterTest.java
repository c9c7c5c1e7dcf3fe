/*
 * Robolectric tests for the code-based forms of LoginActivity against the test ShopServer: code
 * login, the area code dialog, registration with a referrer, and finding a password. requestCode
 * asks the server for a code and reads the code it recorded, withCode opens a form from a link and
 * fills in the code and password, and waitForLogin checks that a login finished. Each test checks
 * the order of refusal toasts and then what changed on the server or in the app cache.
 */
package com.bellerio.account;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.row;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.LoginActivity;
import com.bellerio.ui.activity.MainActivity;
import com.bellerio.ui.view.dialog.AreaPhoneDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J6 code login and the area code dialog, J7 registration with a referrer, J8 find password; all
 * on LoginActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginRegisterTest {

    /** Asks for a code for the typed mobile and returns the code the server sent. */
    private static String requestCode(LoginActivity a, ShopServer s, String mobile) {
        // The server's earlier codes for this mobile are cleared and the toasts are reset, so that
        // lastSms returns only the new code and an older "code sent" toast cannot end the wait
        // early.
        s.sms.remove(mobile);
        ShadowToast.reset();
        type(a, R.id.et_mobile, mobile);
        click(a, R.id.tv_login_getverification);
        TestSupport.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return s.lastSms(mobile);
    }

    private static LoginActivity start() {
        // TestSupport.server() returns the same server within a test, so members that a test added
        // before calling start are still there.
        TestSupport.server();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Opens the form the link switches to and types the code the server sent to the mobile and the password. */
    private static LoginActivity withCode(int link, String mobile, String password) {
        LoginActivity a = start();
        // The link is tapped first because it switches the form, and only then is the code
        // requested on that form.
        click(a, link);
        type(a, R.id.et_verification, requestCode(a, TestSupport.server(), mobile));
        type(a, R.id.et_password, password);
        return a;
    }

    /** Waits for the login to end: the screen closed and the user info that it asks for next cached. */
    private static void waitForLogin(LoginActivity a, ShopServer.Member m) {
        TestSupport.waitUntil(() -> a.isFinishing() && MyApplication.mCache.getAsString("userinfo") != null);
        // The cached token must map to this member on the server, which shows that the login
        // belongs to the expected account.
        assertEquals(m, TestSupport.server().tokens.get(MyApplication.mCache.getAsString("token")));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codeLoginRefusesAWrongCode() {
        ShopServer s = TestSupport.server();
        ShopServer.Member m = s.addMember("13905002001", "123456", "123456");
        LoginActivity a = start();
        click(a, R.id.Verification_login);
        String code = requestCode(a, s, "13905002001");
        // Picks a code that always differs from the real one: if 111111 was sent it types 222222,
        // and otherwise it types 111111.
        type(a, R.id.et_verification, code.equals("111111") ? "222222" : "111111");
        click(a, R.id.bt_login);
        TestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave no token cached. The real code is then typed on the same
        // screen and must log in.
        assertNull(MyApplication.mCache.getAsString("token"));
        type(a, R.id.et_verification, code);
        click(a, R.id.bt_login);
        waitForLogin(a, m);
    }

    @Test
    public void areaCodeDialogKeepsThePick() {
        LoginActivity a = start();
        click(a, R.id.lk_register);
        click(a, R.id.tv_area);
        AreaPhoneDialog dialog = (AreaPhoneDialog) ShadowDialog.getLatestDialog();
        // The dialog loads its list asynchronously, and the wait ends once it holds as many
        // entries as the server's phone_areas table.
        TestSupport.waitUntil(() -> dialog.mListBeans.size() == TestSupport.server().table("phone_areas").size());
        RecyclerView list = dialog.findViewById(R.id.rlv_dialog);
        // Taps the row at adapter position 1. The label "852+中国香港" then fills the area field, the
        // dialog closes, and the position is cached as the string "1".
        android.view.View row = row(list, 1);
        row.findViewById(R.id.ll_areaphone).performClick();
        assertEquals("852+中国香港", text(a, R.id.tv_area));
        assertFalse(dialog.isShowing());
        assertEquals("1", MyApplication.mCache.getAsString("tallareaphoneposition"));
        click(a, R.id.tv_area);
        // A reopened dialog takes its selected position from the cache, so the earlier pick is
        // kept.
        assertEquals("1", ((AreaPhoneDialog) ShadowDialog.getLatestDialog()).mAreaPhonePostion);
    }

    @Test
    public void registerWithCodeAndReferrer() {
        ShopServer s = TestSupport.server();
        ShopServer.Member referrer = s.addMember("13905003000", "123456", "123456");
        LoginActivity a = withCode(R.id.lk_register, "13905003001", "reg701");
        type(a, R.id.et_paypassword, "pay701");
        click(a, R.id.bt_login);
        // The referrer is checked before the agreement. Both refusals happen before any request,
        // so no member exists yet.
        assertEquals("请输入推荐人号码！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_referrercall, "13905003000");
        click(a, R.id.bt_login);
        assertEquals("请阅读并同意遵守趣惠多商城用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(s.memberByMobile("13905003001"));
        ((CheckBox) a.findViewById(R.id.ischeck_protocol)).setChecked(true);
        click(a, R.id.bt_login);
        // Registration creates the member on the server and then logs in, so the test waits for
        // the member before checking the login.
        TestSupport.waitUntil(() -> s.memberByMobile("13905003001") != null);
        ShopServer.Member m = s.memberByMobile("13905003001");
        waitForLogin(a, m);
        // The member's referrer, login password and pay password must all come from the form.
        assertEquals(referrer.id, m.referrerId);
        assertEquals("reg701", m.password);
        assertEquals("pay701", m.payPassword);
    }

    @Test
    public void findPasswordReplacesTheOldOne() {
        ShopServer s = TestSupport.server();
        ShopServer.Member m = s.addMember("13905003101", "old801", "123456");
        LoginActivity a = withCode(R.id.forget_password, "13905003101", "new801");
        click(a, R.id.bt_login);
        // Finding a password closes the screen without logging in, so no token may be cached
        // afterwards.
        TestSupport.waitUntil(() -> a.isFinishing());
        assertEquals("new801", m.password);
        assertNull(MyApplication.mCache.getAsString("token"));

        LoginActivity b = start();
        type(b, R.id.et_mobile, "13905003101");
        // The old password must now be refused by the server, and the new one must log in.
        type(b, R.id.et_password, "old801");
        click(b, R.id.bt_login);
        TestSupport.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(b, R.id.et_password, "new801");
        click(b, R.id.bt_login);
        waitForLogin(b, m);
        assertTrue(s.tokens.containsValue(m));
    }
}
