/*
 * Robolectric tests for the order details screen, opened with the "orderid" and "ordertype"
 * extras. One order is shown before and after OrderMethods.ship, and its express line is expected
 * to change. Receipt is confirmed from the details row, which moves the order to state 4. An
 * unpaid order's pay button starts the pay screen with its amount.
 */
package com.bellerio.order;

import static com.bellerio.TestSupport.row;
import static com.bellerio.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.OrderMethods;
import com.bellerio.server.ShopServer;
import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Row;
import com.bellerio.ui.activity.ActivityOrderDetails;
import com.bellerio.ui.activity.OrderPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J19: an order's details before and after delivery, with the row's actions.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityOrderDetailsTest {

    private static ActivityOrderDetails open(Row order, int type) {
        Intent intent = new Intent().putExtra("orderid", order.str("order_id")).putExtra("ordertype", type);
        return Robolectric.buildActivity(ActivityOrderDetails.class, intent).setup().get();
    }

    @Test
    public void detailsBeforeAndAfterDeliveryAndTheirActions() {
        ShopServer s = TestSupport.server();
        Member m = TestSupport.login("13900001901");
        Row order = Orders.order(s, m, 1, 2, 2);
        ActivityOrderDetails a = open(order, 2);
        // Details load asynchronously, and the order id is only shown once they arrive.
        TestSupport.waitUntil(() -> text(a, R.id.order_id).equals(order.str("order_id")));
        // The express text from before shipping is kept so it can be compared with the text after.
        String express = text(a, R.id.express);
        assertEquals("待发货", text(a, R.id.states));
        assertEquals("王五", text(a, R.id.people));
        assertEquals("北京市北京市东城区王五家", text(a, R.id.address));
        assertEquals("¥ 118.00", text(a, R.id.order_pay));
        // The expected time is built with the screen's own timeStamp2Date (with a null second
        // argument) from the raw ctime, so the test follows its format.
        assertEquals(ActivityOrderDetails.timeStamp2Date(order.str("ctime"), null), text(a, R.id.create_time));

        // once shipped: the latest express step, and receipt is confirmed from the row
        OrderMethods.ship(s, order.str("order_id"));
        // A new screen is opened after shipping because the first one shows only what it loaded at
        // the start.
        ActivityOrderDetails b = open(order, 3);
        TestSupport.waitUntil(() -> text(b, R.id.order_id).equals(order.str("order_id")));
        assertTrue(text(b, R.id.express).contains("已发货") && !text(b, R.id.express).equals(express));
        row((RecyclerView) b.findViewById(R.id.list), 0).findViewById(R.id.identify).performClick();
        TestSupport.waitUntil(() -> order.integer("state") == 4);

        // to pay: the row's pay button opens the pay screen for it
        Row unpaid = Orders.order(s, m, 2, 1, 1);
        ActivityOrderDetails c = open(unpaid, 1);
        TestSupport.waitUntil(() -> text(c, R.id.order_id).equals(unpaid.str("order_id")));
        row((RecyclerView) c.findViewById(R.id.list), 0).findViewById(R.id.pay).performClick();
        Intent pay = shadowOf(c).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the order's stored amount string unchanged.
        assertEquals(unpaid.str("order_amount"), pay.getStringExtra("orderamount"));
    }
}
