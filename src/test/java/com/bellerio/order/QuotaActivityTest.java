/*
 * This test covers the coupon list screen and its empty panel. A member redeems two codes and
 * marks one used, and both rows show, with the first row holding the first coupon's text and
 * dates. The test then adds ten copies of that coupon and refreshes to twelve rows. It removes all
 * of the member's coupons and refreshes again while scrolling, which must leave the empty panel
 * and no rows. A second member with no coupons sees the empty panel straight away.
 */
package com.bellerio.order;

import static com.bellerio.TestSupport.row;
import static com.bellerio.TestSupport.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.OrderMethods;
import com.bellerio.server.ShopServer;
import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Row;
import com.bellerio.ui.activity.QuotaActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J21: the member's coupons, used ones included; none shows the empty panel.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotaActivityTest {

    @Test
    public void listsTheMembersCoupons() {
        ShopServer s = TestSupport.server();
        Member m = TestSupport.login("13900002101");
        Row first = OrderMethods.redeem(s, m, "BL100");
        // A used coupon still counts, so the list expects two rows.
        OrderMethods.redeem(s, m, "BL500").with("used", 1);
        QuotaActivity a = Robolectric.buildActivity(QuotaActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.quota_rlv);
        // The adapter is set only when the server's reply arrives, so the test waits for it and
        // its count.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View row = row(list, 0);
        assertEquals("满100减10元", text(row, R.id.quota_item_content_tv));
        assertEquals(first.str("stime"), text(row, R.id.quota_item_starttime_tv));
        assertEquals(first.str("etime"), text(row, R.id.quota_item_endtime_tv));

        // Enough coupons to scroll; once they are gone a refresh empties the list, which may be
        // scrolled while the reply is on its way.
        synchronized (s) {
            for (int i = 0; i < 10; i++) {
                Row c = new Row();
                // Copying every column keeps the member's user_id on each copy, which lets the
                // removeIf below delete them all again.
                c.putAll(first);
                s.table("coupons").add(c);
            }
        }
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshlayout);
        a.onRefresh(refresh);
        // Waiting for laid-out children makes sure the list has rows to scroll when the next
        // refresh starts.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12 && list.getChildCount() > 0);
        synchronized (s) {
            s.table("coupons").removeIf(c -> c.integer("user_id") == m.id);
        }
        a.onRefresh(refresh);
        // The list is scrolled while the refresh that empties it is still in flight.
        list.scrollBy(0, 300);
        TestSupport.waitUntil(() -> a.findViewById(R.id.common_ll_room).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());

        // A second member who has redeemed nothing.
        TestSupport.login("13900002102");
        QuotaActivity none = Robolectric.buildActivity(QuotaActivity.class).setup().get();
        TestSupport.waitUntil(() -> none.findViewById(R.id.common_ll_room).getVisibility() == View.VISIBLE);
    }
}
