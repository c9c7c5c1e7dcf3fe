/*
 * These Robolectric tests pay an order from the member's balance by typing the pay password on the
 * pad dialog. `open` logs a member in with a set balance, creates a two-item order still waiting
 * for payment, caches the profile and starts OrderPayActivity with a CreateOrderInfo built from
 * that order. `pay` opens the pad from the pay panel and taps each digit and then the confirm key.
 * After each attempt the tests read the order's state and the member's balance straight from the
 * server rows kept in `m` and `order`.
 */
package com.bellerio.order;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.BaseUrl;
import com.bellerio.info.CreateOrderInfo;
import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Row;
import com.bellerio.ui.activity.ActivityOrderDetails;
import com.bellerio.ui.activity.OrderPayActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/**
 * J17: paying an order from the balance with the pay password typed on PassWdDialog.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayActivityTest {

    /**
     * Index i holds the key for digit i, so this order must stay zero to nine.
     */
    private static final int[] KEYS = {R.id.pay_keyboard_zero, R.id.pay_keyboard_one, R.id.pay_keyboard_two,
            R.id.pay_keyboard_three, R.id.pay_keyboard_four, R.id.pay_keyboard_five, R.id.pay_keyboard_sex,
            R.id.pay_keyboard_seven, R.id.pay_keyboard_eight, R.id.pay_keyboard_nine};

    /**
     * Set by `open` and read after a payment. The server changes these same objects, so the
     * assertions see its updates.
     */
    private Member m;
    private Row order;

    /** Logs the member in with the balance; the pay screen as the order screen opens it for a new order (118.00). */
    private OrderPayActivity open(String mobile, double balance) {
        m = TestSupport.login(mobile);
        m.balance = balance;
        // Goods 1, two of them, left in state 1 (to pay). This gives the 118.00 order the tests
        // expect.
        order = Orders.order(TestSupport.server(), m, 1, 2, 1);
        // The cached profile carries the member's balance, as it would after the mine tab loaded
        // it.
        Orders.cacheUserInfo(m);
        // Builds the extra from JSON shaped like a create-order reply, with the order's id and
        // amount as strings.
        CreateOrderInfo info = new Gson().fromJson("{\"status\":true,\"data\":{\"order_id\":\"" + order.str("order_id")
                + "\",\"order_amount\":\"" + order.str("order_amount") + "\"}}", CreateOrderInfo.class);
        return Robolectric.buildActivity(OrderPayActivity.class, new Intent().putExtra("createOrderInfo", info)).setup().get();
    }

    /** Opens the password pad, types the digits and confirms (idling after each tap: the keys debounce). */
    private static void pay(OrderPayActivity a, String password) {
        click(a, R.id.pay_panel);
        Dialog pad = ShadowDialog.getLatestDialog();
        // The trailing '+' stands for the confirm key, so "123456" gives six digit taps and then
        // sure. Any other non-digit would index outside KEYS.
        for (char c : (password + "+").toCharArray()) {
            // `c - '0'` turns the character into its digit, for example '3' into 3.
            click(pad.findViewById(c == '+' ? R.id.pay_keyboard_sure : KEYS[c - '0']));
        }
    }

    @Test
    public void payingTakesTheAmountFromTheBalance() {
        OrderPayActivity a = open("13900001701", 200);
        assertEquals("¥ 118.00", text(a, R.id.orderamount));
        assertEquals("¥ 200.00", text(a, R.id.balance));

        pay(a, "123456");
        // The payment reply arrives asynchronously, so the test waits for the screen to close
        // itself.
        TestSupport.waitUntil(() -> a.isFinishing());
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityOrderDetails.class.getName(), details.getComponent().getClassName());
        assertEquals(order.str("order_id"), details.getStringExtra("orderid"));
        assertEquals(2, order.integer("state"));
        // 200 - 118 = 82.
        assertEquals(82.0, m.balance, 1e-9);
        assertTrue(TestSupport.server().table("balance_log").stream().anyMatch(l -> l.integer("user_id") == m.id
                && l.str("type").equals("balance") && l.num("amount") == -118));
    }

    @Test
    public void wrongPayPasswordAndShortBalanceAreRefused() throws Exception {
        // A balance of 100 is below the 118 order, so the last attempt in this test runs short.
        OrderPayActivity a = open("13900001702", 100);

        // no connection: the pay screen says so and stays open
        try (ServerSocket socket = new ServerSocket(0)) {
            BaseUrl.baseUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        pay(a, "123456");
        TestSupport.waitUntil(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!a.isFinishing());
        TestSupport.server();

        // A wrong password; the member's right one is 123456, as the first test pays with it.
        pay(a, "654321");
        TestSupport.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!a.isFinishing());

        // Types one digit and backs out of the pad. The full entry that follows must not be
        // spoiled by the abandoned digit.
        click(a, R.id.pay_panel);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_keyboard_one));
        ShadowDialog.getLatestDialog().onBackPressed();
        pay(a, "123456");
        TestSupport.waitUntil(() -> a.isFinishing());
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // On a short balance the screen finishes and starts another screen with ordertype 1. The
        // order stays unpaid and the balance stays untouched.
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("ordertype", 0));
        assertEquals(1, order.integer("state"));
        assertEquals(100.0, m.balance, 1e-9);
    }
}
