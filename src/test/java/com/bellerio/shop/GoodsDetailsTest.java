/*
 * Checks the goods details screen. The open helper starts it with a goods id extra and waits until
 * the stock text is filled, which shows the detail request was answered. The rows helper lists one
 * member's rows of any table. The first test covers the shown fields, the image banner and the
 * intro page, a recorded footprint, favourite toggling, adding to the cart, and buying now with
 * another line already in the cart. The second covers taps made while logged out, which go to
 * login, and a stock of 1 that caps the cart quantity.
 */
package com.bellerio.shop;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.info.ShopCarInfo;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.GoodsDetalisActivity;
import com.bellerio.ui.activity.IdentityOrderActivity;
import com.bellerio.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * J13: goods details, footprint, favourite, add to cart, buy now.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {

    static GoodsDetalisActivity open(int goodsId) {
        GoodsDetalisActivity activity = Robolectric.buildActivity(GoodsDetalisActivity.class,
                new Intent().putExtra("goodsid", goodsId)).setup().get();
        // An empty stock text means the detail request has not been answered yet; the other fields
        // are read only after this.
        TestSupport.waitUntil(() -> ((TextView) activity.findViewById(R.id.stock)).getText().length() > 0);
        return activity;
    }

    /**
     * Scans the whole table and keeps this member's rows in table order, so later index lookups
     * follow insertion order.
     */
    static List<ShopServer.Row> rows(String table, ShopServer.Member m) {
        List<ShopServer.Row> mine = new java.util.ArrayList<>();
        for (ShopServer.Row r : TestSupport.server().table(table)) {
            if (r.integer("user_id") == m.id) {
                mine.add(r);
            }
        }
        return mine;
    }

    @Test
    public void detailsFootprintFavouriteCartAndBuyNow() {
        ShopServer.Member m = TestSupport.login("13900000402");
        GoodsDetalisActivity a = open(1);
        assertEquals("有机大米 5kg", text(a, R.id.name));
        assertEquals("¥ 59.00", text(a, R.id.price));
        assertEquals("¥ 79.00", text(a, R.id.mktprice));
        assertEquals("200", text(a, R.id.stock));
        // The banner's first child is the ViewPager; its adapter count of 2 matches the two album
        // images.
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.goods_imgs)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // The intro HTML is loaded with loadDataWithBaseURL, and the shadow keeps the data last
        // passed to it.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("东北五常有机大米"));
        // The footprint is written asynchronously after the screen opens.
        TestSupport.waitUntil(() -> rows("goods_browsing", m).size() == 1);
        assertEquals(1, rows("goods_browsing", m).get(0).integer("goods_id"));

        assertEquals("收藏", text(a, R.id.fav_text));
        click(a.findViewById(R.id.fav));
        TestSupport.waitUntil(() -> text(a, R.id.fav_text).equals("取消收藏"));
        // The first tap adds one collection row; the second tap removes it again.
        assertEquals(1, rows("goods_collection", m).size());
        click(a.findViewById(R.id.fav));
        TestSupport.waitUntil(() -> text(a, R.id.fav_text).equals("收藏"));
        assertEquals(0, rows("goods_collection", m).size());

        click(a.findViewById(R.id.addcar_btn));
        TestSupport.waitUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows("cart", m).get(0).integer("num"));

        // A second cart line for goods 2 exists before buy now, so the order screen receives both
        // lines.
        CartTest.addToCart(m, 2, 1);
        click(a.findViewById(R.id.gotopay));
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(IdentityOrderActivity.class.getName(), order.getComponent().getClassName());
        ShopCarInfo.DataBean cart = ((ShopCarInfo) order.getSerializableExtra("shopinfo")).getData();
        assertEquals(2, cart.getList().size());
        assertEquals(1, cart.getList().get(0).getProducts().getGoods_id());
        assertEquals(2, cart.getList().get(0).getProducts().getMarketable());
        // The amount covers both lines, 118 + 128 = 246.
        assertEquals(118 + 128, cart.getAmount());
        // The first line sent is the member's second cart row, matched by id.
        assertEquals(rows("cart", m).get(1).integer("id"), cart.getList().get(0).getId());
        IdentityOrderActivity confirm = Robolectric.buildActivity(IdentityOrderActivity.class, order).setup().get();
        // The confirm screen shows 118, not the full 246.
        assertEquals("¥ 118", text(confirm, R.id.amount));
    }

    @Test
    public void loggedOutGoesToLoginAndStockLimitsTheCart() {
        ShopServer s = TestSupport.server();
        // A fresh goods with stock 1 and an empty album and intro, so the cap is reached on the
        // second add.
        int id = s.nextId();
        s.table("goods").add(new ShopServer.Row().with("id", id).with("name", "J13限量").with("price", "9.00")
                .with("mktprice", "9.00").with("stock", 1).with("album", new java.util.ArrayList<>()).with("intro", ""));
        GoodsDetalisActivity a = open(id);
        click(a.findViewById(R.id.addcar_btn));
        // Logged out, adding to the cart opens login instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.fav));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Logged in only after the screen opened; the same activity is used from here on.
        ShopServer.Member m = TestSupport.login("13900000403");
        click(a.findViewById(R.id.addcar_btn));
        TestSupport.waitUntil(() -> rows("cart", m).size() == 1);
        click(a.findViewById(R.id.addcar_btn));
        // The second add would exceed the stock of 1 and is refused with this toast.
        TestSupport.waitUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows("cart", m).get(0).integer("num"));
        // The screen was opened while logged out, and no footprint row exists for this member.
        assertTrue(rows("goods_browsing", m).isEmpty());
    }
}
