/*
 * Stand-in for the app's REST backend (stubs/server): an in-memory HTTP server on 127.0.0.1 that
 * answers every endpoint of com.kotlin.android.api.api.{Api,ApiHome,ApiCommunity,ApiCircle,ApiMine}.
 * Every answer is HTTP 200 with the envelope the app's GsonResponseBodyConverter and
 * BaseRepository.responseToResult read: {"code":200,"msg":..,"data":{"bizCode":10000,"bizMsg":..,
 * "busData":..}}. code 403 means "log in first", 404 an unknown path, 500 a server fault; bizCode
 * 10000 is success, 10001 a refused request, 211 "strength used up". The client sends its token
 * in the "Authorization" header (the user_prefs key it is stored under), "Bearer " optional.
 * Seed data is the class-path resource /seed.json (stubs/server/seed.json).
 */
package com.cyverio.dfen.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** Business codes of the BizResult envelope. */
    public static final int BIZ_OK = 10000;
    public static final int BIZ_FAIL = 10001;
    public static final int BIZ_NO_STRENGTH = 211;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A handler returns the busData (any Gson-serialisable value) or throws BizError. */
    interface Handler {
        Object handle(Req r);
    }

    /** A refused request: sent as bizCode/bizMsg inside a code-200 envelope. */
    @SuppressWarnings("serial")
    static final class BizError extends RuntimeException {
        final int bizCode;

        BizError(int bizCode, String msg) {
            super(msg);
            this.bizCode = bizCode;
        }
    }

    /** Thrown when a route needs a logged-in user and the token is missing or stale. */
    @SuppressWarnings("serial")
    static final class NeedLogin extends RuntimeException {
    }

    /** busData with its own bizMsg. */
    record Msg(String msg, Object data) {
    }

    private record Route(String method, String[] parts, boolean auth, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        store = Store.fromSeed();
        new AccountApi(store).register(this);
        new ContentApi(store).register(this);
        new CircleApi(store).register(this);
        new MineApi(store).register(this);
        new CommonApi(store).register(this);
    }

    /** Starts a server with fresh seed data on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        return new BackendServer().listen(port);
    }

    public synchronized BackendServer listen(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        store.baseUrl = baseUrl();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8089);
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    void get(String path, boolean auth, Handler h) {
        routes.add(new Route("GET", split(path), auth, h));
    }

    void post(String path, boolean auth, Handler h) {
        routes.add(new Route("POST", split(path), auth, h));
    }

    void put(String path, boolean auth, Handler h) {
        routes.add(new Route("PUT", split(path), auth, h));
    }

    void delete(String path, boolean auth, Handler h) {
        routes.add(new Route("DELETE", split(path), auth, h));
    }

    private static String[] split(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(p -> !p.isEmpty()).toArray(String[]::new);
    }

    /** The first route that fits; a literal route is registered before a {placeholder} one on the same path. */
    private Route match(String method, String[] parts, Map<String, String> vars) {
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != parts.length) continue;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (r.parts[i].startsWith("{")) vars.put(r.parts[i].substring(1, r.parts[i].length() - 1), parts[i]);
                else ok = r.parts[i].equals(parts[i]);
            }
            if (ok) return r;
            vars.clear();
        }
        return null;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String[] parts = split(ex.getRequestURI().getRawPath());
            if (parts.length >= 1 && (parts[0].equals("files") || parts[0].equals("share"))) {
                serveStatic(ex, parts);
                return;
            }
            if (parts.length == 0 && ex.getRequestMethod().equals("GET")) {
                serveH5(ex);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> vars = new HashMap<>();
            Route route = match(ex.getRequestMethod(), parts, vars);
            JsonObject envelope = route == null
                    ? envelope(404, "接口不存在: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), null)
                    : run(route, new Req(ex, body, vars));
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject run(Route route, Req r) {
        try {
            synchronized (store) {
                r.user = store.userForToken(r.token());
                if (route.auth && r.user == null) throw new NeedLogin();
                Object result = route.handler.handle(r);
                return result instanceof Msg m ? envelope(200, "操作成功", biz(BIZ_OK, m.msg, m.data))
                        : envelope(200, "操作成功", biz(BIZ_OK, "操作成功", result));
            }
        } catch (NeedLogin e) {
            return envelope(403, "登录状态已过期，请重新登录", null);
        } catch (BizError e) {
            return envelope(200, "操作成功", biz(e.bizCode, e.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(500, "服务器错误: " + e, null);
        }
    }

    private static JsonObject biz(int code, String msg, Object data) {
        return Store.put(new JsonObject(), "bizCode", code, "bizMsg", msg, "busData", data);
    }

    private static JsonObject envelope(int code, String msg, JsonObject data) {
        JsonObject o = Store.put(new JsonObject(), "code", code, "msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    /** Uploaded files (/files/NAME) and the web page a share link opens (/share/article/ID). */
    private void serveStatic(HttpExchange ex, String[] parts) throws IOException {
        synchronized (store) {
            if (parts[0].equals("files") && parts.length == 2 && store.files.containsKey(parts[1])) {
                Store.StoredFile f = store.files.get(parts[1]);
                send(ex, 200, f.contentType(), f.bytes());
                return;
            }
            JsonObject a = parts.length == 3 && parts[1].equals("article") ? store.articles.get(Store.parseLong(parts[2], -1)) : null;
            if (parts[0].equals("share") && a != null && Store.i(a, "isDelete") == 0) {
                String title = esc(Store.s(a, "title"));
                String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                        + "</h1><p>" + esc(Store.s(a, "content")) + "</p></body></html>";
                send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The H5 site the app opens at "/#/NAME" (fwxy and ysxy: the agreements of the seed; store-list,
     * store-application, activityIndex): one page that shows the part its address names, with links
     * that send Share and Open messages to the app's `dfen` bridge.
     */
    private void serveH5(HttpExchange ex) throws IOException {
        StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>dfen</title></head><body>");
        synchronized (store) {
            JsonObject agreements = Store.obj(store.seed, "agreements");
            String[][] parts = {{"fwxy", Store.s(Store.obj(agreements, "1"), "name"), Store.s(Store.obj(agreements, "1"), "content")},
                    {"ysxy", Store.s(Store.obj(agreements, "2"), "name"), Store.s(Store.obj(agreements, "2"), "content")},
                    {"store-list", "本地商家", "附近的商家"}, {"store-application", "商家入驻", "填写资料申请入驻"},
                    {"activityIndex", "活动", "正在进行的活动"}};
            for (String[] p : parts) {
                page.append("<section id=\"").append(p[0]).append("\"><h1>").append(esc(p[1])).append("</h1><p>")
                        .append(esc(p[2])).append("</p></section>");
            }
        }
        page.append("<a href=\"javascript:dfen.postString(JSON.stringify({type:'Share',data:{url:location.href}}))\">分享</a> ")
                .append("<a href=\"javascript:dfen.open(location.href)\">打开</a><script>var n=location.hash.replace(/^#\\//,'').split('?')[0];")
                .append("document.querySelectorAll('section').forEach(function(s){s.hidden=s.id!=n;});</script></body></html>");
        send(ex, 200, "text/html; charset=UTF-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---------------------------------------------------------------- request

    /** One request: query, path variables, JSON or multipart body, and the token's user. */
    static final class Req {
        final HttpExchange ex;
        final byte[] raw;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> vars;
        final JsonObject body;
        JsonObject user;

        Req(HttpExchange ex, byte[] raw, Map<String, String> vars) {
            this.ex = ex;
            this.raw = raw;
            this.vars = vars;
            String q = ex.getRequestURI().getRawQuery();
            for (String kv : q == null ? new String[0] : q.split("&")) {
                int eq = kv.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
            JsonObject b = new JsonObject();
            String type = contentType();
            if (raw.length > 0 && (type == null || !type.startsWith("multipart/"))) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) b = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: the handlers see an empty body and refuse what they need
                }
            }
            body = b;
        }

        String token() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            if (h == null) return null;
            h = h.trim();
            return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
        }

        String contentType() {
            return ex.getRequestHeaders().getFirst("Content-Type");
        }

        /** A value from the path, the query or the JSON body, in that order; null when absent. */
        String str(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            if (query.containsKey(name)) return query.get(name);
            return Store.s(body, name);
        }

        String str(String name, String def) {
            String v = str(name);
            return v == null ? def : v;
        }

        /** A required text value. */
        String need(String name, String label) {
            String v = str(name);
            if (v == null || v.isBlank()) throw new BizError(BIZ_FAIL, label + "不能为空");
            return v.trim();
        }

        long lng(String name, long def) {
            return Store.parseLong(str(name), def);
        }

        int num(String name, int def) {
            return (int) Store.parseLong(str(name), def);
        }

        double dbl(String name, double def) {
            try {
                String v = str(name);
                return v == null || v.isBlank() ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int pageNum() {
            return Math.max(1, num("pageNum", 1));
        }

        int pageSize() {
            int s = num("pageSize", 20);
            return s <= 0 ? 20 : Math.min(s, 500);
        }

        /** The logged-in user's id, or 0. */
        long uid() {
            return user == null ? 0 : Store.l(user, "id");
        }

        /** The logged-in user; routes marked auth always have one. */
        JsonObject me() {
            if (user == null) throw new NeedLogin();
            return user;
        }

        /** The viewer for flags like isFollow/isGive: the token's user, else the userId query. */
        long viewer() {
            return user != null ? uid() : lng("userId", 0);
        }
    }
}
