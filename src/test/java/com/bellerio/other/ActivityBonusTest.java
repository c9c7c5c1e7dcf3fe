/*
 * This test opens the agent's district bonus from the mine grid of MainActivity and checks the
 * agent's share of orders in its district. The test adds an agent row for area 20102 at a 3% rate,
 * plus four orders that differ by area, state and payment time. It follows the grid click to
 * ActivityBonus and checks the period totals and the rows under the current month. It then
 * switches to the settled and unsettled filters. `monthRows` lays out the outer list and then the
 * month header's inner list, so their children exist to read.
 */
package com.bellerio.other;

import static com.bellerio.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.ActivityBonus;
import com.bellerio.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J44: an agent opens the district bonus from the mine tab: its share of the orders shipped into
 * its district, all or by settlement state.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityBonusTest {

    /**
     * Writes an order row straight into the orders table, with a fresh id prefixed "B", the given
     * ship area, state, amount and payment time.
     */
    private static ShopServer.Row order(ShopServer s, int area, int state, String amount, String paid) {
        ShopServer.Row o = new ShopServer.Row().with("id", s.nextId()).with("order_id", "B" + s.nextId())
                .with("user_id", 1).with("state", state).with("order_amount", amount).with("ship_area_id", area)
                .with("payment_time", paid);
        s.table("orders").add(o);
        return o;
    }

    /** The month rows under the bonus list's single month header. */
    private static RecyclerView monthRows(ActivityBonus bonus) {
        RecyclerView list = bonus.findViewById(R.id.bounslist);
        // Robolectric creates no child views until the list is measured and laid out. Child 0 is
        // the single month header, and its inner list holds that month's order rows.
        list.measure(0, 0);
        list.layout(0, 0, 800, 1600);
        RecyclerView rows = list.getChildAt(0).findViewById(R.id.monthlist);
        rows.measure(0, 0);
        rows.layout(0, 0, 800, 1200);
        return rows;
    }

    @Test
    public void agentSeesItsDistrictShareBySettlement() {
        ShopServer s = TestSupport.server();
        ShopServer.Member m = TestSupport.login("13900004401");
        s.table("agents").add(new ShopServer.Row().with("user_id", m.id).with("area_level", 3).with("area_id", 20102)
                .with("agent", "海淀区").with("rate", "3%").with("today", 0));
        // Paid today in the agent's district, so today, week and month each show 3% of 200 = 6.00.
        ShopServer.Row today = order(s, 20102, 2, "200.00", ShopServer.now());
        // State 5 with a past payment time: settled, and outside today, yesterday, week and month.
        order(s, 20102, 5, "100.00", "2024-01-02 10:00:00");
        // Area 20101 is another district. The today figure stays 6.00 instead of 6.00 + 15.00.
        order(s, 20101, 2, "500.00", ShopServer.now());
        // State 1 with no payment time: an unpaid order.
        order(s, 20102, 1, "900.00", "");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_btn_mine).performClick();
        GridView grid = main.findViewById(R.id.gv_mine);
        TestSupport.waitUntil(() -> grid.getAdapter() != null);
        grid.performItemClick(null, 7, 7);
        // Idling the main looper runs the click handler, so the started intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityBonus.class.getName(), next.getComponent().getClassName());

        ActivityBonus bonus = Robolectric.buildActivity(ActivityBonus.class, next).setup().get();
        TestSupport.waitUntil(() -> "海淀区代理".equals(text(bonus.getWindow().getDecorView(), R.id.bonus_areaagency))
                && ((RecyclerView) bonus.findViewById(R.id.bounslist)).getAdapter() != null);
        assertEquals("3%", text(bonus.getWindow().getDecorView(), R.id.bonus_rate));
        assertEquals("6.00", text(bonus.getWindow().getDecorView(), R.id.bonus_today_number));
        assertEquals("0.00", text(bonus.getWindow().getDecorView(), R.id.bonus_yesterday_number));
        assertEquals("6.00", text(bonus.getWindow().getDecorView(), R.id.bonus_week_number));
        assertEquals("6.00", text(bonus.getWindow().getDecorView(), R.id.bonus_month_number));
        RecyclerView rows = monthRows(bonus);
        assertEquals(ShopServer.now().substring(0, 7), text(bonus.getWindow().getDecorView(), R.id.month));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("订单号：" + today.str("order_id"), text(rows.getChildAt(0), R.id.ordernumber));
        assertEquals("6.00", text(rows.getChildAt(0), R.id.bonusNumber));

        RecyclerView before = bonus.findViewById(R.id.bounslist);
        RecyclerView.Adapter<?> all = before.getAdapter();
        bonus.findViewById(R.id.settled).performClick();
        // A filter click installs a new adapter once its reply arrives, so the test waits for the
        // adapter object to change.
        TestSupport.waitUntil(() -> before.getAdapter() != all);
        rows = monthRows(bonus);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The settled order alone: 3% of 100 = 3.00.
        assertEquals("3.00", text(rows.getChildAt(0), R.id.bonusNumber));
        assertEquals("已结算", text(rows.getChildAt(0), R.id.states));

        // once today's order is settled too, the unsettled filter has no rows left to show
        today.with("state", 5);
        bonus.findViewById(R.id.unsettled).performClick();
        TestSupport.waitUntil(() -> bonus.findViewById(R.id.common_ll_room).getVisibility() == View.VISIBLE);
        assertEquals(0, monthRows(bonus).getAdapter().getItemCount());
    }
}
