package com.bellerio.money;

import static com.bellerio.TestSupport.pullUp;
import static com.bellerio.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.TypeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J26: the logs of each account type, newest first, twelve a page, the next page on pulling up
 * (after the screen was left and shown again).
 * Rows are the "balance_log" rows other groups write, each with the balance after the move.
 */
@RunWith(RobolectricTestRunner.class)
public class TypeDetailActivityTest {

    @Test
    public void eachTypeListsItsLogWithPaging() {
        ShopServer s = TestSupport.server();
        ShopServer.Member m = TestSupport.login("13900002601");
        String[] types = {"balance", "point", "consume", "public"};
        for (String type : types) {
            for (int n = 1; n <= (type.equals("balance") ? 13 : 1); n++) {
                s.table("balance_log").add(new ShopServer.Row().with("user_id", m.id).with("type", type).with("amount", 2)
                        .with("memo", type + n).with("time", "2026-01-05 10:00:00").with("balance", type.equals("point") ? 5 : 2 * n));
            }
        }

        // Opened without a Type, as the balance hub opens it: the balance log.
        ActivityController<TypeDetailActivity> screen = Robolectric.buildActivity(TypeDetailActivity.class).setup();
        TypeDetailActivity a = screen.get();
        RecyclerView rv = Money.list(a, R.id.typedetail_rlv, 12);
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals("balance13 2026-01-05 10:00:00 当前余额：26.00 +2.00 ", Money.texts(row(rv, 0)));
        screen.pause().resume();
        pullUp(a.findViewById(R.id.refreshlayout), rv);
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 13);
        assertEquals("balance1 2026-01-05 10:00:00 当前余额：2.00 +2.00 ", Money.texts(row(rv, 12)));

        assertEquals("point1 2026-01-05 10:00:00 当前积分：5 2 ", Money.logRow(2, 0));
        assertTrue(Money.logRow(3, 0).startsWith("consume1"));
        assertTrue(Money.logRow(4, 0).contains("public1"));
    }
}
