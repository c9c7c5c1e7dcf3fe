package com.bellerio.server;

import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Req;
import com.bellerio.server.ShopServer.Row;

import java.util.ArrayList;
import java.util.List;

import static com.bellerio.server.ShopServer.money;
import static com.bellerio.server.ShopServer.need;
import static com.bellerio.server.ShopServer.now;
import static com.bellerio.server.ShopServer.ok;
import static com.bellerio.server.ShopServer.page;

/**
 * Stand-in shop server methods for the C2C market: listings, trades and arbitration.
 * <ul>
 * <li>"hangsell": listings: id, user_id, type (1 to buy, 2 to sell), number, residue_number (not yet
 * taken by trades), money (the discount as sent, e.g. "7折"; price per unit = discount / 10),
 * status (0 open, 1 all taken, -1 withdrawn), ctime.</li>
 * <li>"hangsell_records": trades: id, hang_id, buy_uid, sell_uid, number, money, status (0 unpaid,
 * 1 paid, 2 done, -1 cancelled, 100 in dispute), ctime, affirm_time, serial_number.</li>
 * <li>"hangsell_arbitrament": id, user_id, hang_rid, desc, image, ctime.</li>
 * </ul>
 * Money: the seller's balance is held when it is offered (a sell listing on publishing, a sale into
 * a buy listing on selling), number plus conf c2c.service_charge percent; the seller confirming
 * receipt moves number to the buyer; a cancelled trade gives its number back to its listing (or,
 * with the listing withdrawn or a buy listing, its held amount to the seller); a withdrawn sell
 * listing gives back what is left. Each movement adds a "balance_log" row.
 */
final class C2CMethods {

    private C2CMethods() {
    }

    static void register(final ShopServer s) {
        s.methods.put("hangsell.getconfig", r -> ok(new Row().with("balance", r.user().balance)
                .with("service_charge", s.conf.get("c2c").integer("service_charge"))));

        // With "user": the member's own listings of the type; without: the open listings of the
        // type whose owner's mobile contains "mobile". Newest first.
        s.methods.put("hangsell.getlist", r -> {
            Member me = r.str("user").isEmpty() ? null : r.user();
            List<Row> list = new ArrayList<>();
            for (Row h : s.table("hangsell")) {
                boolean hit = h.integer("type") == r.integer("type") && (me != null ? h.integer("user_id") == me.id
                        : h.integer("status") == 0 && owner(s, h).mobile.contains(r.str("mobile")));
                if (hit) {
                    list.add(0, listing(s, h));
                }
            }
            return ok(page(list, r));
        });

        // state 1: the viewer's own open listing (may withdraw), 2: someone else's (may trade).
        s.methods.put("hangsell.getdetail", r -> {
            Row h = s.find("hangsell", r.integer("id"));
            need(h != null, "挂单不存在");
            Member me = s.tokens.get(r.str("token"));
            return ok(listing(s, h).with("type", h.integer("type")).with("mobile", owner(s, h).mobile)
                    .with("residue_number", h.integer("residue_number"))
                    .with("state", me != null && me.id == h.integer("user_id") ? 1 : 2));
        });

        s.methods.put("hangsell.toadd", r -> {
            Member m = r.user();
            int type = r.integer("type");
            int number = r.integer("number");
            need(type == 1 || type == 2, "请选择交易类型");
            need(number > 0 && number % 100 == 0, "交易数量必须是100的整数倍");
            double discount = discount(r);
            need(discount > 0 && discount <= 10, "请选择折扣");
            if (type == 2) {
                hold(s, m, number, "C2C挂卖冻结");
            }
            s.table("hangsell").add(new Row().with("id", s.nextId()).with("user_id", m.id).with("type", type)
                    .with("number", number).with("residue_number", number).with("money", r.str("money"))
                    .with("status", 0).with("ctime", now()));
            return ok("发布成功", null);
        });

        s.methods.put("hangsell.getbuyadd", r -> trade(s, r, 2));
        s.methods.put("hangsell.getselladd", r -> trade(s, r, 1));

        s.methods.put("hangsell.getwithdraw", r -> {
            Member m = r.user();
            Row h = s.find("hangsell", r.integer("id"));
            need(h != null && h.integer("user_id") == m.id, "挂单不存在");
            need(h.integer("status") == 0, "该挂单不能撤回");
            if (h.integer("type") == 2) {
                release(s, m, h.integer("residue_number"), "C2C挂卖撤回");
            }
            h.with("status", -1).with("residue_number", 0);
            return ok("撤回成功", null);
        });

        // The member's trades, as buyer (state 2) or seller (state 1), newest first.
        s.methods.put("hangsell.gettradingrecord", r -> {
            Member m = r.user();
            List<Row> list = new ArrayList<>();
            for (Row t : s.table("hangsell_records")) {
                if ((t.integer("buy_uid") == m.id || t.integer("sell_uid") == m.id)
                        && (r.str("status").isEmpty() || t.integer("status") == r.integer("status"))) {
                    list.add(0, record(s, t, m));
                }
            }
            return ok(page(list, r));
        });

        s.methods.put("hangsell.getrecorddetail", r -> {
            Member m = r.user();
            Row t = mine(s, r.integer("id"), m);
            String payurl = "";
            for (Row q : s.table("payqrcodes")) {
                payurl = q.integer("user_id") == t.integer("sell_uid") ? q.str("pay_url") : payurl;
            }
            Row reply = ok(record(s, t, m).with("isdel", 0).with("affirm_time", t.str("affirm_time"))
                    .with("buy_mobile", s.members.get(t.integer("buy_uid")).mobile)
                    .with("sell_mobile", s.members.get(t.integer("sell_uid")).mobile)
                    .with("serial_number", t.str("serial_number")));
            return reply.with("payurl", payurl);
        });

        s.methods.put("hangsell.buyaffirmpay", r -> {
            Row t = mine(s, r.integer("id"), r.user());
            need(t.integer("buy_uid") == r.user().id, "只有买家可以确认付款");
            need(t.integer("status") == 0, "该交易不能确认付款");
            t.with("status", 1);
            return ok("已确认付款", null);
        });

        // Also settles a trade in dispute: the seller found the payment after all.
        s.methods.put("hangsell.sellaffirmpay", r -> {
            Row t = mine(s, r.integer("id"), r.user());
            need(t.integer("sell_uid") == r.user().id, "只有卖家可以确认收款");
            need(t.integer("status") == 1 || t.integer("status") == 100, "买家尚未付款");
            Member buyer = s.members.get(t.integer("buy_uid"));
            buyer.balance += t.integer("number");
            s.log(buyer, "balance", t.integer("number"), "C2C买入", false);
            t.with("status", 2).with("affirm_time", now());
            return ok("交易完成", null);
        });

        // Unpaid: either side cancels it. Paid: the buyer may not; the seller's cancel says the
        // payment never came, which puts the trade in dispute (status 100).
        s.methods.put("hangsell.buywithdraw", r -> {
            Member m = r.user();
            Row t = mine(s, r.integer("id"), m);
            if (t.integer("status") == 1 && t.integer("sell_uid") == m.id) {
                t.with("status", 100);
                return ok("交易已转入纠纷，等待买家申请仲裁", null);
            }
            need(t.integer("status") == 0, "该交易不能撤销");
            Row h = s.find("hangsell", t.integer("hang_id"));
            int number = t.integer("number");
            if (h.integer("status") != -1) {
                h.with("residue_number", h.integer("residue_number") + number).with("status", 0);
            }
            if (h.integer("type") == 1 || h.integer("status") == -1) {
                release(s, s.members.get(t.integer("sell_uid")), number, "C2C交易撤销");
            }
            t.with("status", -1);
            return ok("撤销成功", null);
        });

        // The buyer of a trade in dispute asks for arbitration, once.
        s.methods.put("hangsell.buyarbitrament", r -> {
            Member m = r.user();
            Row t = mine(s, r.integer("hang_rid"), m);
            need(t.integer("buy_uid") == m.id && t.integer("status") == 100, "该交易不能申请仲裁");
            need(!r.str("desc").isEmpty(), "描述不能为空");
            need(!r.str("img_id").isEmpty(), "请选择上传图片");
            for (Row a : s.table("hangsell_arbitrament")) {
                need(a.integer("hang_rid") != t.integer("id"), "已申请仲裁");
            }
            // img_id: an images.upload id, else kept as sent (the app sends the picked file's path).
            String img = r.str("img_id");
            String image = img.matches("\\d+") && s.uploads.containsKey(Integer.parseInt(img)) ? "@/uploads/" + img + ".png" : img;
            s.table("hangsell_arbitrament").add(new Row().with("id", s.nextId()).with("user_id", m.id)
                    .with("hang_rid", t.integer("id")).with("desc", r.str("desc")).with("image", image).with("ctime", now()));
            return ok("申请成功", null);
        });

        s.methods.put("hangsell.getarbitrament", r -> {
            Member m = r.user();
            List<Row> list = new ArrayList<>();
            for (Row a : s.table("hangsell_arbitrament")) {
                if (a.integer("user_id") == m.id) {
                    list.add(0, new Row().with("image", a.str("image")).with("desc", a.str("desc"))
                            .with("ctime", a.str("ctime")).with("status_t", "仲裁中"));
                }
            }
            return ok(list);
        });
    }

    /** A trade of "number" into the listing "id" of the given type (2: buy from it, 1: sell into it). */
    private static Object trade(ShopServer s, Req r, int type) {
        Member m = r.user();
        Row h = s.find("hangsell", r.integer("id"));
        int number = r.integer("number");
        need(h != null && h.integer("type") == type && h.integer("status") == 0, "挂单不存在或已结束");
        need(h.integer("user_id") != m.id, "不能与自己交易");
        need(number > 0 && number % 100 == 0, "输入数量必须为100的倍数");
        need(number <= h.integer("residue_number"), "剩余数量不足");
        if (type == 1) {
            hold(s, m, number, "C2C出售冻结");
        }
        h.with("residue_number", h.integer("residue_number") - number);
        h.with("status", h.integer("residue_number") == 0 ? 1 : 0);
        int id = s.nextId();
        s.table("hangsell_records").add(new Row().with("id", id).with("hang_id", h.integer("id"))
                .with("buy_uid", type == 2 ? m.id : h.integer("user_id")).with("sell_uid", type == 2 ? h.integer("user_id") : m.id)
                .with("number", number).with("money", h.str("money")).with("status", 0).with("ctime", now())
                .with("serial_number", "C2C" + System.currentTimeMillis() + id));
        return ok(type == 2 ? "购买成功，请付款" : "出售成功，等待买家付款", null);
    }

    /** Takes number plus the service charge from the seller's balance. */
    private static void hold(ShopServer s, Member m, int number, String memo) {
        double amount = number * (1 + s.conf.get("c2c").num("service_charge") / 100);
        need(m.balance >= amount, "余额不足");
        m.balance -= amount;
        s.log(m, "balance", -amount, memo, false);
    }

    /** Gives number plus its service charge back to the seller. */
    private static void release(ShopServer s, Member m, int number, String memo) {
        if (number > 0) {
            double amount = number * (1 + s.conf.get("c2c").num("service_charge") / 100);
            m.balance += amount;
            s.log(m, "balance", amount, memo, false);
        }
    }

    /** The discount of field "money" ("7折" or "7"), 0 when unreadable. */
    private static double discount(Req r) {
        String d = r.str("money").replaceAll("[^0-9.]", "");
        return d.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(d) : 0;
    }

    private static Member owner(ShopServer s, Row h) {
        return s.members.get(h.integer("user_id"));
    }

    /** A listing as MyDealInfo reads it. */
    private static Row listing(ShopServer s, Row h) {
        String d = h.str("money").replaceAll("[^0-9.]", "");
        int status = h.integer("status");
        return new Row().with("id", h.integer("id")).with("status", status).with("ctime", h.str("ctime"))
                .with("number", h.integer("number")).with("money", h.str("money"))
                .with("total_money", money(h.integer("number") * Double.parseDouble(d) / 10))
                .with("status_t", status == 0 ? "交易中" : status == 1 ? "已售完" : "已撤回");
    }

    /** The trade "id" when the member is its buyer or seller. */
    private static Row mine(ShopServer s, int id, Member m) {
        Row t = s.find("hangsell_records", id);
        need(t != null && (t.integer("buy_uid") == m.id || t.integer("sell_uid") == m.id), "交易不存在");
        return t;
    }

    private static final String[] STATUS = {"已撤销", "未支付", "已支付", "已完成"};

    /** A trade as MyDealDetailsJiaoYiInfo reads it, seen by m (state 2 buyer, 1 seller). */
    private static Row record(ShopServer s, Row t, Member m) {
        int status = t.integer("status");
        String d = t.str("money").replaceAll("[^0-9.]", "");
        return new Row().with("id", t.integer("id")).with("state", t.integer("buy_uid") == m.id ? 2 : 1)
                .with("status", status).with("status_t", status == 100 ? "纠纷中" : STATUS[status + 1])
                .with("ctime", t.str("ctime")).with("number", t.integer("number")).with("money", t.str("money"))
                .with("total_money", money(t.integer("number") * Double.parseDouble(d) / 10));
    }
}
