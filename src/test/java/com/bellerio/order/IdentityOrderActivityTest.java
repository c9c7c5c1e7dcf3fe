/*
 * Robolectric tests for the order confirm screen. It is opened either with a ShopCarInfo that Gson
 * parses from a JSON string shaped like the cart's answer, or through the cart screen's settle
 * button. The tests follow the address dialog, coupon redemption and picking, and the points
 * deduction into order.create. They then check the created order, the member's points, the removed
 * cart rows and the used coupon. Other tests cover a coupon list whose view holder is reused, an
 * address that is missing, a coupon whose minimum is not met, and points that are left unticked.
 */
package com.bellerio.order;

import static com.bellerio.TestSupport.row;
import static com.bellerio.TestSupport.text;
import static com.bellerio.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.bellerio.R;
import com.bellerio.TestSupport;
import com.bellerio.info.CreateOrderInfo;
import com.bellerio.info.ShopCarInfo;
import com.bellerio.server.OrderMethods;
import com.bellerio.server.ShopServer;
import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Row;
import com.bellerio.ui.activity.ActivityShopcar;
import com.bellerio.ui.activity.AddressDetailsActivity;
import com.bellerio.ui.activity.IdentityOrderActivity;
import com.bellerio.ui.activity.OrderPayActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J16: confirming the order of a cart line: address dialog, coupons, points, order.create.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityOrderActivityTest {

    /** The screen as the cart opens it for the cart row (goods 1 at 59.00). */
    private static IdentityOrderActivity open(Row cart) {
        // The amount is 59 times the cart row's quantity, so two units give 118, the "¥ 118" the
        // first test expects. marketable is set to the same quantity.
        String json = "{\"status\":true,\"msg\":\"\",\"data\":{\"amount\":" + 59 * cart.integer("num") + ",\"list\":[{\"id\":"
                + cart.integer("id") + ",\"is_select\":true,\"products\":{\"goods_id\":1,\"name\":\"有机大米 5kg\","
                + "\"price\":\"59.00\",\"image_path\":\"\",\"marketable\":" + cart.integer("num") + "}}]}}";
        Intent intent = new Intent().putExtra("shopinfo", new Gson().fromJson(json, ShopCarInfo.class));
        return Robolectric.buildActivity(IdentityOrderActivity.class, intent).setup().get();
    }

    /** A "cart" row of the member with the goods' name and price, as cart.add leaves it. */
    private static Row line(ShopServer s, Member m, int goodsId, int num) {
        // The goods row supplies the name, price and image the cart screen lists.
        Row g = s.find("goods", goodsId);
        Row c = Orders.cart(s, m, goodsId, num);
        // The fields are added while holding the server's monitor, so the edit does not interleave
        // with code that synchronizes on the same server.
        synchronized (s) {
            c.with("name", g.str("name")).with("price", g.str("price")).with("image_path", g.str("image_url"));
        }
        return c;
    }

    @Test
    public void confirmWithOtherAddressCouponAndPointsCreatesTheOrder() {
        ShopServer s = TestSupport.server();
        Member m = TestSupport.login("13900001601");
        m.point = 50;
        Orders.address(s, m, "张三", true);
        Row office = Orders.address(s, m, "李四", false);
        Row cart = Orders.cart(s, m, 1, 2);
        // BL100 is redeemed before the screen opens, so the coupon list fetched at opening
        // contains it.
        OrderMethods.redeem(s, m, "BL100");
        IdentityOrderActivity a = open(cart);
        // The default address, 张三, is shown once the addresses load.
        TestSupport.waitUntil(() -> text(a, R.id.tv_addressmanage_name).equals("张三"));
        assertEquals("¥ 118", text(a, R.id.need_pay));

        // the address dialog lists both; the other one is picked
        a.findViewById(R.id.address_panel).performClick();
        Dialog addresses = ShadowDialog.getLatestDialog();
        RecyclerView addressList = addresses.findViewById(R.id.address_list);
        assertEquals(2, addressList.getAdapter().getItemCount());
        // Picking the second row switches the screen to 李四, the non-default address.
        row(addressList, 1).findViewById(R.id.parent).performClick();
        assertEquals("李四", text(a, R.id.tv_addressmanage_name));
        a.findViewById(R.id.address_panel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_address1).performClick();
        // The dialog's new-address button starts the address editor.
        assertEquals(AddressDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();

        // a coupon key is redeemed in the coupon dialog; the listed coupon is picked
        a.findViewById(R.id.coupon_panel).performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView couponList = coupons.findViewById(R.id.coupon_list);
        row(couponList, 1, 0); // the list fetched as the screen opened, before the key is redeemed
        coupons.findViewById(R.id.input_coupon).performClick();
        type(coupons, R.id.et_couponnumber, "BL500");
        coupons.findViewById(R.id.getcoupon).performClick();
        // Redeeming the key is asynchronous, so the test waits until the server has a BL500 coupon
        // for the member.
        TestSupport.waitUntil(() -> s.table("coupons").stream().anyMatch(c -> c.integer("user_id") == m.id
                && c.str("key").equals("BL500")));
        coupons.findViewById(R.id.already_couponlist_rad).performClick();
        // The list still holds one coupon, so row 0 is BL100, shown as 满100减10元, and it is the
        // coupon marked used at the end.
        assertEquals(1, couponList.getAdapter().getItemCount());
        row(couponList, 0).findViewById(R.id.parent).performClick();
        coupons.findViewById(R.id.close).performClick();
        assertEquals("满100减10元", text(a, R.id.coupon));

        // points for 118 - 10: at most a tenth, 10; ticking them takes them off
        TestSupport.waitUntil(() -> text(a, R.id.point_text).equals("可用10积分，可抵扣¥ 10"));
        // 118 - 10 for the coupon = 108 before the points are ticked.
        assertEquals("¥ 108", text(a, R.id.need_pay));
        a.findViewById(R.id.ischeck_point).performClick();
        // Ticking the points takes off 10 more: 108 - 10 = 98.
        assertEquals("¥ 98", text(a, R.id.need_pay));

        type(a, R.id.memo, "工作日送");
        a.findViewById(R.id.pay_now).performClick();
        // Placing the order is asynchronous, and the screen closes once it is created.
        TestSupport.waitUntil(() -> a.isFinishing());
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        CreateOrderInfo created = (CreateOrderInfo) pay.getSerializableExtra("createOrderInfo");
        // The created order carries the 98.00 computed above.
        assertEquals("98.00", created.getData().getOrder_amount());
        Row o = Orders.find(s, created.getData().getOrder_id());
        assertEquals(1, o.integer("state"));
        assertEquals("李四", o.str("ship_name"));
        assertEquals("工作日送", o.str("memo"));
        // The 10 points used leave 50 - 10 = 40.
        assertEquals(40, (int) m.point);
        // The ordered cart line is removed from the server.
        assertNull(s.find("cart", cart.integer("id")));
        assertTrue(s.table("coupons").stream().anyMatch(c -> c.integer("user_id") == m.id && c.str("key").equals("BL100")
                && c.integer("used") == 1));
    }

    private static boolean ticked(RecyclerView coupons, int i) {
        // Reads the tick from the checkbox in row i's view.
        return ((CheckBox) row(coupons, i).findViewById(R.id.is_checked)).isChecked();
    }

    @Test
    public void aReusedCouponRowKeepsTheTickAndATickTakenOffLeavesNone() {
        ShopServer s = TestSupport.server();
        Member m = TestSupport.login("13900001604");
        OrderMethods.redeem(s, m, "BL100");
        OrderMethods.redeem(s, m, "BL500");
        IdentityOrderActivity a = open(Orders.cart(s, m, 1, 2));
        a.findViewById(R.id.coupon_panel).performClick();
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.coupon_list);
        // Two coupons are redeemed, so the list is waited on for two rows.
        View first = row(coupons, 2, 0);
        // a row that showed the second coupon is reused for the first once that one is ticked
        RecyclerView.ViewHolder reused = coupons.getAdapter().createViewHolder(coupons, 0);
        coupons.getAdapter().bindViewHolder(reused, 1);
        first.findViewById(R.id.parent).performClick();
        coupons.getAdapter().bindViewHolder(reused, 0);
        assertTrue(ticked(coupons, 0));
        assertFalse(ticked(coupons, 1));
        // Clicking the checkbox itself clears the tick, so no coupon stays ticked.
        first.findViewById(R.id.is_checked).performClick();
        assertFalse(ticked(coupons, 0));
    }

    @Test
    public void noAddressIsRefusedAndAnUnmetCouponOrUntickedPointsStayUnused() {
        ShopServer s = TestSupport.server();
        Member m = TestSupport.login("13900001602");
        m.point = 50;
        Row coupon = OrderMethods.redeem(s, m, "BL500");
        Row cart = Orders.cart(s, m, 1, 1);
        IdentityOrderActivity a = open(cart);
        // Points for 59: at most a tenth, 5.9, gives 5.
        TestSupport.waitUntil(() -> text(a, R.id.point_text).equals("可用5积分，可抵扣¥ 5"));
        a.findViewById(R.id.pay_now).performClick();
        // With no address the order is refused before anything is sent.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        Orders.address(s, m, "赵六", true);
        IdentityOrderActivity b = open(cart);
        TestSupport.waitUntil(() -> text(b, R.id.tv_addressmanage_name).equals("赵六")
                && text(b, R.id.point_text).equals("可用5积分，可抵扣¥ 5"));
        b.findViewById(R.id.coupon_panel).performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        // The only coupon, BL500, is picked; its 500 minimum is above the 59 of this order.
        row(coupons.findViewById(R.id.coupon_list), 1, 0).findViewById(R.id.parent).performClick();
        coupons.findViewById(R.id.close).performClick();
        // Closing the dialog rejects the coupon, and it stays unused.
        assertEquals("该张配额卷需要订单金额500元", ShadowToast.getTextOfLatestToast());
        assertEquals("未使用", text(b, R.id.coupon));
        // The dialog is waited out so that the next click reaches the screen.
        TestSupport.waitUntil(() -> !coupons.isShowing());
        b.findViewById(R.id.pay_now).performClick();
        TestSupport.waitUntil(() -> b.isFinishing());
        CreateOrderInfo created = (CreateOrderInfo) shadowOf(b).getNextStartedActivity().getSerializableExtra("createOrderInfo");
        // Neither the coupon nor the unticked points reduce the 59.00, and both stay unused on the
        // server.
        assertEquals("59.00", created.getData().getOrder_amount());
        assertEquals(50, (int) m.point);
        assertEquals(0, coupon.integer("used"));
    }

    @Test
    public void settlingFromTheCartOrdersTheTickedLinesOnly() {
        ShopServer s = TestSupport.server();
        Member m = TestSupport.login("13900001603");
        m.point = 50;
        Orders.address(s, m, "张三", true);
        Row rice = line(s, m, 1, 1);
        Row oil = line(s, m, 2, 1);
        Row honey = line(s, m, 5, 2);
        ActivityShopcar cart = Robolectric.buildActivity(ActivityShopcar.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.shopcar_list);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // newest first: honey stays unticked, oil and rice are ticked
        row(list, 1).findViewById(R.id.is_checked).performClick();
        row(list, 2).findViewById(R.id.is_checked).performClick();
        // Idling lets the cart apply the ticks before settling.
        shadowOf(Looper.getMainLooper()).idle();
        cart.findViewById(R.id.go_pay).performClick();
        // The settle button's intent carries the ticked lines, and it is used to build the confirm
        // screen.
        Intent settle = shadowOf(cart).getNextStartedActivity();
        IdentityOrderActivity a = Robolectric.buildActivity(IdentityOrderActivity.class, settle).setup().get();
        assertEquals("山茶油 1L", text(a, R.id.name));
        // Two lines of one unit each show as X 2, and ¥ 187 is the total of the two ticked lines.
        assertEquals("X 2", text(a, R.id.number));
        assertEquals("¥ 187", text(a, R.id.amount));
        // points for 187: at most a tenth, 18
        TestSupport.waitUntil(() -> text(a, R.id.tv_addressmanage_name).equals("张三")
                && text(a, R.id.point_text).equals("可用18积分，可抵扣¥ 18"));
        // The points stay unticked, so the amount to pay is still the full 187.
        assertEquals("¥ 187", text(a, R.id.need_pay));

        a.findViewById(R.id.pay_now).performClick();
        TestSupport.waitUntil(() -> a.isFinishing());
        CreateOrderInfo created = (CreateOrderInfo) shadowOf(a).getNextStartedActivity().getSerializableExtra("createOrderInfo");
        assertEquals("187.00", created.getData().getOrder_amount());
        // Only the two ticked lines become order items.
        assertEquals(2, ((java.util.List<?>) Orders.find(s, created.getData().getOrder_id()).get("items")).size());
        assertNull(s.find("cart", rice.integer("id")));
        assertNull(s.find("cart", oil.integer("id")));
        // The unticked honey line is still the same row on the server.
        assertEquals(honey, s.find("cart", honey.integer("id")));
    }
}
