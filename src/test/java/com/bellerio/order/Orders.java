package com.bellerio.order;

import com.bellerio.gloabl.MyApplication;
import com.bellerio.server.OrderMethods;
import com.bellerio.server.ShopServer;
import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Row;

/**
 * Server state the order tests start from: addresses and cart rows as the address and shop groups
 * keep them, orders moved on as the shop does.
 */
final class Orders {

    private Orders() {
    }

    /** A "ships" row of the member (is_def 1 default, 2 not). */
    static Row address(ShopServer s, Member m, String name, boolean def) {
        Row ship = new Row().with("id", s.nextId()).with("user_id", m.id).with("name", name).with("mobile", "13800138000")
                .with("area_id", 3).with("area_name", "北京市北京市东城区").with("address", name + "家")
                .with("is_def", def ? 1 : 2).with("is_default", def ? 1 : 0);
        synchronized (s) {
            s.table("ships").add(ship);
        }
        return ship;
    }

    /** A "cart" row of the member. */
    static Row cart(ShopServer s, Member m, int goodsId, int num) {
        Row c = new Row().with("id", s.nextId()).with("user_id", m.id).with("goods_id", goodsId).with("num", num);
        synchronized (s) {
            s.table("cart").add(c);
        }
        return c;
    }

    /** An order of num of the goods, moved on to the state (1 to pay ... 4 to evaluate). */
    static Row order(ShopServer s, Member m, int goodsId, int num, int state) {
        Row ship = null;
        synchronized (s) {
            for (Row row : s.table("ships")) {
                ship = row.integer("user_id") == m.id ? row : ship;
            }
        }
        ship = ship == null ? address(s, m, "王五", true) : ship;
        String id = OrderMethods.create(s, m, cart(s, m, goodsId, num).str("id"), ship.integer("id"), "", 0, "").str("order_id");
        Row o = find(s, id);
        synchronized (s) {
            if (state >= 2) {
                o.with("state", 2).with("payment_time", ShopServer.now()).with("drawn", 1);
            }
        }
        if (state >= 3) {
            OrderMethods.ship(s, id);
        }
        if (state >= 4) {
            o.with("state", 4);
        }
        return o;
    }

    static Row find(ShopServer s, String orderId) {
        synchronized (s) {
            for (Row o : s.table("orders")) {
                if (o.str("order_id").equals(orderId)) {
                    return o;
                }
            }
        }
        return null;
    }

    /** Caches the member's profile as the mine tab does after user.info. */
    static void cacheUserInfo(Member m) {
        MyApplication.mCache.put("userinfo", "{\"status\":true,\"msg\":\"\",\"data\":{\"id\":" + m.id
                + ",\"balance\":\"" + ShopServer.money(m.balance) + "\"}}", 1296000);
    }
}
