package com.bellerio.server;

import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Row;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.bellerio.server.ShopServer.money;
import static com.bellerio.server.ShopServer.need;
import static com.bellerio.server.ShopServer.now;
import static com.bellerio.server.ShopServer.ok;
import static com.bellerio.server.ShopServer.page;

/**
 * Stand-in shop server methods for luck draws, team, invitations, suggestions and agents.
 * A draw charges its amount to the balance and picks a prize of "draw_prizes" at random, weighted
 * by "rate"; a prize's "money" is credited as points ("draws": user_id, prize_id, ctime, price,
 * status, desc). A draw sent with an order_id (from the order list) marks that paid order "drawn".
 */
final class OtherMethods {

    private OtherMethods() {
    }

    static void register(ShopServer s) {
        s.methods.put("turntable.getdrawlist", r -> {
            List<Row> config = new ArrayList<>();
            for (Object a : (List<?>) s.conf.get("draw").get("amounts")) {
                config.add(new Row().with("amount", a));
            }
            return ok(new Row().with("list", s.table("draw_prizes")).with("config", config));
        });

        s.methods.put("turntable.getreward", r -> {
            Member m = r.user();
            double amount = r.num("money");
            need(amount > 0, "请选择抽奖金额");
            need(m.payPassword.equals(r.str("password")), "支付密码错误");
            need(m.balance >= amount, "余额不足");
            Row order = null;
            for (Row o : s.table("orders")) {
                if (o.integer("user_id") == m.id && o.str("order_id").equals(r.str("order_id")) && !r.str("order_id").isEmpty()) {
                    order = o;
                }
            }
            need(r.str("order_id").isEmpty() || order != null && order.integer("state") >= 2, "订单不存在");
            need(order == null || order.integer("drawn") == 0, "该订单已抽过奖");
            if (order != null) {
                order.with("drawn", 1);
            }
            List<Row> prizes = s.table("draw_prizes");
            int total = 0;
            for (Row p : prizes) {
                total += p.integer("rate");
            }
            int pick = s.random.nextInt(total);
            Row prize = prizes.get(0);
            for (Row p : prizes) {
                if ((pick -= p.integer("rate")) < 0) {
                    prize = p;
                    break;
                }
            }
            m.balance -= amount;
            s.log(m, "balance", -amount, "幸运抽奖", false);
            boolean won = !prize.str("goods_name").equals("谢谢参与");
            if (prize.num("money") > 0) {
                m.point += prize.num("money");
                s.log(m, "point", prize.num("money"), "抽奖奖励", false);
            }
            s.table("draws").add(0, new Row().with("user_id", m.id).with("prize_id", prize.integer("id"))
                    .with("ctime", now()).with("price", money(amount)).with("status", won ? "已中奖" : "未中奖")
                    .with("desc", prize.str("goods_name")));
            return ok(won ? "恭喜您获得" + prize.str("goods_name") : "谢谢参与", new Row().with("id", prize.integer("id")));
        });

        s.methods.put("turntable.getdrawrecord", r -> ok(page(s.mine("draws", r.user()), r)));

        // The team: every member below this one through referrers. Performance is what they paid
        // for orders ("orders" rows with state 2 and up), today's by payment_time.
        s.methods.put("user.myTeam", r -> {
            List<Member> team = team(s, r.user().id);
            List<Row> direct = new ArrayList<>();
            for (Member d : team) {
                if (d.referrerId == r.user().id) {
                    List<Member> own = team(s, d.id);
                    own.add(d);
                    direct.add(new Row().with("avatar", d.avatar).with("mobile", d.mobile)
                            .with("sum", money(paid(s, own, ""))).with("count", own.size() - 1));
                }
            }
            return ok(new Row().with("teamPerformance", money(paid(s, team, ""))).with("teamNumber", team.size())
                    .with("teamPerformanceToday", money(paid(s, team, now().substring(0, 10))))
                    .with("teamMember", new Row().with("data", direct)));
        });

        // The invite code is the member's mobile, which registration takes as the referrer.
        registerSuggest(s);
        registerAgent(s);

        s.methods.put("user.sharecode", r -> ok(r.user().mobile));

        s.methods.put("user.recommend", r -> {
            List<Row> list = new ArrayList<>();
            for (Member d : s.members.values()) {
                if (d.referrerId == r.user().id) {
                    list.add(0, new Row().with("avatar", d.avatar).with("nickname", d.name).with("mobile", d.mobile)
                            .with("ctime", d.regTime));
                }
            }
            return ok(page(list, r));
        });
    }

    static void registerSuggest(ShopServer s) {
        // img_id is what the app sends: the picked image's path (or an upload id, served back).
        s.methods.put("user.suggest", r -> {
            Member m = r.user();
            need(!r.str("content").isEmpty(), "请输入反馈内容");
            need(!r.str("img_id").isEmpty(), "请选择图片");
            String img = r.str("img_id").matches("\\d+") && s.uploads.containsKey(r.integer("img_id"))
                    ? "@/uploads/" + r.str("img_id") + ".png" : r.str("img_id");
            s.table("suggests").add(0, new Row().with("user_id", m.id).with("content", r.str("content"))
                    .with("image", img).with("ctime", now()));
            return ok("提交成功", null);
        });

        s.methods.put("user.show_suggest", r -> ok(new Row().with("list", page(s.mine("suggests", r.user()), r))));
    }

    /**
     * "agents" rows: user_id, name, mobile, area_level (1 province, 2 city, 3 district), pro_id,
     * city_id, zone_id, area_id (the deepest), agent (its name), rate ("2%"). An application stands
     * at once. The agent's share is rate of each paid order shipped into its area (orders'
     * ship_area_id), settled once the order is done.
     */
    static void registerAgent(ShopServer s) {
        s.methods.put("agent.getagentapplyfor", r -> {
            Member m = r.user();
            need(!r.str("name").isEmpty(), "请输入姓名");
            need(!r.str("mobile").isEmpty(), "请输入电话号码");
            int level = r.integer("area_level");
            need(level >= 1 && level <= 3, "请选择等级代理");
            Row area = s.find("areas", r.integer("pro_id"));
            need(area != null && area.integer("parent_id") == 0, "请选择省");
            String[] fields = {"city_id", "zone_id"};
            for (int i = 1; i < level; i++) {
                Row child = s.find("areas", r.integer(fields[i - 1]));
                need(child != null && child.integer("parent_id") == area.integer("id"), i == 1 ? "请选择市" : "请选择区县");
                area = child;
            }
            for (Row a : s.table("agents")) {
                need(a.integer("user_id") != m.id, "您已申请过代理");
                need(a.integer("area_id") != area.integer("id"), "该地区已有代理");
            }
            s.table("agents").add(new Row().with("id", s.nextId()).with("user_id", m.id).with("name", r.str("name"))
                    .with("mobile", r.str("mobile")).with("area_level", level).with("pro_id", r.integer("pro_id"))
                    .with("city_id", level > 1 ? r.integer("city_id") : 0).with("zone_id", level > 2 ? r.integer("zone_id") : 0)
                    .with("area_id", area.integer("id")).with("agent", area.str("name")).with("rate", level + "%")
                    .with("ctime", now()));
            return ok("申请成功", null);
        });

        // status true when the member is an agent: has a row in "agents" (an application, taken
        // at once by the stand-in); today is its share of the orders paid today.
        s.methods.put("agent.getrecord", r -> {
            Row a = agent(s, r.user());
            need(a != null, "您还不是代理");
            // Shares by the day they were paid: today, yesterday, the last seven days, this month.
            double today = 0, yesterday = 0, week = 0, month = 0;
            LocalDate day = LocalDate.now();
            for (Row b : shares(s, a)) {
                String paid = b.str("ctime").length() < 10 ? "" : b.str("ctime").substring(0, 10);
                today += paid.equals(day.toString()) ? b.num("rate_money") : 0;
                yesterday += paid.equals(day.minusDays(1).toString()) ? b.num("rate_money") : 0;
                week += paid.compareTo(day.minusDays(6).toString()) >= 0 && paid.compareTo(day.toString()) <= 0 ? b.num("rate_money") : 0;
                month += paid.startsWith(day.toString().substring(0, 7)) ? b.num("rate_money") : 0;
            }
            return ok(new Row().with("agent", a.str("agent")).with("rate", a.str("rate")).with("today", money(today))
                    .with("yesterday", money(yesterday)).with("week", money(week)).with("month", money(month)));
        });

        // state 0 unsettled, 1 settled, absent all; "count" 0 when there are none. Each record
        // carries its own month in its ctime; "date" (the month the list shows) is the newest one's.
        s.methods.put("agent.getrecordlist", r -> {
            Row a = agent(s, r.user());
            need(a != null, "您还不是代理");
            List<Row> list = new ArrayList<>();
            for (Row b : shares(s, a)) {
                if (r.str("state").isEmpty() || r.integer("state") == (b.str("status").equals("已结算") ? 1 : 0)) {
                    list.add(b);
                }
            }
            String date = list.isEmpty() ? "" : list.get(0).str("ctime").replaceFirst("^(\\d{4}-\\d{2}).*", "$1");
            return ShopServer.reply(true, "操作成功", list).with("count", list.size()).with("date", date);
        });
    }

    private static Row agent(ShopServer s, Member m) {
        for (Row a : s.table("agents")) {
            if (a.integer("user_id") == m.id) {
                return a;
            }
        }
        return null;
    }

    /** The agent's share of each paid order shipped into its area, latest paid first. */
    private static List<Row> shares(ShopServer s, Row agent) {
        List<Row> out = new ArrayList<>();
        double rate = Double.parseDouble(agent.str("rate").replace("%", "")) / 100;
        for (Row o : s.table("orders")) {
            boolean in = false;
            for (Row area = s.find("areas", o.integer("ship_area_id")); area != null && !in;
                    area = s.find("areas", area.integer("parent_id"))) {
                in = area.integer("id") == agent.integer("area_id");
            }
            if (in && o.integer("state") >= 2) {
                out.add(new Row().with("sn", o.str("order_id")).with("rate_money", money(o.num("order_amount") * rate))
                        .with("ctime", o.str("payment_time")).with("status", o.integer("state") == 5 ? "已结算" : "未结算"));
            }
        }
        out.sort((a, b) -> b.str("ctime").compareTo(a.str("ctime")));
        return out;
    }

    /** The members below the member through referrers, nearest first. */
    static List<Member> team(ShopServer s, int id) {
        List<Member> out = new ArrayList<>();
        for (Member d : s.members.values()) {
            if (d.referrerId == id && d.id != id) {
                out.add(d);
                out.addAll(team(s, d.id));
            }
        }
        return out;
    }

    /** What the members paid for orders, only on the day given ("yyyy-MM-dd") unless it is empty. */
    private static double paid(ShopServer s, List<Member> who, String day) {
        double sum = 0;
        for (Row o : s.table("orders")) {
            for (Member m : who) {
                if (o.integer("user_id") == m.id && o.integer("state") >= 2 && o.str("payment_time").startsWith(day)) {
                    sum += o.num("order_amount");
                }
            }
        }
        return sum;
    }
}
