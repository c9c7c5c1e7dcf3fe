package com.bellerio.server;

import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Row;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.bellerio.server.ShopServer.GSON;
import static com.bellerio.server.ShopServer.ok;
import static com.bellerio.server.ShopServer.page;

/**
 * Stand-in shop server methods: the home screen's adverts, notices, order ranking and goods lists.
 */
final class HomeMethods {

    static void register(final ShopServer s) {
        s.methods.put("advert.getAdvertList", r -> {
            List<Row> list = new ArrayList<>();
            for (Row a : s.table("adverts")) {
                if (r.str("code").isEmpty() || a.str("code").equals(r.str("code"))) {
                    list.add(a);
                }
            }
            return ok(new Row().with("list", page(list, r)).with("count", list.size()));
        });

        s.methods.put("notice.noticeList", r -> ok(s.table("notices")));

        s.methods.put("order.getRankinglist", r -> {
            List<Row> queue = ranking(s);
            return ok(new Row().with("data", queue).with("count", queue.size()));
        });

        // type is the zone (促销区, 批发区); where is JSON: "search_name" matches the name or brief
        // (a search ignores the zone, which the app fills with 促销区 then), any other key must
        // equal the goods' field (e.g. {"hot":1}). Newest first.
        s.methods.put("goods.getlist", r -> {
            Row where = r.str("where").isEmpty() ? new Row() : GSON.fromJson(r.str("where"), Row.class);
            String key = where.str("search_name").trim();
            where.remove("search_name");
            List<Row> list = new ArrayList<>();
            for (Row g : s.table("goods")) {
                boolean hit = key.isEmpty() ? r.str("type").isEmpty() || g.str("zone").equals(r.str("type"))
                        : g.str("name").contains(key) || g.str("brief").contains(key);
                for (Map.Entry<String, Object> w : where.entrySet()) {
                    hit &= g.str(w.getKey()).equals(where.str(w.getKey()));
                }
                if (hit) {
                    list.add(g);
                }
            }
            list.sort((a, b) -> b.str("ctime").compareTo(a.str("ctime")));
            return ok(new Row().with("list", page(list, r)).with("count", list.size()));
        });
    }

    /**
     * The queue shown on the home screen: the seeded entries, then every paid order (rows of
     * "orders" with "state" 2 and up: paid, shipped, received, done) in the order paid, each
     * with the buyer's masked mobile, "order_amount" and the days since "payment_time".
     */
    static List<Row> ranking(ShopServer s) {
        List<Row> queue = new ArrayList<>(s.table("ranking"));
        List<Row> paid = new ArrayList<>();
        for (Row o : s.table("orders")) {
            if (o.integer("state") >= 2) {
                paid.add(o);
            }
        }
        paid.sort((a, b) -> a.str("payment_time").compareTo(b.str("payment_time")));
        for (Row o : paid) {
            Member m = s.members.get(o.integer("user_id"));
            String mobile = m == null ? "" : m.mobile.replaceAll("(\\d{3})\\d*(\\d{4})", "$1****$2");
            long days = 0;
            try {
                days = (System.currentTimeMillis()
                        - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.str("payment_time")).getTime()) / 86400000L;
            } catch (java.text.ParseException e) {
                // no payment time: queued today
            }
            queue.add(new Row().with("user_id", o.integer("user_id")).with("ship_mobile", mobile)
                    .with("goods_amount", o.str("order_amount")).with("queue_days", days));
        }
        return queue;
    }
}
