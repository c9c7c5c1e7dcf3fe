package com.bellerio.server;

import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Row;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.bellerio.server.ShopServer.money;
import static com.bellerio.server.ShopServer.need;
import static com.bellerio.server.ShopServer.now;
import static com.bellerio.server.ShopServer.ok;
import static com.bellerio.server.ShopServer.page;
import static com.bellerio.server.ShopServer.reply;

/**
 * Stand-in shop server methods for locked balances, mappings and releases.
 * A lock ("locks": user_id, plan_id, money, ratio, unset_moeny, status, ctime) takes the amount
 * from the balance. A lock still holding money releases its plan's ratio (percent of the amount
 * locked) once for each whole day since it was made or last released (rtime), brought up to date
 * when locked.releasedetail lists: 80% back to the balance, 20% to the consume balance
 * ("releases": user_id, ctime, outshare_money, consumption_money, total_money).
 * A mapping ("mappings") sends balance to a wallet address, pending review.
 */
final class LockedMethods {

    private LockedMethods() {
    }

    static void register(ShopServer s) {
        s.methods.put("locked.getlockconfig", r -> reply(true, "操作成功", s.table("lock_plans"))
                .with("lockmoney", money(locked(s, r.user()))));

        s.methods.put("locked.addlockbalance", r -> {
            Member m = r.user();
            Row plan = s.find("lock_plans", r.integer("lock_id"));
            need(plan != null, "请选择孵化方案");
            double amount = r.num("money");
            need(amount > 0, "请输入孵化金额");
            need(m.balance >= amount, "余额不足");
            m.balance -= amount;
            s.log(m, "balance", -amount, "孵化锁仓", false);
            s.table("locks").add(0, new Row().with("id", s.nextId()).with("user_id", m.id)
                    .with("plan_id", plan.integer("id")).with("money", money(amount)).with("ratio", plan.str("ratio"))
                    .with("unset_moeny", money(amount)).with("status", "孵化中").with("ctime", now()));
            return ok("孵化成功", null);
        });

        s.methods.put("locked.lockedrecord", r -> ok(page(s.mine("locks", r.user()), r)));

        s.methods.put("locked.releasedetail", r -> {
            Member m = r.user();
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            List<Row> due = new ArrayList<>();
            for (Row l : s.mine("locks", m)) {
                l.putIfAbsent("rtime", l.get("ctime"));
                for (long day = time.parse(l.str("rtime")).getTime() + 86400000L; day <= System.currentTimeMillis();
                        day += 86400000L) {
                    due.add(l);
                }
            }
            for (Row l : due) {
                double left = l.num("unset_moeny");
                double part = Math.min(left, Math.round(l.num("money") * l.num("ratio")) / 100.0);
                if (part <= 0) {
                    continue;
                }
                String at = time.format(new Date(time.parse(l.str("rtime")).getTime() + 86400000L));
                l.with("unset_moeny", money(left - part)).with("status", left - part > 0 ? "孵化中" : "已释放").with("rtime", at);
                double out = Math.round(part * 80) / 100.0;
                m.balance += out;
                m.consume += part - out;
                s.log(m, "balance", out, "孵化释放", false);
                s.log(m, "consume", part - out, "孵化释放", false);
                s.table("releases").add(0, new Row().with("user_id", m.id).with("ctime", at)
                        .with("outshare_money", money(out)).with("consumption_money", money(part - out))
                        .with("total_money", money(part)));
            }
            return reply(true, "操作成功", page(s.mine("releases", m), r)).with("balance", money(locked(s, m)));
        });

        s.methods.put("locked.addmapping", r -> {
            Member m = r.user();
            double amount = r.num("money");
            need(amount > 0, "请输入映射数量");
            need(!r.str("address").isEmpty(), "请输入钱包地址");
            need(m.balance >= amount, "余额不足");
            m.balance -= amount;
            s.log(m, "balance", -amount, "映射", false);
            s.table("mappings").add(0, new Row().with("id", s.nextId()).with("user_id", m.id)
                    .with("address", r.str("address")).with("money", money(amount)).with("ctime", now())
                    .with("status_t", "审核中").with("state_t", "映射"));
            return ok("提交成功", null);
        });

        s.methods.put("locked.mappingrecord", r -> {
            Member m = r.user();
            return reply(true, "操作成功", page(s.mine("mappings", m), r)).with("fluxion_balance", money(m.balance));
        });
    }

    private static double locked(ShopServer s, Member m) {
        double sum = 0;
        for (Row l : s.mine("locks", m)) {
            sum += l.num("unset_moeny");
        }
        return sum;
    }
}
