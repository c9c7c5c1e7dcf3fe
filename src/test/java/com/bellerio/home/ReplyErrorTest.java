/*
 * Covers the two ways a request can fail. In the first test, the mine tab asks with a token the
 * server never issued; it must show the reply's msg as a toast and leave the phone view and the
 * userinfo cache empty. In the second test, BaseUrl points at a port nothing listens on, and a
 * login attempt must end with the failure toast, a dismissed loading dialog, no cached token and
 * the login screen still open.
 */
package com.bellerio.home;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.BaseUrl;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.ui.activity.LoginActivity;
import com.bellerio.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/**
 * The reply envelope's error paths: a status false reply shows its msg and fills no view; a
 * refused connection reaches the observer's onFailure.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyErrorTest {

    @Test
    public void statusFalseShowsTheMessageAndFillsNothing() {
        TestSupport.server();
        // The unknown token makes the mine tab's request come back with status false, and its msg
        // is the toast waited for below.
        MyApplication.mCache.put("token", "a-token-the-server-never-gave");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.home_btn_mine).performClick();
        TestSupport.waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // A failed reply fills no view, so the phone text stays empty.
        assertEquals("", text(a, R.id.tv_mine_phone));
        assertNull(MyApplication.mCache.getAsString("userinfo"));
    }

    @Test
    public void refusedConnectionReachesOnFailure() throws Exception {
        TestSupport.server();
        int closed;
        // Binding port 0 picks a free ephemeral port, and closing the socket straight away leaves
        // a port where connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // BaseUrl.baseUrl is a static field, so every request made after this line goes to the
        // closed port.
        BaseUrl.baseUrl = "http://127.0.0.1:" + closed + "/";
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_mobile, "13905005001");
        type(a, R.id.et_password, "123456");
        click(a, R.id.bt_login);
        TestSupport.waitUntil(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog shown for the login must be dismissed again on the failure path.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(MyApplication.mCache.getAsString("token"));
        assertFalse(a.isFinishing());
    }
}
