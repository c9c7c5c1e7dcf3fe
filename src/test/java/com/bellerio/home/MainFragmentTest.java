/*
 * Drives MainActivity's home tab against the test ShopServer and checks each section against the
 * server's own tables. The first test waits until the banner, notices, ranking and goods grid are
 * all filled, compares their contents, then taps a goods cell and a zone button and inspects the
 * intents they start. The second test empties the notices table, checks the fallback line, and
 * puts the rows back in a finally block so the later code still sees them.
 */
package com.bellerio.home;

import static com.bellerio.TestSupport.row;
import static com.bellerio.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.GoodsDetalisActivity;
import com.bellerio.ui.activity.MainActivity;
import com.bellerio.ui.activity.SaleActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * J3: the home tab's banner, notices, ranking, goods grid and the taps that leave it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Test
    public void homeTabFillsItsSectionsAndOpensGoodsAndZones() {
        ShopServer s = TestSupport.server();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner banner = a.findViewById(R.id.banner);
        ViewGroup notices = a.findViewById(R.id.home_pub_notice_txt);
        RecyclerView rank = a.findViewById(R.id.lv_main);
        RecyclerView goods = a.findViewById(R.id.rlv_main);
        // The replies arrive asynchronously, so this waits until all four sections are filled
        // before any assertion. The banner's first child is its ViewPager, and the ViewPager's
        // adapter holds the pages.
        TestSupport.waitUntil(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null
                && notices.getChildCount() > 0 && rank.getAdapter() != null && goods.getAdapter() != null);

        long adverts = s.table("adverts").stream().filter(r -> r.str("code").equals("tpl1_slider")).count();
        // The banner takes only tpl1_slider adverts and shows at most five of them. For example, 7
        // such rows give 5 pages, and 3 rows give 3.
        assertEquals(Math.min(adverts, 5), ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(s.table("notices").size(), notices.getChildCount());
        assertEquals(s.table("notices").get(0).str("title"), ((TextView) notices.getChildAt(0)).getText().toString());
        ShopServer.Row first = s.table("ranking").get(0);
        android.view.View rankRow = row(rank, 0);
        assertEquals(first.str("ship_mobile"), text(rankRow, R.id.main_paihang_phone));
        // The ranking row shows goods_amount after a "¥ " prefix, so the expected text is built
        // the same way.
        assertEquals("¥ " + first.str("goods_amount"), text(rankRow, R.id.price));

        List<ShopServer.Row> hot = new ArrayList<>();
        for (ShopServer.Row g : s.table("goods")) {
            if (g.integer("hot") == 1) {
                hot.add(g);
            }
        }
        // Hot goods are sorted by ctime compared as strings in descending order, so the good
        // expected at position 0 is the one with the greatest ctime.
        hot.sort((x, y) -> y.str("ctime").compareTo(x.str("ctime")));
        assertEquals(hot.size(), goods.getAdapter().getItemCount());
        android.view.View cell = row(goods, 0);
        assertEquals(hot.get(0).str("name"), text(cell, R.id.title));
        assertEquals("¥ " + hot.get(0).str("price"), text(cell, R.id.discounts_price));
        // Tapping the first cell's goods_panel must start the goods detail screen, with that
        // good's id in the goodsid extra.
        cell.findViewById(R.id.goods_panel).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetalisActivity.class.getName(), detail.getComponent().getClassName());
        // The default of -1 makes the assertion fail if the goodsid extra is missing.
        assertEquals(hot.get(0).integer("id"), detail.getIntExtra("goodsid", -1));

        a.findViewById(R.id.bt_mian_pifa).performClick();
        Intent zone = shadowOf(a).getNextStartedActivity();
        assertEquals(SaleActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals("批发区", zone.getStringExtra("TypeQu"));
    }

    @Test
    public void noNoticesShowsTheFallbackLine() {
        ShopServer s = TestSupport.server();
        // The rows are copied before clearing, so the finally block can restore them even if an
        // assertion fails.
        List<ShopServer.Row> saved = new ArrayList<>(s.table("notices"));
        s.table("notices").clear();
        try {
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup notices = a.findViewById(R.id.home_pub_notice_txt);
            TestSupport.waitUntil(() -> notices.getChildCount() > 0);
            assertEquals(1, notices.getChildCount());
            assertEquals("欢迎使用示例商城！", ((TextView) notices.getChildAt(0)).getText().toString());
        } finally {
            s.table("notices").addAll(saved);
        }
        // Runs whatever is still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
