// The stand-in for the shop's server: the app's api.html methods, the area paths, uploads and seed files, state in memory.
package com.bellerio.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves POST/GET api.html (the form field or multipart part "method" picks a handler in
 * {@link #methods}), any other path registered in {@link #methods} under its own name (the area
 * paths), GET uploads/NAME (uploaded images) and GET files/NAME (seed files, with Range).
 * Requests to handlers run one at a time, so handlers and state need no locking of their own.
 * Strings in replies that start with "@/" (seed image links) are sent as baseUrl() + the rest.
 */
public class ShopServer {

    /** One server method. Returns a reply from ok/fail, or any other object, sent as ok(object). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by handlers (see {@link #need}) to answer {"status":false,"msg":...}. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    /** A JSON object: rows of the tables, reply data. */
    public static class Row extends LinkedHashMap<String, Object> {
        public Row with(String k, Object v) {
            put(k, v);
            return this;
        }

        public String str(String k) {
            Object v = get(k);
            return v == null ? "" : String.valueOf(v);
        }

        public double num(String k) {
            Object v = get(k);
            return v instanceof Number ? ((Number) v).doubleValue() : v == null || "".equals(v) ? 0 : Double.parseDouble(v.toString());
        }

        public int integer(String k) {
            return (int) num(k);
        }
    }

    /** A whole reply: {"status", "msg", "data"}. */
    public static class Reply extends Row {
    }

    /** A registered member. Money is kept as double and sent through {@link #money}. */
    public static class Member {
        public int id, referrerId, grade;
        public String mobile, password, payPassword, name = "", avatar = "", regTime;
        public double balance, point, consume, publicBalance, share, withdrawable, quota;
    }

    /** One request: its fields, the uploaded file and the server. */
    public static class Req {
        public final ShopServer server;
        public final Map<String, String> fields;
        public final byte[] file;

        Req(ShopServer server, Map<String, String> fields, byte[] file) {
            this.server = server;
            this.fields = fields;
            this.file = file;
        }

        /** The field, "" when absent. */
        public String str(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }

        /** The field as a number, 0 when absent or empty. */
        public double num(String name) {
            String v = str(name);
            try {
                return v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail("请输入正确的数字");
            }
        }

        public int integer(String name) {
            return (int) num(name);
        }

        /** The member of the token field; answers "请先登录" when the token is unknown. */
        public Member user() {
            Member m = server.tokens.get(str("token"));
            need(m != null, "请先登录");
            return m;
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** Method name (or path such as "index.php/api/Common/area") to handler. */
    public final Map<String, Handler> methods = new HashMap<>();
    /** Seed objects (not arrays) of seed.json by key, e.g. "version". */
    public final Map<String, Row> conf = new HashMap<>();
    /**
     * Tables by name: the seed arrays (goods, adverts, coupon_keys ...) and whatever groups add.
     * Read here: "orders" rows by "user_id", "state" (1 to pay, 2 to ship, 3 to receive,
     * 4 to evaluate, 5 done), "order_amount", "payment_time"; "agents" rows by "user_id".
     */
    public final Map<String, List<Row>> tables = new HashMap<>();
    public final Map<Integer, Member> members = new LinkedHashMap<>();
    public final Map<String, Member> tokens = new HashMap<>();
    /** Last SMS code issued per mobile. */
    public final Map<String, String> sms = new HashMap<>();
    /** Uploaded files by id. */
    public final Map<Integer, byte[]> uploads = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    public final Random random = new Random();

    private HttpServer http;
    private ExecutorService pool;

    public ShopServer() {
        InputStream in = ShopServer.class.getResourceAsStream("seed.json");
        Map<String, Object> seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType());
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            String json = GSON.toJson(e.getValue());
            if (e.getValue() instanceof List) {
                tables.put(e.getKey(), GSON.fromJson(json, new TypeToken<List<Row>>() { }.getType()));
            } else {
                conf.put(e.getKey(), GSON.fromJson(json, Row.class));
            }
        }
        CoreMethods.register(this);
        HomeMethods.register(this);
        AccountMethods.register(this);
        ShopMethods.register(this);
        OrderMethods.register(this);
        AddressMethods.register(this);
        MoneyMethods.register(this);
        C2CMethods.register(this);
        LockedMethods.register(this);
        OtherMethods.register(this);
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = new ShopServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop server on " + s.baseUrl());
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", ex -> {
            try {
                serve(ex);
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    // ---- state helpers ----

    public int nextId() {
        return ids.incrementAndGet();
    }

    /** The table, created empty when new. */
    public synchronized List<Row> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The member's rows of the table, in the order they were added. */
    public synchronized List<Row> mine(String table, Member m) {
        List<Row> out = new ArrayList<>();
        for (Row row : table(table)) {
            if (row.integer("user_id") == m.id) {
                out.add(row);
            }
        }
        return out;
    }

    public Row find(String table, int id) {
        for (Row r : table(table)) {
            if (r.integer("id") == id) {
                return r;
            }
        }
        return null;
    }

    /**
     * Adds a "balance_log" row, after the move: user_id, type (balance/point/consume/public),
     * amount (signed), memo, time and balance (the pot after the move). Moves of the withdrawable
     * balance are logged as type balance with withdrawable true, their balance the withdrawable one.
     */
    public synchronized void log(Member m, String type, double amount, String memo, boolean withdrawable) {
        double after = withdrawable ? m.withdrawable : type.equals("point") ? m.point
                : type.equals("consume") ? m.consume : type.equals("public") ? m.publicBalance : m.balance;
        table("balance_log").add(new Row().with("id", nextId()).with("user_id", m.id).with("type", type)
                .with("amount", Math.round(amount * 100) / 100.0).with("memo", memo).with("time", now()).with("balance", after));
    }

    public synchronized Member addMember(String mobile, String password, String payPassword) {
        Member m = new Member();
        m.id = nextId();
        m.mobile = mobile;
        m.password = password;
        m.payPassword = payPassword;
        m.regTime = now();
        members.put(m.id, m);
        return m;
    }

    public synchronized Member memberByMobile(String mobile) {
        for (Member m : members.values()) {
            if (m.mobile.equals(mobile)) {
                return m;
            }
        }
        return null;
    }

    /** A new token for the member. */
    public synchronized String login(Member m) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, m);
        return t;
    }

    /** Issues a six-digit code for the mobile and prints it on the console. */
    public synchronized String issueSms(String mobile) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        sms.put(mobile, code);
        System.out.println("[shop server] SMS code for " + mobile + ": " + code);
        return code;
    }

    public synchronized String lastSms(String mobile) {
        return sms.get(mobile);
    }

    /** Checks the code last issued for the mobile and uses it up. */
    public synchronized void checkSms(String mobile, String code) {
        need(!code.isEmpty() && code.equals(sms.get(mobile)), "验证码错误");
        sms.remove(mobile);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    /** The page-th (from 1; 0 counts as 1) slice of limit rows, limit 0 meaning 10. */
    public static <T> List<T> page(List<T> rows, Req r) {
        int limit = r.integer("limit") > 0 ? r.integer("limit") : 10;
        int from = (Math.max(r.integer("page"), 1) - 1) * limit;
        return from >= rows.size() ? Collections.<T>emptyList()
                : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    // ---- replies ----

    public static void need(boolean cond, String msg) {
        if (!cond) {
            throw new Fail(msg);
        }
    }

    public static Row reply(boolean status, String msg, Object data) {
        Row r = new Reply().with("status", status).with("msg", msg);
        return data == null ? r : r.with("data", data);
    }

    public static Row ok(Object data) {
        return reply(true, "操作成功", data);
    }

    public static Row ok(String msg, Object data) {
        return reply(true, msg, data);
    }

    public static Row fail(String msg) {
        return reply(false, msg, null);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").trim();
        if (ex.getRequestMethod().equals("GET") && (path.startsWith("uploads/") || path.startsWith("files/"))) {
            String name = path.substring(path.indexOf('/') + 1);
            byte[] body;
            if (path.startsWith("uploads/")) {
                synchronized (this) {
                    body = uploads.get(Integer.parseInt(name.replaceFirst("\\..*", "")));
                }
            } else {
                InputStream in = ShopServer.class.getResourceAsStream("files/" + name);
                body = in == null ? null : readAll(in);
            }
            if (body == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                sendRange(ex, body, name.endsWith(".png") ? "image/png"
                        : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream");
            }
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        byte[][] file = new byte[1][];
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = readAll(ex.getRequestBody());
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields, file);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        String key = path.equals("api.html") ? fields.get("method") : path;
        Object result = call(key, new Req(this, fields, file[0]));
        String json = GSON.toJson(result).replace("\"@/", "\"" + baseUrl());
        send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the handler of the method name; what the app would get back, before JSON. */
    public synchronized Object call(String method, Req r) {
        Handler h = method == null ? null : methods.get(method);
        if (h == null) {
            return fail("unknown method");
        }
        try {
            Object o = h.handle(r);
            return o instanceof Reply ? o : ok(o);
        } catch (Fail e) {
            return fail(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return fail(String.valueOf(e));
        }
    }

    private static void parseForm(String s, Map<String, String> out) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                out.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
    }

    /** Text parts go to out; the part named "upfile" (or any part with a filename) to file[0]. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> out, byte[][] file) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) {
                continue;
            }
            String head = part.substring(0, h);
            String data = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            int n = head.indexOf("name=\"");
            if (n < 0) {
                continue;
            }
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (name.equals("upfile") || head.contains("filename=")) {
                file[0] = bytes;
            } else {
                out.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static void sendRange(HttpExchange ex, byte[] body, String type) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null || !range.startsWith("bytes=")) {
            send(ex, 200, type, body);
            return;
        }
        String[] se = range.substring(6).split("-", -1);
        int start = Integer.parseInt(se[0].trim());
        int end = se[1].trim().isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(se[1].trim()), body.length - 1);
        if (start >= body.length || start > end) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
            send(ex, 416, type, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + body.length);
        byte[] part = new byte[end - start + 1];
        System.arraycopy(body, start, part, 0, part.length);
        send(ex, 206, type, part);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
