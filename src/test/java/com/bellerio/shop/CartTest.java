/*
 * Exercises the cart in two places: the cart tab of MainActivity and the separate ActivityShopcar
 * screen. The helpers write cart rows straight into the in-process ShopServer, count a member's
 * lines and read the total text. The first test checks quantity limits, per-line and all checks,
 * totals, settling to the order screen and deleting in manage mode. The other two hold the
 * cart.getlist answer, so that taps made before the list arrives can be shown to do nothing. They
 * also check refusals when nothing is checked, totals across several lines and deleting
 * everything.
 */
package com.bellerio.shop;

import static com.bellerio.TestSupport.click;
import static com.bellerio.TestSupport.row;
import static com.bellerio.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.info.ShopCarInfo;
import com.bellerio.server.ShopServer;
import com.bellerio.ui.activity.ActivityShopcar;
import com.bellerio.ui.activity.IdentityOrderActivity;
import com.bellerio.ui.activity.MainActivity;
import com.bellerio.ui.fragment.ShopCarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J14: the cart tab and the cart screen: list, quantity, check one or all, total, delete, settle.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /** A cart line as cart.add leaves it. */
    static ShopServer.Row addToCart(ShopServer.Member m, int goodsId, int num) {
        // Name, price and image are copied from the goods row, and product_id reuses the goods id.
        // The row is returned so that tests can compare its id with what the screen or server
        // keeps.
        ShopServer s = TestSupport.server();
        ShopServer.Row g = s.find("goods", goodsId);
        ShopServer.Row line = new ShopServer.Row().with("id", s.nextId()).with("user_id", m.id).with("goods_id", goodsId)
                .with("product_id", goodsId).with("num", num).with("name", g.str("name")).with("price", g.str("price"))
                .with("image_path", g.str("image_url")).with("ctime", ShopServer.now());
        s.table("cart").add(line);
        return line;
    }

    static long linesOf(ShopServer.Member m) {
        // Scans the whole cart table and counts only the rows whose user_id matches this member.
        return TestSupport.server().table("cart").stream().filter(r -> r.integer("user_id") == m.id).count();
    }

    static String total(View root) {
        return text(root, R.id.total_count);
    }

    @Test
    public void cartTabQuantityChecksTotalSettleAndDelete() {
        ShopServer.Member m = TestSupport.login("13900000404");
        // Rice costs 59 and oil 128 per unit, which the totals below are built from.
        ShopServer.Row rice = addToCart(m, 1, 1);
        ShopServer.Row oil = addToCart(m, 2, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.home_btn_shopcar));
        // Page index 2 of the main pager is the cart tab.
        assertEquals(2, main.mainViewPager.getCurrentItem());
        View root = null;
        // Picks the view of the ShopCarFragment among all attached fragments; any other fragment
        // leaves root as it was.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            root = f instanceof ShopCarFragment ? f.getView() : root;
        }
        RecyclerView list = root.findViewById(R.id.shopcar_list);
        // The adapter is set only once cart.getlist has been answered.
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // The list is newest first, so oil (added second, quantity 2) is row 0 and rice is row 1.
        assertEquals("山茶油 1L", text(list, 0, R.id.goods_name));
        assertEquals("2", text(list, 0, R.id.goods_number));
        // Nothing is checked yet, so the total is 0.
        assertEquals("¥ 0.0", total(root));

        click(row(list, 1).findViewById(R.id.is_checked));
        assertEquals("¥ 59.0", total(root));
        click(row(list, 1).findViewById(R.id.plus));
        assertEquals("2", text(list, 1, R.id.goods_number));
        // Rice at quantity 2: 2 × 59 = 118.
        assertEquals("¥ 118.0", total(root));
        click(row(list, 1).findViewById(R.id.reduce));
        click(row(list, 1).findViewById(R.id.reduce));
        // The first reduce takes rice back to 1; the second is refused at 1 with this toast.
        assertEquals("数量不能再少了", ShadowToast.getTextOfLatestToast());
        assertEquals("¥ 59.0", total(root));
        click(root.findViewById(R.id.checkall));
        // Checking all: 59 × 1 + 128 × 2 = 315.
        assertEquals("¥ 315.0", total(root));

        click(root.findViewById(R.id.go_pay));
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(IdentityOrderActivity.class.getName(), order.getComponent().getClassName());
        // Both checked lines travel to the order screen in the serialized ShopCarInfo.
        assertEquals(2, ((ShopCarInfo) order.getSerializableExtra("shopinfo")).getData().getList().size());

        click(root.findViewById(R.id.mangment));
        // In manage mode all lines are still checked; unchecking oil leaves only rice checked and
        // clears the manage-mode check-all box.
        click(row(list, 0).findViewById(R.id.is_checked));
        assertFalse(((android.widget.CheckBox) root.findViewById(R.id.checkall_mangment)).isChecked());
        // Deletes the one checked line, rice, both on screen and on the server.
        click(root.findViewById(R.id.manage_panel).findViewById(R.id.delete));
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("山茶油 1L", text(list, 0, R.id.goods_name));
        assertEquals(1, linesOf(m));
        // The remaining server line is exactly the oil row seeded above.
        assertEquals(oil.integer("id"), TestSupport.server().table("cart").stream()
                .filter(r -> r.integer("user_id") == m.id).findFirst().get().integer("id"));
    }

    @Test
    public void cartTabIgnoresTapsBeforeTheListArrivesAndTotalsInFen() {
        ShopServer.Member m = TestSupport.login("13900000406");
        addToCart(m, 3, 3);
        // Holds the cart.getlist answer until the returned Runnable runs, so the tab is shown with
        // no list yet.
        Runnable answer = TestSupport.hold("cart.getlist");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = null;
        try {
            click(main.findViewById(R.id.home_btn_shopcar));
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                root = f instanceof ShopCarFragment ? f.getView() : root;
            }
            click(root.findViewById(R.id.go_pay));
            click(root.findViewById(R.id.checkall));
            // Neither tap before the list arrives starts the order screen.
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            // Released in finally, so the held request is answered even when an assertion fails.
            answer.run();
        }
        RecyclerView list = root.findViewById(R.id.shopcar_list);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        click(root.findViewById(R.id.checkall));
        // 3 × 39.90 = 119.7, shown exactly, with no floating-point tail.
        assertEquals("¥ 119.7", total(root));
    }

    @Test
    public void cartScreenRefusesWithNothingCheckedAndDeletesAll() {
        ShopServer.Member m = TestSupport.login("13900000405");
        addToCart(m, 3, 3);
        addToCart(m, 4, 1);
        Runnable answer = TestSupport.hold("cart.getlist");
        ActivityShopcar a = Robolectric.buildActivity(ActivityShopcar.class).setup().get();
        // taps before the cart has arrived do nothing
        for (int id : new int[] {R.id.go_pay, R.id.checkall, R.id.mangment, R.id.checkall_mangment, R.id.delete, R.id.done}) {
            click(a.findViewById(id));
        }
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        answer.run();
        RecyclerView list = a.findViewById(R.id.shopcar_list);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        click(a.findViewById(R.id.go_pay));
        // Settling with nothing checked is refused with a toast and starts nothing.
        assertEquals("您还没有选择商品", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        click(a.findViewById(R.id.mangment));
        View delete = a.findViewById(R.id.manage_panel).findViewById(R.id.delete);
        // Clears the earlier toast, so the next assertion proves that delete raised its own toast.
        ShadowToast.reset();
        click(delete);
        assertEquals("您还没有选择商品", ShadowToast.getTextOfLatestToast());
        // The refused delete left both server lines.
        assertEquals(2, linesOf(m));

        // Row 1 is goods 3 (added first): 3 × 39.90 = 119.7.
        click(row(list, 1).findViewById(R.id.is_checked));
        assertEquals("¥ 119.7", total(a.getWindow().getDecorView()));
        click(a.findViewById(R.id.checkall_mangment));
        // Adding goods 4 at quantity 1 brings the total to 208.7, so that line costs 89.0.
        assertEquals("¥ 208.7", total(a.getWindow().getDecorView()));
        click(delete);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, linesOf(m));
        // With the cart emptied, check-all no longer takes taps.
        assertFalse(a.findViewById(R.id.checkall).isClickable());
    }
}
