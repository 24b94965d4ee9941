package com.mivilio.seller.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the shop's API server (both hosts of BaseApi: the API and the image host) on a
 * loopback port. Routes verb + path to the handlers that the area classes in APIS register; every
 * answer is the BaseBody envelope {status, message, data}.
 */
public class ShopServer {
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    public interface Api {
        void routes(ShopServer s);
    }

    /** One line per area class. */
    private static final Api[] APIS = {
            new AccountApi(),
            new ManagerPeopleApi(),
            new ManagerOrderApi(),
            new SellerGoodsApi(),
            new SellerHomeApi(),
            new ShopSettingsApi(),
            new ShopRegisterApi(),
            new CommentStatisticsApi(),
            new ManagerMoneyApi(),
            new SellerMoneyApi(),
            new SellerOrderApi(),
            new WebPagesApi(),
    };

    public final Store db = new Store();
    public boolean verbose;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    public ShopServer() {
        for (Api api : APIS) {
            api.routes(this);
        }
    }

    public void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    public void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    public void put(String path, Handler h) {
        routes.put("PUT " + path, h);
    }

    public void delete(String path, Handler h) {
        routes.put("DELETE " + path, h);
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Matches "a/{id}/b" templates segment by segment and puts the {names} into params. */
    Handler match(String verb, String path, Map<String, String> params) {
        Handler h = routes.get(verb + " " + path);
        if (h != null) {
            return h;
        }
        String[] got = path.split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String key = e.getKey();
            if (!key.contains("{") || !key.startsWith(verb + " ")) {
                continue;
            }
            String[] want = key.substring(verb.length() + 1).split("/");
            if (want.length != got.length) {
                continue;
            }
            Map<String, String> found = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < want.length && ok; i++) {
                if (want[i].startsWith("{") && want[i].endsWith("}")) {
                    found.put(want[i].substring(1, want[i].length() - 1), got[i]);
                } else {
                    ok = want[i].equals(got[i]);
                }
            }
            if (ok) {
                params.putAll(found);
                return e.getValue();
            }
        }
        return null;
    }

    /** When the last request was answered (System.nanoTime()); tests wait for a quiet moment between them. */
    public volatile long lastAnswer = System.nanoTime();

    private void serve(HttpExchange ex) throws IOException {
        try {
            answer(ex);
        } finally {
            lastAnswer = System.nanoTime();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String verb = ex.getRequestMethod();
        String raw = ex.getRequestURI().toString().replaceFirst("[?#].*", "");
        String path = java.net.URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8").replaceAll("/+", "/").replaceFirst("^/", "");
        int code = 200;
        JsonObject body;
        try {
            Req r = new Req(this, ex, path);
            Handler h = match(verb, path, r.params);
            if (h == null) {
                Req.Upload img = db.image(path);
                if (img != null && "GET".equals(verb)) {
                    send(ex, 200, img.type, img.data);
                    return;
                }
                System.err.println("stand-in server: no endpoint " + verb + " " + path);
                code = 404;
                body = envelope("404", "no endpoint " + verb + " " + path, null);
            } else {
                Object data;
                synchronized (db) {
                    data = h.handle(r);
                }
                if (data instanceof Req.Upload) {
                    send(ex, 200, ((Req.Upload) data).type, ((Req.Upload) data).data);
                    return;
                }
                body = envelope("200", "success", data);
            }
            if (verbose) {
                System.out.println(verb + " " + path + " " + r.params + " -> " + body.get("status"));
            }
        } catch (Refused e) {
            code = "404".equals(e.status) ? 404 : code;
            body = envelope(e.status, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            body = envelope("500", String.valueOf(e), null);
        }
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject envelope(String status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", gson.toJsonTree(data));
        }
        return o;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Standalone: java ... ShopServer [port] (default 8780, 0 = a free port). */
    public static void main(String[] args) throws Exception {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8780);
        s.verbose = true;
        System.out.println("Stand-in shop server on " + s.url());
        System.out.println("Point the app at it with -Dseller.host=" + s.url());
        System.out.println("Seller: " + s.db.login("sellers") + "   Manager: " + s.db.login("managers"));
        Thread.currentThread().join();
    }
}
