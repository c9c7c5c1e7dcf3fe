package com.bellerio.server;

import com.bellerio.server.ShopServer.Member;
import com.bellerio.server.ShopServer.Req;
import com.bellerio.server.ShopServer.Row;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.bellerio.server.ShopServer.money;
import static com.bellerio.server.ShopServer.need;
import static com.bellerio.server.ShopServer.now;
import static com.bellerio.server.ShopServer.ok;
import static com.bellerio.server.ShopServer.page;

/**
 * Stand-in shop server methods for goods details, carts, favourites and footprints.
 * Tables (field names kept stable, other groups read them):
 * "cart": id, user_id, goods_id, product_id (= goods_id), num, name, price ("12.50", at adding),
 * image_path, ctime (of the last adding, which also moves the line to the table's end);
 * cart.getlist sends the lines last added first, each as {id, products:{goods_id, name, price,
 * image_path, marketable: num}}, with data.amount the whole cart's total as an int.
 * "goods_collection" (favourites) and "goods_browsing" (footprints): id, user_id, goods_id, ctime.
 */
final class ShopMethods {

    private ShopMethods() {
    }

    static void register(final ShopServer s) {
        s.methods.put("goods.getdetial", r -> {
            Row g = goods(s, r.integer("id"));
            Member m = s.tokens.get(r.str("token"));
            Row d = new Row();
            d.putAll(g);
            return ok(d.with("upCatId", g.integer("cat_id")).with("isfav", m != null && mine(s, "goods_collection", m, g) != null)
                    .with("product", new Row().with("id", g.integer("id"))));
        });

        s.methods.put("user.addgoodsbrowsing", r -> {
            Member m = r.user();
            Row g = goods(s, r.integer("goods_id"));
            Row old = mine(s, "goods_browsing", m, g);
            s.table("goods_browsing").remove(old);
            s.table("goods_browsing").add(new Row().with("id", s.nextId()).with("user_id", m.id)
                    .with("goods_id", g.integer("id")).with("ctime", now()));
            return ok("添加成功", null);
        });

        s.methods.put("user.goodscollection", r -> {
            Member m = r.user();
            Row g = goods(s, r.integer("goods_id"));
            Row old = mine(s, "goods_collection", m, g);
            if (old != null) {
                s.table("goods_collection").remove(old);
                return ok("取消收藏成功", null);
            }
            s.table("goods_collection").add(new Row().with("id", s.nextId()).with("user_id", m.id)
                    .with("goods_id", g.integer("id")).with("ctime", now()));
            return ok("收藏成功", null);
        });

        s.methods.put("user.goodscollectionlist", r -> ok(new Row().with("list", page(follows(s, "goods_collection", r), r))));
        s.methods.put("user.goodsbrowsing", r -> ok(new Row().with("list", page(follows(s, "goods_browsing", r), r))));

        s.methods.put("user.delgoodsbrowsing", r -> {
            Member m = r.user();
            List<String> ids = Arrays.asList(r.str("goods_ids").split("\\s*,\\s*"));
            need(s.table("goods_browsing").removeIf(b -> b.integer("user_id") == m.id && ids.contains(b.str("goods_id"))),
                    "足迹不存在");
            return ok("删除成功", null);
        });

        s.methods.put("cart.add", r -> {
            Member m = r.user();
            Row g = goods(s, r.integer("product_id"));
            int nums = r.integer("nums");
            need(nums > 0, "请选择购买数量");
            Row line = mine(s, "cart", m, g);
            need((line == null ? 0 : line.integer("num")) + nums <= g.integer("stock"), "库存不足");
            if (line == null) {
                s.table("cart").add(new Row().with("id", s.nextId()).with("user_id", m.id).with("goods_id", g.integer("id"))
                        .with("product_id", g.integer("id")).with("num", nums).with("name", g.str("name"))
                        .with("price", g.str("price")).with("image_path", g.str("image_url")).with("ctime", now()));
            } else {
                s.table("cart").remove(line);
                s.table("cart").add(line.with("num", line.integer("num") + nums).with("ctime", now()));
            }
            return ok("加入购物车成功", null);
        });

        s.methods.put("cart.getlist", r -> {
            Member m = r.user();
            List<Row> list = new ArrayList<>();
            double amount = 0;
            for (Row c : s.table("cart")) {
                if (c.integer("user_id") == m.id) {
                    amount += c.num("price") * c.integer("num");
                    list.add(0, new Row().with("id", c.integer("id")).with("products", new Row()
                            .with("goods_id", c.integer("goods_id")).with("name", c.str("name")).with("price", c.str("price"))
                            .with("image_path", c.str("image_path")).with("marketable", c.integer("num"))));
                }
            }
            return ok(new Row().with("amount", (int) Math.round(amount)).with("list", list));
        });

        s.methods.put("cart.del", r -> {
            Member m = r.user();
            need(!r.str("ids").isEmpty(), "请选择要删除的商品");
            List<String> ids = Arrays.asList(r.str("ids").split("\\s*,\\s*"));
            need(s.table("cart").removeIf(c -> c.integer("user_id") == m.id && ids.contains(c.str("id"))),
                    "购物车中没有该商品");
            return ok("删除成功", null);
        });
    }

    private static Row goods(ShopServer s, int id) {
        Row g = s.find("goods", id);
        need(g != null, "商品不存在");
        return g;
    }

    /** The member's row of the table for the goods, or null. */
    private static Row mine(ShopServer s, String table, Member m, Row g) {
        for (Row row : s.table(table)) {
            if (row.integer("user_id") == m.id && row.integer("goods_id") == g.integer("id")) {
                return row;
            }
        }
        return null;
    }

    /** The member's favourites or footprints, newest first, each with its goods (utime: when, in seconds). */
    private static List<Row> follows(ShopServer s, String table, Req r) throws ParseException {
        Member m = r.user();
        List<Row> list = new ArrayList<>();
        for (Row row : s.table(table)) {
            Row g = s.find("goods", row.integer("goods_id"));
            if (row.integer("user_id") == m.id && g != null) {
                long utime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(row.str("ctime")).getTime() / 1000;
                list.add(0, new Row().with("goods_id", g.integer("id")).with("goods", new Row().with("id", g.integer("id"))
                        .with("name", g.str("name")).with("price", money(g.num("price"))).with("image_url", g.str("image_url"))
                        .with("utime", utime)));
            }
        }
        return list;
    }
}
