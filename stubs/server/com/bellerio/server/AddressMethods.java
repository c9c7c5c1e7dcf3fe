package com.bellerio.server;

import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Req;
import com.bellerio.server.ShopServer.Row;

import java.util.List;

import static com.bellerio.server.ShopServer.need;
import static com.bellerio.server.ShopServer.ok;

/**
 * Stand-in shop server methods for addresses, bank cards and pay QR codes.
 * <ul>
 * <li>"ships": id, user_id, name, mobile, area_id, area_name (province city district), address,
 * is_def (1 default, 2 not: as the app sends it) and is_default (1 or 0, the same flag). A
 * member has at most one default; the first address becomes the default.</li>
 * <li>"bankcards": id, user_id, bank_name, bank_code, bank_logo, card_number, card_type (its name:
 * 借记卡, 信用卡), type (1 debit, 2 credit), account_name, account_bank, area_id, area_name,
 * is_default (1 or 0; the first card becomes the default).</li>
 * <li>"payqrcodes": id, user_id, pay_url: the member's pay QR code.</li>
 * </ul>
 */
final class AddressMethods {

    private AddressMethods() {
    }

    static void register(ShopServer s) {
        s.methods.put("user.getusership", r -> {
            List<Row> ships = s.mine("ships", r.user());
            ships.sort((a, b) -> b.integer("is_default") - a.integer("is_default"));
            return ok(ships);
        });

        s.methods.put("user.vuesaveusership", r -> {
            Member m = r.user();
            Row ship = new Row().with("id", s.nextId()).with("user_id", m.id);
            fillShip(s, r, ship);
            s.table("ships").add(ship);
            makeDefault(s, "ships", ship, s.mine("ships", m).size() == 1 || r.integer("is_def") == 1);
            return ok("添加成功", null);
        });

        // area_id 0 keeps the area.
        s.methods.put("user.editship", r -> {
            Row ship = own(s, "ships", r.integer("id"), r.user(), "地址不存在");
            fillShip(s, r, ship);
            if (r.integer("is_def") == 1) {
                makeDefault(s, "ships", ship, true);
            }
            return ok("修改成功", null);
        });

        s.methods.put("user.removeship", r -> {
            s.table("ships").remove(own(s, "ships", r.integer("id"), r.user(), "地址不存在"));
            return ok("删除成功", null);
        });

        s.methods.put("user.setdefship", r -> {
            makeDefault(s, "ships", own(s, "ships", r.integer("id"), r.user(), "地址不存在"), true);
            return ok("设置成功", null);
        });

        s.methods.put("user.getbankcardorganization", r -> {
            Row p = prefix(s, r.str("card_code"));
            return ok(new Row().with("name", p.str("bank_name")).with("type", type(p)).with("type_name", p.str("card_type"))
                    .with("bank_code", p.str("bank_code")));
        });

        // The bank is the one of the card number's prefix, whatever name the app sends.
        s.methods.put("user.addbankcard", r -> {
            Member m = r.user();
            String number = r.str("cardNumber").replace(" ", "");
            Row p = prefix(s, number);
            need(!r.str("accountName").isEmpty(), "请输入持卡人姓名");
            Row area = s.find("areas", r.integer("areaId"));
            need(area != null, "请选择开户地区");
            for (Row c : s.mine("bankcards", m)) {
                need(!c.str("card_number").equals(number), "该银行卡已添加");
            }
            Row card = new Row().with("id", s.nextId()).with("user_id", m.id).with("bank_name", p.str("bank_name"))
                    .with("bank_code", p.str("bank_code")).with("bank_logo", "").with("card_number", number)
                    .with("card_type", p.str("card_type")).with("type", type(p)).with("account_name", r.str("accountName"))
                    .with("account_bank", r.str("accountBank")).with("area_id", area.integer("id"))
                    .with("area_name", areaName(s, area)).with("is_default", 0);
            s.table("bankcards").add(card);
            makeDefault(s, "bankcards", card, s.mine("bankcards", m).size() == 1 || r.integer("isDefault") == 1);
            return ok("添加成功", null);
        });

        s.methods.put("user.getbankcardlist", r -> ok(s.mine("bankcards", r.user())));

        s.methods.put("user.removebankcard", r -> {
            s.table("bankcards").remove(own(s, "bankcards", r.integer("id"), r.user(), "银行卡不存在"));
            return ok("删除成功", null);
        });

        s.methods.put("user.getpayqrcode", r -> {
            List<Row> codes = s.mine("payqrcodes", r.user());
            need(!codes.isEmpty(), "您还没有上传收款码");
            return ok(codes.get(0));
        });

        // type 1 adds the member's code, type 2 replaces the code of the id.
        s.methods.put("user.payqrcodeadd", r -> {
            Member m = r.user();
            need(r.str("payurl").startsWith(s.baseUrl() + "uploads/"), "请上传收款码图片");
            if (r.str("type").equals("2")) {
                own(s, "payqrcodes", r.integer("id"), m, "收款码不存在").with("pay_url", r.str("payurl"));
                return ok("修改成功", null);
            }
            need(s.mine("payqrcodes", m).isEmpty(), "收款码已存在");
            s.table("payqrcodes").add(new Row().with("id", s.nextId()).with("user_id", m.id).with("pay_url", r.str("payurl")));
            return ok("上传成功", null);
        });
    }

    private static Row own(ShopServer s, String table, int id, Member m, String msg) {
        Row row = s.find(table, id);
        need(row != null && row.integer("user_id") == m.id, msg);
        return row;
    }

    /** Sets the row's flags; a new default clears the member's other defaults. */
    private static void makeDefault(ShopServer s, String table, Row row, boolean def) {
        if (def) {
            for (Row other : s.table(table)) {
                if (other.integer("user_id") == row.integer("user_id")) {
                    mark(table, other, false);
                }
            }
        }
        mark(table, row, def);
    }

    private static void mark(String table, Row row, boolean def) {
        row.with("is_default", def ? 1 : 0);
        if (table.equals("ships")) {
            row.with("is_def", def ? 1 : 2);
        }
    }

    private static void fillShip(ShopServer s, Req r, Row ship) {
        need(!r.str("name").isEmpty(), "请输入收货人姓名");
        need(r.str("mobile").matches("1\\d{10}"), "请输入正确的手机号码");
        need(!r.str("address").isEmpty(), "请输入详细地址");
        Row area = s.find("areas", r.integer("area_id"));
        need(area != null || ship.containsKey("area_id") && r.integer("area_id") == 0, "请选择所在地区");
        if (area != null) {
            ship.with("area_id", area.integer("id")).with("area_name", areaName(s, area));
        }
        ship.with("name", r.str("name")).with("mobile", r.str("mobile")).with("address", r.str("address"));
    }

    /** "广东省 广州市 天河区": the area and the areas above it. */
    static String areaName(ShopServer s, Row area) {
        String name = area.str("name");
        for (Row up = s.find("areas", area.integer("parent_id")); up != null; up = s.find("areas", up.integer("parent_id"))) {
            name = up.str("name") + " " + name;
        }
        return name;
    }

    /** The seed's bank_prefixes row the card number starts with. */
    private static Row prefix(ShopServer s, String number) {
        need(!number.isEmpty(), "请输入银行卡号");
        need(number.matches("\\d{16,19}"), "银行卡号格式不正确");
        for (Row p : s.table("bank_prefixes")) {
            if (number.startsWith(p.str("prefix"))) {
                return p;
            }
        }
        throw new ShopServer.Fail("无法识别该银行卡");
    }

    /** 1 for a debit card, 2 for a credit card. */
    private static int type(Row prefix) {
        return prefix.str("card_type").equals("信用卡") ? 2 : 1;
    }
}
