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
    }
}
