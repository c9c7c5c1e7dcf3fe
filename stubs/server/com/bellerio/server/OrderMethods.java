package com.bellerio.server;

import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Row;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.bellerio.server.ShopServer.money;
import static com.bellerio.server.ShopServer.need;
import static com.bellerio.server.ShopServer.now;
import static com.bellerio.server.ShopServer.ok;
import static com.bellerio.server.ShopServer.page;

/**
 * Shop server: orders, payments, coupons and evaluations.
 * <p>
 * "orders" rows: id, order_id (the string the app sends back), user_id, state (1 to pay, 2 to ship,
 * 3 to receive, 4 to evaluate, 5 done), items [{goods_id, name, price, image_url, nums}],
 * goods_amount, coupon_code, coupon_money, point, point_money, order_amount (what is paid),
 * ship_id, ship_name, ship_mobile, ship_area_id, ship_area_name, ship_address, memo, ctime (Unix
 * seconds), payment_time, delivery [{time, context}] (filled by {@link #ship}), evaluation {score,
 * textarea, image_id, image_url, time}, drawn (1 once the order's luck draw is used).
 * "coupons" rows: id, user_id, name, coupon_code, service_conditions, quota (the discount is
 * service_conditions - quota), stime, etime, used (0/1), key. "coupon_keys" rows (seed.json): key,
 * name, service_conditions, quota, days; each key gives one member one coupon once.
 * Points pay for at most a tenth of an order's money, one point a yuan.
 */
public final class OrderMethods {

    private OrderMethods() {
    }

    static void register(final ShopServer s) {
        // display "no_used": the coupons not used yet (the order screen); otherwise all of them.
        // Paged when a page is asked for (the quota screen asks for none and gets them all).
        s.methods.put("coupon.usercoupon", r -> {
            int id = r.user().id;
            List<Row> list = new ArrayList<>();
            for (Row c : s.table("coupons")) {
                if (c.integer("user_id") == id && (!r.str("display").equals("no_used") || c.integer("used") == 0)) {
                    list.add(c);
                }
            }
            return ok(new Row().with("list", r.str("page").isEmpty() ? list : page(list, r)).with("count", list.size()));
        });

        s.methods.put("coupon.getcouponkey", r -> {
            Member m = r.user();
            need(!r.str("key").isEmpty(), "请输入兑换码");
            return ok("兑换成功", redeem(s, m, r.str("key")));
        });

        s.methods.put("user.getuserpoint", r -> {
            int usable = usablePoint(r.user(), r.num("order_money"));
            return ShopServer.reply(true, "获取成功", "").with("available_point", usable).with("point_rmb", usable);
        });

        s.methods.put("order.create", r -> ok("下单成功", create(s, r.user(), r.str("cart_ids"),
                r.integer("uship_id"), r.str("coupon_code"), r.integer("point"), r.str("memo"))));

        // ids: one order id or several, comma separated; paid from the balance with the pay
        // password.
        s.methods.put("user.pay", r -> {
            Member m = r.user();
            List<Row> orders = new ArrayList<>();
            double sum = 0;
            for (String id : r.str("ids").split(",")) {
                Row o = order(s, m, id.trim());
                need(o.integer("state") == 1, "订单已支付");
                orders.add(o);
                sum += o.num("order_amount");
            }
            need(!r.str("paypassword").isEmpty(), "请输入支付密码");
            need(r.str("paypassword").equals(m.payPassword), "支付密码错误");
            need(m.balance + 1e-9 >= sum, "余额不足");
            for (Row o : orders) {
                m.balance -= o.num("order_amount");
                s.log(m, "balance", -o.num("order_amount"), "订单支付 " + o.str("order_id"), false);
                o.with("state", 2).with("payment_time", now());
            }
            return ok("支付成功", null);
        });

        // status 0: every order; 1 to 4: the orders of that state. Newest first.
        s.methods.put("order.getorderlist", r -> {
            int id = r.user().id;
            List<Row> list = new ArrayList<>();
            for (Row o : s.table("orders")) {
                if (o.integer("user_id") == id && (r.integer("status") == 0 || o.integer("state") == r.integer("status"))) {
                    list.add(0, view(o));
                }
            }
            return ok(new Row().with("list", page(list, r)).with("count", list.size()));
        });

        s.methods.put("order.details", r -> {
            Row o = order(s, r.user(), r.str("order_id"));
            Row v = view(o).with("ship_mobile", o.str("ship_mobile")).with("memo", o.str("memo"))
                    .with("delivery", o.containsKey("delivery") ? o.get("delivery") : new ArrayList<>());
            List<?> delivery = (List<?>) v.get("delivery");
            if (!delivery.isEmpty()) {
                v.with("express_delivery", delivery.get(delivery.size() - 1));
            }
            return ok(v);
        });

        s.methods.put("order.confirm", r -> {
            Row o = order(s, r.user(), r.str("order_id"));
            need(o.integer("state") == 3, "订单不是待收货状态");
            o.with("state", 4).with("confirm_time", now());
            return ok("确认收货成功", null);
        });

        // status false (with data.order_id) when a paid order has not had its luck draw yet.
        s.methods.put("order.getorderdraw", r -> {
            int id = r.user().id;
            for (Row o : s.table("orders")) {
                if (o.integer("user_id") == id && o.integer("state") >= 2 && o.integer("drawn") == 0) {
                    return ShopServer.reply(false, "您有订单未抽奖", new Row().with("order_id", o.str("order_id")));
                }
            }
            return ok(new Row().with("order_id", ""));
        });

        // items[N][score], items[N][textarea], items[N][images][0][url|id] (the app sends N 9).
        s.methods.put("user.orderevaluate", r -> {
            Row o = order(s, r.user(), r.str("order_id"));
            need(o.integer("state") == 4, "订单不是待评价状态");
            String item = null;
            for (String k : r.fields.keySet()) {
                if (k.matches("items\\[\\d+]\\[score]")) {
                    item = k.substring(0, k.indexOf(']') + 1);
                }
            }
            need(item != null, "请评分");
            need(!r.str(item + "[textarea]").isEmpty(), "请输入评价内容");
            o.with("state", 5).with("evaluation", new Row().with("score", r.integer(item + "[score]"))
                    .with("textarea", r.str(item + "[textarea]")).with("image_id", r.str(item + "[images][0][id]"))
                    .with("image_url", r.str(item + "[images][0][url]")).with("time", now()));
            return ok("评价成功", null);
        });
    }

    /** Ships a paid order (state 2 to 3, the shop's side): adds its first delivery step. */
    public static void ship(ShopServer s, String orderId) {
        synchronized (s) {
            Row o = null;
            for (Row row : s.table("orders")) {
                if (row.str("order_id").equals(orderId)) {
                    o = row;
                }
            }
            need(o != null && o.integer("state") == 2, "订单不是待发货状态");
            List<Row> delivery = new ArrayList<>();
            delivery.add(new Row().with("time", now()).with("context", "【顺丰速运】您的订单已发货，运单号SF" + o.str("order_id")));
            o.with("state", 3).with("delivery", delivery);
        }
    }

    /**
     * Makes an order of the member's cart rows (cart_ids comma separated; the rows leave the cart)
     * sent to the address, less the coupon's discount and the points used. Returns {order_id,
     * order_amount}.
     */
    public static Row create(ShopServer s, Member m, String cartIds, int shipId, String couponCode, int point, String memo) {
        synchronized (s) {
            List<Row> cart = new ArrayList<>();
            for (String id : cartIds.split(",")) {
                Row c = id.trim().matches("\\d+") ? s.find("cart", Integer.parseInt(id.trim())) : null;
                need(c != null && c.integer("user_id") == m.id, "请选择要购买的商品");
                cart.add(c);
            }
            Row ship = s.find("ships", shipId);
            need(ship != null && ship.integer("user_id") == m.id, "请选择收货地址");
            List<Row> items = new ArrayList<>();
            double total = 0;
            for (Row c : cart) {
                Row g = s.find("goods", c.integer("goods_id"));
                need(g != null, "商品已下架");
                int nums = Math.max(c.integer("num"), 1);
                items.add(new Row().with("goods_id", g.integer("id")).with("name", g.str("name"))
                        .with("price", g.str("price")).with("image_url", g.str("image_url")).with("nums", nums));
                total += g.num("price") * nums;
            }
            Row coupon = null;
            double couponMoney = 0;
            if (!couponCode.isEmpty()) {
                for (Row c : s.table("coupons")) {
                    if (c.str("coupon_code").equals(couponCode) && c.integer("user_id") == m.id && c.integer("used") == 0) {
                        coupon = c;
                    }
                }
                need(coupon != null, "优惠券不可用");
                need(total >= coupon.num("service_conditions"), "该张配额卷需要订单金额" + coupon.integer("service_conditions") + "元");
                couponMoney = coupon.num("service_conditions") - coupon.num("quota");
            }
            need(point >= 0 && point <= usablePoint(m, total - couponMoney), "积分不足");
            if (coupon != null) {
                coupon.with("used", 1);
            }
            if (point > 0) {
                m.point -= point;
                s.log(m, "point", -point, "订单抵扣", false);
            }
            s.table("cart").removeAll(cart);
            int id = s.nextId();
            String orderId = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()) + id;
            double amount = total - couponMoney - point;
            s.table("orders").add(new Row().with("id", id).with("order_id", orderId).with("user_id", m.id).with("state", 1)
                    .with("items", items).with("goods_amount", money(total)).with("coupon_code", couponCode)
                    .with("coupon_money", money(couponMoney)).with("point", point).with("point_money", money(point))
                    .with("order_amount", money(amount)).with("ship_id", shipId).with("ship_name", ship.str("name"))
                    .with("ship_mobile", ship.str("mobile")).with("ship_area_id", ship.integer("area_id"))
                    .with("ship_area_name", ship.str("area_name")).with("ship_address", ship.str("address"))
                    .with("memo", memo).with("ctime", System.currentTimeMillis() / 1000).with("payment_time", "")
                    .with("drawn", 0));
            return new Row().with("order_id", orderId).with("order_amount", money(amount));
        }
    }

    /** Gives the member the coupon of the key; a key gives each member one coupon. */
    public static Row redeem(ShopServer s, Member m, String key) {
        synchronized (s) {
            Row k = null;
            for (Row row : s.table("coupon_keys")) {
                if (row.str("key").equalsIgnoreCase(key)) {
                    k = row;
                }
            }
            need(k != null, "兑换码不存在");
            for (Row c : s.table("coupons")) {
                need(!(c.integer("user_id") == m.id && c.str("key").equals(k.str("key"))), "该兑换码已兑换");
            }
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, k.integer("days"));
            int id = s.nextId();
            Row c = new Row().with("id", id).with("user_id", m.id).with("name", k.str("name"))
                    .with("coupon_code", "CP" + id).with("service_conditions", k.integer("service_conditions"))
                    .with("quota", k.integer("quota")).with("stime", day.format(Calendar.getInstance().getTime()))
                    .with("etime", day.format(end.getTime())).with("used", 0).with("key", k.str("key"));
            s.table("coupons").add(c);
            return c;
        }
    }

    /** Whole yuan of points usable on an order of this money: the member's points, at most a tenth. */
    static int usablePoint(Member m, double orderMoney) {
        return (int) Math.max(0, Math.min(Math.floor(m.point), Math.floor(orderMoney / 10)));
    }

    /** The member's order with this order_id; answers "订单不存在" otherwise. */
    private static Row order(ShopServer s, Member m, String orderId) {
        for (Row o : s.table("orders")) {
            if (o.str("order_id").equals(orderId) && o.integer("user_id") == m.id) {
                return o;
            }
        }
        throw new ShopServer.Fail("订单不存在");
    }

    /** The order as the list and details beans read it: the state as status flags. */
    private static Row view(Row o) {
        int st = o.integer("state");
        return new Row().with("order_id", o.str("order_id")).with("payed", o.str("order_amount"))
                .with("goods_amount", o.str("goods_amount")).with("coupon_money", o.str("coupon_money"))
                .with("point_money", o.str("point_money")).with("items", o.get("items")).with("state", st)
                .with("status", st == 5 ? 2 : 1).with("pay_status", st >= 2 ? 2 : 1).with("ship_status", st >= 3 ? 3 : 1)
                .with("confirm", st >= 4 ? 2 : 1).with("is_comment", st >= 5 ? 2 : 1)
                .with("ship_name", o.str("ship_name")).with("ship_area_name", o.str("ship_area_name"))
                .with("ship_address", o.str("ship_address")).with("ctime", o.get("ctime"))
                .with("payment_time", o.str("payment_time"));
    }
}
