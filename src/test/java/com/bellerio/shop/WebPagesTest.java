/*
 * Checks two screens that show web pages through AgentWeb. The shop tab of MainActivity starts
 * WebViewActivity, whose WebView must have loaded a URL ending in the member's cached token.
 * ProtocolActivity's page must end in the agreement route. A logged-out shop tab opens
 * LoginActivity instead. webViewIn finds the WebView by walking the view tree, since it sits
 * inside the frame AgentWeb adds to the parent.
 */
package com.bellerio.shop;

import static com.bellerio.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.ui.activity.LoginActivity;
import com.bellerio.ui.activity.MainActivity;
import com.bellerio.ui.activity.ProtocolActivity;
import com.bellerio.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J4: the shop tab's web page and the agreement page (ShopFragment's web view is never given a URL).
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /** The WebView the AgentWeb stand-in put somewhere under the parent. */
    static WebView webViewIn(View v) {
        // The search is depth-first with children in index order. The first WebView met wins, and
        // null means the subtree holds none.
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webViewIn(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void shopTabLoadsTheShopWithTheTokenAndAgreementPageLoads() {
        TestSupport.login("13900000401");
        String token = MyApplication.mCache.getAsString("token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.home_btn_shop));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        WebView shop = webViewIn(web.findViewById(R.id.ll_webview));
        // Robolectric's WebView shadow records the URL without loading it, so only its tail is
        // checked: "&token=" plus the cached token.
        assertTrue(shadowOf(shop).getLastLoadedUrl().endsWith("&token=" + token));
        click(web.findViewById(R.id.common_title_back));
        // Back from the title bar answers with result code 30 and finishes the activity.
        assertEquals(30, shadowOf(web).getResultCode());
        assertTrue(web.isFinishing());

        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        WebView page = webViewIn(protocol.findViewById(R.id.ll_protocol));
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("#/userAgreements"));
    }

    @Test
    public void loggedOutShopTabOpensLogin() {
        TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.home_btn_shop));
        // Without a token from login, the shop tab starts LoginActivity instead of the web page.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
