package com.bellerio.c2c;

import com.bellerio.TestSupport;
import com.bellerio.server.ShopServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Shared by the C2C tests: another member's calls to the shop server, the newest rows. */
final class C2C {

    private C2C() {
    }

    /** Posts the method with the fields (name, value, ...) as the member would; returns the reply. */
    static String api(ShopServer.Member m, String method, String... fields) throws Exception {
        ShopServer s = TestSupport.server();
        StringBuilder body = new StringBuilder("method=" + method + "&token=" + s.login(m));
        for (int i = 0; i < fields.length; i += 2) {
            body.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(s.baseUrl() + "api.html").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(reply);
        }
        return reply.toString("UTF-8");
    }

    /** The newest row of the table. */
    static ShopServer.Row last(String table) {
        List<ShopServer.Row> rows = TestSupport.server().table(table);
        return rows.get(rows.size() - 1);
    }
}
