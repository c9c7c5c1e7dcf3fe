package com.bellerio.server;

import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Row;

import java.util.ArrayList;
import java.util.List;

import static com.bellerio.server.LockedMethods.log;
import static com.bellerio.server.LockedMethods.mine;
import static com.bellerio.server.ShopServer.money;
import static com.bellerio.server.ShopServer.need;
import static com.bellerio.server.ShopServer.now;
import static com.bellerio.server.ShopServer.ok;
import static com.bellerio.server.ShopServer.page;

/**
 * Stand-in shop server methods for luck draws, team, invitations, suggestions and agents.
 * A draw charges its amount to the balance and picks a prize of "draw_prizes" at random, weighted
 * by "rate"; a prize's "money" is credited as points ("draws": user_id, ctime, price, status, desc).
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
            log(s, m, "balance", -amount, "幸运抽奖");
            boolean won = !prize.str("goods_name").equals("谢谢参与");
            if (prize.num("money") > 0) {
                m.point += prize.num("money");
                log(s, m, "point", prize.num("money"), "抽奖奖励");
            }
            s.table("draws").add(0, new Row().with("user_id", m.id).with("prize_id", prize.integer("id"))
                    .with("ctime", now()).with("price", money(amount)).with("status", won ? "已中奖" : "未中奖")
                    .with("desc", prize.str("goods_name")));
            return ok(won ? "恭喜您获得" + prize.str("goods_name") : "谢谢参与", new Row().with("id", prize.integer("id")));
        });

        s.methods.put("turntable.getdrawrecord", r -> ok(page(mine(s, "draws", r.user()), r)));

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

        s.methods.put("user.show_suggest", r -> ok(new Row().with("list", page(mine(s, "suggests", r.user()), r))));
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
