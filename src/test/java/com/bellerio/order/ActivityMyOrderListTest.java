/*
 * Robolectric tests for the five-tab order list and the mine tab's order entries. A member gets
 * fifteen orders in different states, and each tab's count is read by reflection from its
 * RecyclerView field. The counts are waited for because loading is asynchronous. The first test
 * then follows the luck draw dialog, the second page of the all tab, and confirming receipt,
 * including one confirmation the server refuses. The second test opens the list from each mine
 * entry's intent and checks which page and radio button are selected.
 */
package com.bellerio.order;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.pullUp;
import static com.bellerio.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Row;
import com.bellerio.ui.activity.ActivityMyOrderList;
import com.bellerio.ui.activity.LuckDrawActivity;
import com.bellerio.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * J18: the five order tabs, paging, confirming receipt, the draw check and the mine tab's entries.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityMyOrderListTest {

    private static int count(ActivityMyOrderList a, String tab) {
        // Each tab's list lives in a private field named after the tab, such as "allRecyclerView".
        RecyclerView list = ReflectionHelpers.getField(a, tab + "RecyclerView");
        return list.getAdapter().getItemCount();
    }

    @Test
    public void tabsPageAndConfirmingReceiptMovesTheOrderToEvaluate() {
        ShopServer s = TestSupport.server();
        Member m = TestSupport.login("13900001801");
        // Eleven orders in state 1, one in 2, two in 3 and one in 4 make fifteen. A first page of
        // ten gives all 10 and paying 10 of the 11.
        for (int i = 0; i < 11; i++) {
            Orders.order(s, m, 1, 1, 1);
        }
        Row paid = Orders.order(s, m, 2, 1, 2);
        // A "drawn" of 0 marks this paid order as not yet drawn, which is what triggers the
        // dialog.
        paid.with("drawn", 0);
        Row shipped = Orders.order(s, m, 1, 3, 3);
        Orders.order(s, m, 1, 1, 4);
        Row shipped2 = Orders.order(s, m, 1, 2, 3);
        ActivityMyOrderList a = Robolectric.buildActivity(ActivityMyOrderList.class).setup().get();
        TestSupport.waitUntil(() -> count(a, "all") == 10 && count(a, "paying") == 10 && count(a, "delivering") == 1
                && count(a, "reciving") == 2 && count(a, "evaluting") == 1);

        // a paid order without its draw: the list offers the luck draw for it
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog draw = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还要一个没有抽奖的订单！", shadowOf(draw).getMessage().toString());
        // The positive button starts the luck draw for that order's id.
        click(draw.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent luck = shadowOf(a).getNextStartedActivity();
        assertEquals(LuckDrawActivity.class.getName(), luck.getComponent().getClassName());
        assertEquals(paid.str("order_id"), luck.getStringExtra("orderid"));

        // the next page of the all tab
        View all = ReflectionHelpers.getField(a, "allRefreshLayout");
        pullUp(all, ReflectionHelpers.getField(a, "allRecyclerView"));
        // Pulling up loads the remaining five: 10 + 5 = 15.
        TestSupport.waitUntil(() -> count(a, "all") == 15);

        // to receive: confirm receipt; the order moves to the evaluate tab
        click(a.findViewById(R.id.reciving));
        assertEquals(3, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        shipped2.with("state", 4); // confirmed meanwhile on another device: the server refuses it
        // The newest receivable row, shipped2, is confirmed first, and the server refuses it
        // because its state is already 4.
        row(ReflectionHelpers.getField(a, "recivingRecyclerView"), 0).findViewById(R.id.identify).performClick();
        TestSupport.waitUntil(() -> "订单不是待收货状态".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the lists reload from the server, so shipped2 moves to evaluate: 1 + 1
        // = 2, leaving one row to receive.
        TestSupport.waitUntil(() -> count(a, "evaluting") == 2 && count(a, "reciving") == 1);
        // Confirming the remaining row, shipped, succeeds, sets its state to 4 and empties the
        // receive tab.
        row(ReflectionHelpers.getField(a, "recivingRecyclerView"), 0).findViewById(R.id.identify).performClick();
        TestSupport.waitUntil(() -> count(a, "evaluting") == 3 && count(a, "reciving") == 0);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, shipped.integer("state"));
        click(a.findViewById(R.id.evaluting));
        assertEquals(4, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void mineTabOrderEntriesOpenTheirTab() {
        TestSupport.login("13900001802");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.home_btn_mine));
        // Each entry holds the mine button, the ViewPager page it should open and the radio button
        // that should be checked.
        int[][] entries = {{R.id.mine_fukuan, 1, R.id.paying}, {R.id.mine_fahuo, 2, R.id.delivering}, {R.id.mine_, 3, R.id.reciving}};
        for (int[] e : entries) {
            click(main.findViewById(e[0]));
            // The list is built from the intent the mine tab started, so the extras it carries are
            // what select the tab.
            Intent intent = shadowOf(main).getNextStartedActivity();
            ActivityMyOrderList list = Robolectric.buildActivity(ActivityMyOrderList.class, intent).setup().get();
            assertEquals(e[1], ((ViewPager) list.findViewById(R.id.viewpager)).getCurrentItem());
            assertTrue(((RadioButton) list.findViewById(e[2])).isChecked());
        }
    }
}
