/*
 * Seeds the locks table with 13 one-day-old locks for the logged-in member and one for another
 * member, then opens ReleaseDetailActivity. The test checks page size, the still-locked header and
 * one row's release split. It then loads the next page, refreshes and loads again, asserting the
 * header never changes, which shows that listing does not release anything twice.
 */
package com.bellerio.locked;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.ReleaseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * J37: the release details list each lock's daily share of its plan (80% to the balance, 20% to
 * the consume balance); the header shows what is still locked; listing again changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseDetailActivityTest {

    /** A lock made a day ago. */
    private static void lock(ShopServer s, ShopServer.Member m, String money, String ratio) {
        // Each lock's ctime is set 86400000 ms, one day, before now, so each lock has one day of
        // release.
        String ctime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 86400000L));
        s.table("locks").add(new ShopServer.Row().with("id", s.nextId()).with("user_id", m.id).with("money", money)
                .with("ratio", ratio).with("unset_moeny", money).with("status", "孵化中").with("ctime", ctime));
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEachLocksDailyRelease() {
        ShopServer s = TestSupport.server();
        ShopServer.Member m = TestSupport.login("13900003701");
        // Twelve locks of 100.00 at ratio 0.50 are added, then one of 200.00 at 1.00. The other
        // member's 500.00 lock must not appear in the list or the header.
        for (int i = 0; i < 12; i++) {
            lock(s, m, "100.00", "0.50");
        }
        lock(s, m, "200.00", "1.00");
        lock(s, s.addMember("13900003702", "123456", "123456"), "500.00", "1.00");

        ReleaseDetailActivity activity = Robolectric.buildActivity(ReleaseDetailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.releasedetail_rlv);
        TextView header = activity.findViewById(R.id.fuhua_money);
        // The first page holds 12 of the member's 13 locks.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // Still locked is the member's 1400.00 minus one day's release. That release is 12 × 100 ×
        // 0.50% = 6.00 plus 200 × 1.00% = 2.00, which gives 1392.00, with the other member's lock
        // excluded.
        assertEquals("孵化金额：1392.00", header.getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 800, 800);
        // Row 0 is the 200.00 lock, whose daily release of 2.00 splits into 1.60 (80%) to the
        // balance and 0.40 (20%) to the consume balance.
        View row = list.getChildAt(0);
        assertEquals("1.60", text(row, R.id.tv_release_Current_balance));
        assertEquals("0.40", text(row, R.id.tv_release_Consumption_balance));
        assertEquals("2.00", text(row, R.id.tv_release_Amount_released));

        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshlayout);
        // Loading more brings the 13th row, and the header stays 1392.00.
        activity.onLoadMore(refresh);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("孵化金额：1392.00", header.getText().toString());
        // A refresh goes back to the first page of 12, and the header stays the same.
        activity.onRefresh(refresh);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("孵化金额：1392.00", header.getText().toString());
        activity.onLoadMore(refresh);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("孵化金额：1392.00", header.getText().toString());
    }
}
