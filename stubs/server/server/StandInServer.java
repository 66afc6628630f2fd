// Stand-in for the app's server (NOT the real server), for the tests and the start command.
// A small program on the JDK's com.sun.net.httpserver: one dispatcher by path for all hosts,
// parameters from the query string and the form body, the user from the token header (else
// userId), in-memory state (Store) seeded from seed.json. The app reaches it only through the
// JVM proxy setting http.proxyHost/http.proxyPort, which start() sets; its hosts stay as written.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a loopback HTTP server whose single context sends every request through exchange. A PUT
 * goes to Oss.put. A path registered by Api, HomeApi or Oss gets a JSON reply, built while the
 * Store's monitor is held. Image paths get stored bytes or a generated PNG, page-like paths get a
 * tiny HTML page, and anything else gets a JSON 404 envelope with HTTP status 200. start builds a
 * fresh Store and route table and sets the proxy properties; stop clears those properties only if
 * they still name this server's port. Handlers refuse a request by throwing Fail, which becomes a
 * JSON envelope, or Unauthorized, which becomes HTTP 401.
 */
public final class StandInServer {
    private static HttpServer http;
    private static ExecutorService pool;
    private static Store store;
    private static byte[] png;
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final boolean QUIET = Boolean.getBoolean("standin.quiet");
    /** Paths of web pages (WebView/H5 links); they get a tiny HTML page. */
    private static final List<String> PAGE_PREFIXES = List.of("/H5/", "/h5/", "/voucher/", "/c/", "/shop/", "/item/", "/duiba/mall", "/apk/");

    interface Handler { Object handle(Req r); }

    private StandInServer() { }

    /** Starts on a free loopback port (once), points the JVM's http proxy at it and returns the port. */
    public static synchronized int start() {
        if (http != null) return http.getAddress().getPort();
        try {
            store = new Store();
            ROUTES.clear();
            Api.register(ROUTES, store);
            HomeApi.register(ROUTES, store);
            Oss.register(ROUTES, store);
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stand-in-server"); t.setDaemon(true); return t; });
            s.setExecutor(pool);
            s.createContext("/", StandInServer::exchange);
            // The dispatcher thread inherits daemon status from the thread that starts it, so
            // start it from a daemon thread: a test JVM can then exit while the server runs.
            Thread starter = new Thread(s::start, "stand-in-server-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            http = s;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
        int port = http.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        log("stand-in server listening on 127.0.0.1:" + port + " (http.proxyHost/http.proxyPort set)");
        return port;
    }

    public static synchronized void stop() {
        if (http == null) return;
        String port = String.valueOf(http.getAddress().getPort());
        http.stop(0);
        pool.shutdownNow();
        http = null;
        store = null;
        if (port.equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /** The SMS code last issued to a phone for a type (0 register/login, 1 reset, 2 bind), or null. */
    public static synchronized String smsCode(String phone, int type) {
        if (store == null) return null;
        synchronized (store) { String[] c = store.sms.get(phone + "|" + type); return c == null ? null : c[0]; }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = start();
        System.out.println("stand-in server port " + port);
        new CountDownLatch(1).await();
    }

    // ---- one exchange ------------------------------------------------------------------------

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : decode(uri.getRawPath());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(uri.getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("PUT".equals(ex.getRequestMethod()) && store != null) {
                Oss.put(store, ex, host, path, body);
                return;
            }
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.length > 0 && !ctype.startsWith("multipart/") && !ctype.startsWith("application/json"))
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            Req r = new Req(ex.getRequestMethod(), host, path, params, ex);
            Handler h = ROUTES.get(path);
            if (h != null) {
                Object reply;
                Store s = store;
                if (s == null) return;
                try {
                    synchronized (s) { reply = h.handle(r); }
                } catch (Fail f) {
                    reply = fail(f.code, f.getMessage());
                } catch (Unauthorized u) {
                    log("401 " + r.method + " " + host + path + " token=" + r.h("token"));
                    send(ex, 401, "text/plain;charset=utf-8", "NOTAUTH".getBytes(StandardCharsets.UTF_8));
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = fail(500, "服务器开小差了，请稍后再试");
                }
                byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
                if (!QUIET) log(r.method + " " + host + path + " " + params + " token=" + r.h("token") + " -> " + out.length + "B");
                send(ex, 200, "application/json;charset=utf-8", out);
            } else if (path.toLowerCase().matches(".*\\.(png|jpe?g|gif|webp)$")) {
                byte[] stored = store == null ? null : Oss.get(store, host, path);
                if (stored != null) send(ex, 200, "image/jpeg", stored);
                else send(ex, 200, "image/png", image());
            } else if (path.endsWith(".html") || path.endsWith(".htm") || path.equals("/") || PAGE_PREFIXES.stream().anyMatch(path::startsWith)) {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>stand-in</title></head>"
                        + "<body><p>Stand-in page for http://" + esc(host) + esc(path) + "</p></body></html>";
                send(ex, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else {
                System.err.println("[stand-in] UNHANDLED " + r.method + " " + host + path + " " + params);
                send(ex, 200, "application/json;charset=utf-8",
                        GSON.toJson(fail(404, "接口不存在：" + path)).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.putIfAbsent(k, v);
        }
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private static synchronized byte[] image() throws IOException {
        if (png == null) {
            if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xFFE3DC));
            g.fillRect(0, 0, 120, 120);
            g.setColor(new Color(0xFF9A8A));
            g.fillOval(30, 30, 60, 60);
            g.dispose();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            png = b.toByteArray();
        }
        return png;
    }

    static void log(String s) { System.err.println("[stand-in] " + s); }

    // ---- envelope --------------------------------------------------------------------------

    static Map<String, Object> envelope(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("success", code == 200);
        m.put("message", message);
        return m;
    }

    /** {code:200, success:true, message, content} */
    static Map<String, Object> ok(Object content) { return okMsg("成功", content); }

    static Map<String, Object> okMsg(String message, Object content) {
        Map<String, Object> m = envelope(200, message);
        m.put("content", content);
        return m;
    }

    /** {code:200, success:true, message, result} */
    static Map<String, Object> okResult(Object result) {
        Map<String, Object> m = envelope(200, "成功");
        m.put("result", result);
        return m;
    }

    static Map<String, Object> fail(int code, String message) { return envelope(code, message); }

    /** Builds an ordered map from key, value pairs; null values are left out of the JSON. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A refused request: answered with {code, success:false, message}. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message, null, false, false); this.code = code; }
    }

    /** A non-empty token that names no user: answered with HTTP 401, the app's log-out signal. */
    static final class Unauthorized extends RuntimeException {
        Unauthorized() { super(null, null, false, false); }
    }

    // ---- request -----------------------------------------------------------------------------

    static final class Req {
        final String method, host, path;
        final Map<String, String> params;
        private final HttpExchange ex;

        Req(String method, String host, String path, Map<String, String> params, HttpExchange ex) {
            this.method = method; this.host = host; this.path = path; this.params = params; this.ex = ex;
        }

        /** Header value, "" when absent. */
        String h(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }

        /** First non-empty parameter of the names given; the client's literal "null" counts as empty. */
        String p(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && !v.trim().isEmpty() && !"null".equals(v.trim())) return v.trim();
            }
            return "";
        }

        int i(String name, int def) {
            try { return Integer.parseInt(p(name)); } catch (NumberFormatException e) { return def; }
        }

        int pageNo() { return Math.max(1, i("pageNo", i("page", 1))); }

        int pageSize(int def) { int n = i("pageSize", def); return n <= 0 ? def : Math.min(n, 100); }

        /** The caller: token header, else userId header, else userId param; null when logged out.
         *  A non-empty token that matches no user throws Unauthorized (HTTP 401). */
        Store.User user() {
            Store s = store;
            String token = h("token");
            if (!token.isEmpty()) {
                Store.User u = s.usersByToken.get(token);
                if (u == null) throw new Unauthorized();
                return u;
            }
            for (String id : new String[]{h("userId"), p("userId")}) {
                if (!id.isEmpty() && !"0".equals(id) && s.usersById.containsKey(id)) return s.usersById.get(id);
            }
            return null;
        }

        /** The caller, or a refusal asking to log in. */
        Store.User need() {
            Store.User u = user();
            if (u == null) throw new Fail(403, "请先登录");
            return u;
        }
    }
}
