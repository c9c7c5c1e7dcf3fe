package com.bellerio.server;

import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Row;

import java.util.List;

import static com.bellerio.server.ShopServer.money;
import static com.bellerio.server.ShopServer.need;
import static com.bellerio.server.ShopServer.ok;

/**
 * Stand-in shop server methods: login, SMS codes, registration, passwords, logout, the member's
 * profile, avatar and order counts.
 */
final class AccountMethods {

    static void register(final ShopServer s) {
        s.methods.put("user.login", r -> {
            Member m = s.memberByMobile(r.str("mobile"));
            need(m != null, "该手机号未注册");
            need(m.password.equals(r.str("password")), "密码错误");
            return ok("登录成功", s.login(m));
        });

        // code is what the SMS is for: login, reg or veri.
        s.methods.put("user.sms", r -> {
            String mobile = r.str("mobile");
            need(!mobile.isEmpty(), "请输入手机号码");
            if (r.str("code").equals("reg")) {
                need(s.memberByMobile(mobile) == null, "该手机号已注册");
            } else {
                need(s.memberByMobile(mobile) != null, "该手机号未注册");
            }
            s.issueSms(mobile);
            return ok("验证码已发送", null);
        });

        // type login: log in with the code; type reg: register (code, password, pay password and
        // an optional referrer mobile), then log in.
        s.methods.put("user.smslogin", r -> {
            String mobile = r.str("mobile");
            if (!r.str("type").equals("reg")) {
                Member m = s.memberByMobile(mobile);
                need(m != null, "该手机号未注册");
                s.checkSms(mobile, r.str("code"));
                return ok("登录成功", s.login(m));
            }
            need(!mobile.isEmpty(), "请输入手机号码");
            need(s.memberByMobile(mobile) == null, "该手机号已注册");
            need(!r.str("password").isEmpty(), "请输入密码");
            need(!r.str("paypassword").isEmpty(), "请输入支付密码");
            Member ref = r.str("refphone").isEmpty() ? null : s.memberByMobile(r.str("refphone"));
            need(r.str("refphone").isEmpty() || ref != null, "推荐人不存在");
            s.checkSms(mobile, r.str("code"));
            Member m = s.addMember(mobile, r.str("password"), r.str("paypassword"));
            m.referrerId = ref == null ? 0 : ref.id;
            return ok("注册成功", s.login(m));
        });

        s.methods.put("user.getallphonearea", r -> ok(new Row().with("data", s.table("phone_areas"))));

        ShopServer.Handler forgot = r -> {
            Member m = checkReset(s, r);
            m.password = r.str("newpwd");
            return ok("密码修改成功", null);
        };
        s.methods.put("user.forgotPwd", forgot);
        s.methods.put("user.forgotpwd", forgot);

        s.methods.put("user.editPayPwd", r -> {
            need(r.user().mobile.equals(r.str("mobile")), "手机号与当前账号不符");
            checkReset(s, r).payPassword = r.str("newpwd");
            return ok("支付密码修改成功", null);
        });

        s.methods.put("user.logout", r -> {
            s.tokens.remove(r.str("token"));
            return ok("退出成功", null);
        });

        s.methods.put("user.info", r -> ok(info(s, r.user())));

        s.methods.put("user.changeavatar", r -> {
            Member m = r.user();
            need(!r.str("avatar").isEmpty(), "请选择头像");
            m.avatar = r.str("avatar");
            return ok("修改成功", null);
        });

        // Orders per list tab: "state" 1 to pay, 2 to ship, 3 to receive, 4 to evaluate.
        s.methods.put("order.getorderstatusnum", r -> {
            int id = r.user().id;
            int[] n = new int[5];
            for (Row o : s.table("orders")) {
                if (o.integer("user_id") == id && o.integer("state") >= 1 && o.integer("state") <= 4) {
                    n[o.integer("state")]++;
                }
            }
            return ok(new Row().with("1", n[1]).with("2", n[2]).with("3", n[3]).with("4", n[4]));
        });
    }

    /** The member of the mobile, once the code and the two new passwords check out. */
    private static Member checkReset(ShopServer s, ShopServer.Req r) {
        Member m = s.memberByMobile(r.str("mobile"));
        need(m != null, "该手机号未注册");
        need(!r.str("newpwd").isEmpty(), "请输入新密码");
        need(r.str("newpwd").equals(r.str("repwd")), "两次输入的密码不一致");
        s.checkSms(r.str("mobile"), r.str("code"));
        return m;
    }

    /** The profile user.info sends; qualifying is the member's first place in the order queue. */
    static Row info(ShopServer s, Member m) {
        List<Row> queue = HomeMethods.ranking(s);
        int place = 0;
        for (int i = 0; i < queue.size() && place == 0; i++) {
            if (queue.get(i).integer("user_id") == m.id) {
                place = i + 1;
            }
        }
        return new Row().with("id", m.id).with("mobile", m.mobile).with("avatar", m.avatar).with("grade", m.grade)
                .with("balance", money(m.balance)).with("point", money(m.point))
                .with("consume_balance", money(m.consume)).with("public_balance", money(m.publicBalance))
                .with("commission", money(m.share)).with("surplus_balance", money(m.withdrawable))
                .with("tocash", money(m.withdrawable)).with("quota", money(m.quota))
                .with("qualifying", place).with("sumOrder", queue.size()).with("kind", s.table("withdraw_kind"));
    }
}
