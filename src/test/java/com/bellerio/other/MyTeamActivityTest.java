/*
 * Checks the team screen against a referral chain: leader refers a, and a refers b. Three orders
 * are seeded directly in the in-process server. Only b's order (state 2, paid now) and a's order
 * (state 5, older payment time) count toward performance, which gives 150.00 in total and 100.00
 * new. The list shows only direct referrals, each with its own team size and performance.
 */
package com.bellerio.other;

import static com.bellerio.TestSupport.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.MyTeamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J39: the team totals and the members this member referred, with their own teams.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest {

    @Test
    public void listsReferredMembersWithTheirTeamsAndPerformance() {
        ShopServer s = TestSupport.server();
        ShopServer.Member a = s.addMember("13900003902", "123456", "123456");
        ShopServer.Member b = s.addMember("13900003903", "123456", "123456");
        // The logged-in member whose team the screen shows.
        ShopServer.Member leader = TestSupport.login("13900003901");
        a.referrerId = leader.id;
        // b is the leader's second-level member: b is counted in the team size of 2 but is not
        // listed directly.
        b.referrerId = a.id;
        s.table("orders").add(new ShopServer.Row().with("id", s.nextId()).with("user_id", b.id).with("state", 2)
                .with("order_amount", "100.00").with("payment_time", ShopServer.now()));
        // Its older payment time keeps this order out of the new figure while it still counts in
        // the total: 100.00 + 50.00 = 150.00.
        s.table("orders").add(new ShopServer.Row().with("id", s.nextId()).with("user_id", a.id).with("state", 5)
                .with("order_amount", "50.00").with("payment_time", "2024-01-01 10:00:00"));
        // State 1 with no payment time: this order counts in neither figure, so the total is
        // 150.00, not 220.00.
        s.table("orders").add(new ShopServer.Row().with("id", s.nextId()).with("user_id", a.id).with("state", 1)
                .with("order_amount", "70.00").with("payment_time", ""));

        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        TextView number = activity.findViewById(R.id.myteam_teamMember);
        // The team data loads asynchronously; a member count of 2 (a direct, b indirect) shows the
        // response has been applied.
        TestSupport.waitUntil(() -> "2".equals(number.getText().toString()));
        assertEquals("150.00", text(activity, R.id.myteam_performance));
        assertEquals("100.00", text(activity, R.id.myteam_newperformance));
        RecyclerView list = activity.findViewById(R.id.myteam_rlv);
        // Only a is a direct referral; b appears inside a's row as its one member.
        assertEquals(1, list.getAdapter().getItemCount());
        // Measure and layout are needed before the RecyclerView creates child views; without them
        // getChildAt(0) has no row.
        list.measure(0, 0);
        list.layout(0, 0, 800, 800);
        assertEquals("13900003902", text(list.getChildAt(0), R.id.myteam_recyclerview_item_phone_tv));
        // a's 50.00 plus b's 100.00 from a's team.
        assertEquals("+150.00", text(list.getChildAt(0), R.id.myteam_recyclerview_item_membernumber_tv));
        assertEquals("1个成员", text(list.getChildAt(0), R.id.myteam_recyclerview_item_member_tv));
    }
}
