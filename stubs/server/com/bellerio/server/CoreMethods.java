package com.bellerio.server;

import com.bellerio.server.ShopServer.Row;

import java.util.ArrayList;
import java.util.List;

import static com.bellerio.server.ShopServer.need;
import static com.bellerio.server.ShopServer.ok;

/**
 * Stand-in shop server methods: the newest app version, image uploads and the area paths.
 */
final class CoreMethods {

    static void register(final ShopServer s) {
        s.methods.put("version.getnewestandroid", r -> ok(s.conf.get("version")));

        // Multipart: the "method" part plus the file part "upfile". The file is served back under
        // uploads/ID.png.
        s.methods.put("images.upload", r -> {
            need(r.file != null && r.file.length > 0, "请选择图片");
            int id = s.nextId();
            s.uploads.put(id, r.file);
            return ok("上传成功", new Row().with("id", id).with("url", s.baseUrl() + "uploads/" + id + ".png"));
        });

        // Provinces, then the children of the area whose id is sent.
        s.methods.put("index.php/api/Common/area", r -> ok(children(s, 0)));
        s.methods.put("index.php/api/Common/areaChildren", r -> ok(children(s, r.integer("id"))));
    }

    static List<Row> children(ShopServer s, int parent) {
        List<Row> out = new ArrayList<>();
        for (Row a : s.table("areas")) {
            if (a.integer("parent_id") == parent) {
                out.add(a);
            }
        }
        return out;
    }
}
