/*
 * Drives the goods list against the TestSupport server. One test seeds 22 goods in a zone, opens
 * SaleActivity with the TypeQu extra, then checks the first page of 20, load more on pull up, the
 * three sort buttons and refresh on pull down. The other test searches from ActivitySearchGoods,
 * follows the started intent into SaleActivity, and checks the comma-joined history in
 * MyApplication.mCache across restarts and after clearing.
 */
package com.bellerio.shop;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.pullUp;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.ActivitySearchGoods;
import com.bellerio.ui.activity.SaleActivity;
import com.bellerio.ui.view.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J12: goods lists by zone or keyword, paging on pull up, the three sorts.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

    /**
     * Feeds one vertical swipe at x = 100: a down at fromY, five moves at even fifths of the way
     * 10 ms apart, and an up at toY after 60 ms. For 100 to 400 the moves fall at 160, 220, 280,
     * 340 and 400.
     */
    static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void zoneListPagesOnPullUpAndSorts() {
        ShopServer s = TestSupport.server();
        // Seeds 22 goods, two more than a page, so exactly one load more is needed. The
        // multipliers 5 and 7 are coprime to 23, so prices and sales are each distinct for i =
        // 1..22 and the sorts have no ties. ctime rises with i.
        for (int i = 1; i <= 22; i++) {
            s.table("goods").add(new ShopServer.Row().with("id", s.nextId()).with("name", "J12货" + i).with("brief", "")
                    .with("price", ShopServer.money((i * 5) % 23 + 1)).with("image_url", "").with("buy_count", (i * 7) % 23)
                    .with("zone", "J12区").with("hot", 0).with("stock", 9).with("ctime", String.format("2024-02-%02d 10:00:00", i)));
        }
        Intent intent = new Intent().putExtra("TypeQu", "J12区");
        SaleActivity activity = Robolectric.buildActivity(SaleActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("J12货22", text(list, 0, R.id.name));

        pullUp(activity.findViewById(R.id.fresh), list);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 22);
        assertEquals("J12货1", text(list, 21, R.id.name));

        // Sales sort: J12货13 leads because (13*7)%23 = 22 is the largest sales count here.
        click(activity.findViewById(R.id.volume));
        assertEquals("J12货13", text(list, 0, R.id.name));
        click(activity.findViewById(R.id.price));
        // Price sort: J12货14 leads because (14*5)%23+1 = 2, the lowest price, which is shown as ¥
        // 2.00.
        assertEquals("J12货14", text(list, 0, R.id.name));
        assertEquals("¥ 2.00", text(list, 0, R.id.price));
        click(activity.findViewById(R.id.comprehensive));
        // Comprehensive sort puts J12货1 on top; it is the first seeded row and has the oldest
        // ctime.
        assertEquals("J12货1", text(list, 0, R.id.name));

        list.scrollToPosition(0);
        // Lets the list settle at the top and lets any slide animation from the earlier gestures
        // finish before the next drag.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Pulling down from the top reloads just the first page, so the count drops from 22 to 20
        // with J12货22 first again.
        drag(activity.findViewById(R.id.fresh), 100, 400);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("J12货22", text(list, 0, R.id.name));
    }

    @Test
    public void searchKeepsHistoryAndListsTheKeywordsGoods() {
        TestSupport.server();
        ActivityController<ActivitySearchGoods> controller = Robolectric.buildActivity(ActivitySearchGoods.class).setup();
        ActivitySearchGoods search = controller.get();
        // With no saved history, the FlowLayout holds only a placeholder text.
        assertEquals("还没有搜索记录", ((TextView) ((FlowLayout) search.findViewById(R.id.list)).getChildAt(0)).getText());
        type(search, R.id.keywords, "蜂蜜");
        click(search.findViewById(R.id.search));
        assertEquals("蜂蜜", MyApplication.mCache.getAsString("searchhistory"));
        Intent started = shadowOf(search).getNextStartedActivity();

        SaleActivity sale = Robolectric.buildActivity(SaleActivity.class, started).setup().get();
        RecyclerView list = sale.findViewById(R.id.list);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("蜂蜜 500g", text(list, 0, R.id.name));

        // Stop and restart make the screen rebuild the history from the cache. The same
        // FlowLayout, fetched once on the next line, is checked after each rebuild.
        controller.stop().restart();
        FlowLayout history = search.findViewById(R.id.list);
        assertEquals("蜂蜜", ((TextView) history.getChildAt(0)).getText());
        assertEquals(View.VISIBLE, search.findViewById(R.id.clear).getVisibility());
        type(search, R.id.keywords, "山茶");
        click(search.findViewById(R.id.search));
        assertEquals("山茶,蜂蜜", MyApplication.mCache.getAsString("searchhistory"));
        controller.stop().restart();
        assertEquals("山茶", ((TextView) history.getChildAt(0)).getText());
        assertEquals(2, history.getChildCount());
        click(search.findViewById(R.id.clear));
        // Clearing leaves an empty string under the key and brings the placeholder back.
        assertEquals("", MyApplication.mCache.getAsString("searchhistory"));
        assertEquals("还没有搜索记录", ((TextView) history.getChildAt(0)).getText());
    }
}
