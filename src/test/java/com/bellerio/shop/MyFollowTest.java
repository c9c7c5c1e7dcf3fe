/*
 * Checks ActivityMyFollow, which picks footprints or favourites from its type extra. Rows are
 * written straight into the server's goods_browsing and goods_collection tables for a logged-in
 * member. The test then exercises the list, select-all, batch delete, the empty-state panel and
 * the no-selection toast. Deletions are confirmed by counting the member's rows left on the
 * server.
 */
package com.bellerio.shop;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.row;
import static com.bellerio.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.ActivityMyFollow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J15: favourites and footprints: list, check all, batch delete, the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFollowTest {

    /**
     * Adds one row linking member m to goods goodsId at ctime in the given table, taking a fresh
     * id from the server.
     */
    static void record(String table, ShopServer.Member m, int goodsId, String ctime) {
        ShopServer s = TestSupport.server();
        s.table(table).add(new ShopServer.Row().with("id", s.nextId()).with("user_id", m.id).with("goods_id", goodsId)
                .with("ctime", ctime));
    }

    /**
     * Counts the rows in the table that belong to m; other members' rows are ignored.
     */
    static long rows(String table, ShopServer.Member m) {
        return TestSupport.server().table(table).stream().filter(r -> r.integer("user_id") == m.id).count();
    }

    static ActivityMyFollow open(String type) {
        return Robolectric.buildActivity(ActivityMyFollow.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void footprintsAndFavouritesBatchDeleteToTheEmptyState() {
        ShopServer.Member m = TestSupport.login("13900000406");
        record("goods_browsing", m, 1, "2024-03-01 10:00:00");
        record("goods_browsing", m, 2, "2024-03-02 10:00:00");
        record("goods_collection", m, 3, "2024-03-03 10:00:00");

        ActivityMyFollow a = open("我的足迹");
        RecyclerView list = a.findViewById(R.id.recyclelist);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("山茶油 1L", text(list, 0, R.id.goods_name));
        assertEquals("128.00", text(list, 0, R.id.goods_price));
        click(a.findViewById(R.id.management));
        assertEquals(View.VISIBLE, a.findViewById(R.id.manage_panel).getVisibility());
        click(a.findViewById(R.id.checkall_mangment));
        click(a.findViewById(R.id.delete));
        // The adapter empties at once, while the server rows go only later, hence the wait on the
        // next line.
        assertEquals(0, list.getAdapter().getItemCount());
        TestSupport.waitUntil(() -> rows("goods_browsing", m) == 0);

        ActivityMyFollow again = open("我的足迹");
        // A reopened screen with nothing to list shows the empty panel and hides the list.
        TestSupport.waitUntil(() -> again.findViewById(R.id.common_ll_room).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.recyclelist).getVisibility());

        ActivityMyFollow fav = open("我的关注");
        RecyclerView favs = fav.findViewById(R.id.recyclelist);
        TestSupport.waitUntil(() -> favs.getAdapter() != null);
        assertEquals("纯棉毛巾 三条装", text(favs, 0, R.id.goods_name));
        click(fav.findViewById(R.id.management));
        click(fav.findViewById(R.id.delete));
        // Delete with nothing ticked only shows this toast.
        assertEquals("请选中其中一项或者多项", ShadowToast.getTextOfLatestToast());
        click(row(favs, 0).findViewById(R.id.parent));
        // Ticking the only row ticks select-all too, since every row is now checked.
        assertTrue(((android.widget.CheckBox) fav.findViewById(R.id.checkall_mangment)).isChecked());
        click(fav.findViewById(R.id.delete));
        TestSupport.waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows("goods_collection", m));
    }
}
