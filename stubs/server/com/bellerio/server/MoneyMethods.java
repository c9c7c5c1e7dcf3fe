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
 * Stand-in shop server methods for balance logs, transfers, withdrawals, point purchases and exchanges.
 * Every movement writes "balance_log" rows through ShopServer.log. Moves of the withdrawable
 * balance (surplus_balance) are logged as type balance. Withdrawals: table "cash".
 */
final class MoneyMethods {

    private MoneyMethods() {
    }

    static void register(ShopServer s) {
        s.methods.put("user.balancelist", r -> ok(logs(s, r, "balance")));
        s.methods.put("user.pointlog", r -> ok(logs(s, r, "point")));
        s.methods.put("user.sumeBalanceLog", r -> ok(logs(s, r, "consume")));
        s.methods.put("user.publicBalanceLog", r -> ok(logs(s, r, "public")));

        // type 0 moves the balance, 1 the withdrawable balance; from_mobile is the receiver.
        s.methods.put("user.transfer", r -> {
            boolean w = r.integer("type") == 1;
            Member m = r.user(), to = receiver(s, r, m);
            double amount = r.num("money");
            need((w ? m.withdrawable : m.balance) >= amount, w ? "可提现余额不足" : "余额不足");
            if (w) {
                m.withdrawable -= amount;
                to.withdrawable += amount;
            } else {
                m.balance -= amount;
                to.balance += amount;
            }
            String pot = w ? "可提现余额" : "";
            s.log(m, "balance", -amount, pot + "转账给" + to.mobile, w);
            s.log(to, "balance", amount, "收到" + m.mobile + pot + "转账", w);
            return ok("转账成功", null);
        });

        s.methods.put("user.transfer_point", r -> {
            Member m = r.user(), to = receiver(s, r, m);
            double amount = r.num("money");
            need(amount == Math.floor(amount), "积分须为整数");
            need(m.point >= amount, "积分不足");
            m.point -= amount;
            to.point += amount;
            s.log(m, "point", -amount, "积分转给" + to.mobile, false);
            s.log(to, "point", amount, "收到" + m.mobile + "积分", false);
            return ok("转账成功", null);
        });

        s.methods.put("user.account_info", r -> {
            r.user();
            return ok(s.conf.get("company_account"));
        });

        s.methods.put("user.getdefaultbankcard", r -> {
            int id = r.user().id;
            for (Row c : s.table("bankcards")) {
                if (c.integer("user_id") == id && c.integer("is_default") == 1) {
                    return ok(null).with("data1", card(c));
                }
            }
            return ok("暂无默认银行卡", null);
        });

        // From the withdrawable balance: the withdraw_kind shares to public and to consume go to
        // those balances; the row waits in "cash" as 审核中.
        s.methods.put("user.cash", r -> {
            Member m = r.user();
            Row c = ownCard(s, r, m);
            double amount = r.num("money");
            need(amount > 0, "请输入正确的提现金额");
            need(m.withdrawable >= amount, "可提现余额不足");
            List<Row> kind = s.table("withdraw_kind");
            double pub = amount * rate(kind.get(1)), use = amount * rate(kind.get(2));
            m.withdrawable -= amount;
            m.publicBalance += pub;
            m.consume += use;
            s.log(m, "balance", -amount, "可提现余额提现", true);
            s.log(m, "public", pub, "提现转入公益", false);
            s.log(m, "consume", use, "提现转入消费", false);
            s.table("cash").add(0, new Row().with("id", s.nextId()).with("user_id", m.id).with("type", "审核中")
                    .with("ctime", now()).with("card_number", c.str("card_number")).with("money", money(amount)));
            return ok("提现申请已提交", null);
        });

        s.methods.put("user.cashlist", r -> {
            int id = r.user().id;
            List<Row> mine = new ArrayList<>();
            for (Row c : s.table("cash")) {
                if (c.integer("user_id") == id) {
                    mine.add(c);
                }
            }
            return ok(page(mine, r));
        });

        // Paid to the company account; the stand-in approves at once and adds the points.
        s.methods.put("user.buy_point", r -> {
            Member m = r.user();
            ownCard(s, r, m);
            double n = r.num("money");
            need(n > 0 && n == Math.floor(n), "请输入正确的积分数量");
            m.point += n;
            s.log(m, "point", n, "购买积分", false);
            return ok("申请成功", null);
        });

        // type 0 exchanges the balance into the withdrawable balance, 1 the other way;
        // moeny_type (sic, as sent) only says which of the two the screen shows: 0 balance, 1 withdrawable.
        s.methods.put("user.transfer_residual", r -> {
            Member m = r.user();
            double amount = r.num("money");
            need(amount > 0, "请输入正确的兑换金额");
            need(m.payPassword.equals(r.str("paypassword")), "支付密码错误");
            boolean fromW = r.integer("type") == 1;
            need((fromW ? m.withdrawable : m.balance) >= amount, fromW ? "可提现余额不足" : "余额不足");
            m.withdrawable += fromW ? -amount : amount;
            m.balance += fromW ? amount : -amount;
            String memo = fromW ? "可提现余额兑换为余额" : "余额兑换为可提现余额";
            s.log(m, "balance", fromW ? amount : -amount, memo, false);
            s.log(m, "balance", fromW ? -amount : amount, memo, true);
            return ok("兑换成功", null);
        });
    }

    /** The member of from_mobile, once the amount and the pay password check out. */
    private static Member receiver(ShopServer s, Req r, Member m) {
        need(r.num("money") > 0, "请输入正确的金额");
        Member to = s.memberByMobile(r.str("from_mobile"));
        need(to != null, "对方账号不存在");
        need(to != m, "不能转账给自己");
        need(m.payPassword.equals(r.str("paypassword")), "支付密码错误");
        return to;
    }

    private static Row ownCard(ShopServer s, Req r, Member m) {
        Row c = s.find("bankcards", r.integer("cardId"));
        need(c != null && c.integer("user_id") == m.id, "请选择银行卡");
        return c;
    }

    private static Row card(Row c) {
        return new Row().with("id", c.integer("id")).with("bank_name", c.str("bank_name")).with("bank_logo", c.str("bank_logo"))
                .with("card_number", c.str("card_number")).with("card_type", c.str("card_type"));
    }

    private static double rate(Row kind) {
        return Double.parseDouble(kind.str("value").replace("%", "")) / 100;
    }

    /**
     * One page of the member's log of the type, newest first: type (the memo), ctime, money
     * (signed; num for points) and balance (after the move).
     */
    private static List<Row> logs(ShopServer s, Req r, String type) {
        Member m = r.user();
        List<Row> all = s.table("balance_log"), out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Row l = all.get(i);
            if (l.integer("user_id") != m.id || !l.str("type").equals(type)) {
                continue;
            }
            double after = l.num("balance");
            Row o = new Row().with("type", l.str("memo")).with("ctime", l.str("time")).with("balance", money(after));
            out.add(type.equals("point") ? o.with("num", Math.round(l.num("amount"))).with("balance", String.valueOf(Math.round(after)))
                    : o.with("money", (l.num("amount") > 0 ? "+" : "") + money(l.num("amount"))));
        }
        return page(out, r);
    }
}
