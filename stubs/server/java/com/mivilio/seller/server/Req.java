/*
 * Collects one HTTP exchange's parameters into a single string map, later keys overwriting earlier
 * ones. The URL query comes first, then the body: multipart, JSON (top-level primitives only) or
 * urlencoded form, chosen by Content-Type. Handlers read typed values through accessors that treat
 * an empty value as missing. The caller is resolved from the Authorization or api-token header
 * through the Store, and Refused is thrown on failure. page(rows) slices an in-memory list by page
 * and page_size.
 */
package com.mivilio.seller.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the stand-in server: query, form, multipart and JSON-body parameters and path
 * {params} merged into params; uploaded files; the raw JSON body; the logged-in seller or manager.
 */
public class Req {
    public static class Upload {
        public final String field, name, type;
        public final byte[] data;

        public Upload(String field, String name, String type, byte[] data) {
            this.field = field;
            this.name = name;
            this.type = type;
            this.data = data;
        }
    }

    public final ShopServer server;
    public final Store db;
    public final String verb, path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<Upload> files = new ArrayList<>();
    /** The JSON body (@Body calls), or null. */
    public JsonElement json;
    private final HttpExchange ex;

    Req(ShopServer server, HttpExchange ex, String path) throws IOException {
        this.server = server;
        this.db = server.db;
        this.ex = ex;
        this.verb = ex.getRequestMethod();
        this.path = path;
        form(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("multipart/")) {
            multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type.contains("json")) {
            json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void form(String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            params.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String field = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String name = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String type = head.matches("(?s).*Content-Type: *([^\r\n]+).*")
                        ? head.replaceAll("(?s).*Content-Type: *([^\r\n]+).*", "$1") : "application/octet-stream";
                files.add(new Upload(field, name, type, value.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                params.put(field, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public String str(String k) {
        return params.get(k);
    }

    public String str(String k, String def) {
        String v = params.get(k);
        return v == null || v.isEmpty() ? def : v;
    }

    /** The parameter, or a refusal naming it when missing or empty. */
    public String need(String k) {
        String v = str(k, null);
        if (v == null) {
            throw new Refused("缺少参数 " + k);
        }
        return v;
    }

    public int num(String k, int def) {
        String v = str(k, null);
        return v == null ? def : (int) Double.parseDouble(v);
    }

    public double dbl(String k, double def) {
        String v = str(k, null);
        return v == null ? def : Double.parseDouble(v);
    }

    public boolean has(String k) {
        return params.containsKey(k);
    }

    /** The first upload sent under this field name, or null. */
    public Upload file(String field) {
        for (Upload u : files) {
            if (u.field.equals(field)) {
                return u;
            }
        }
        return null;
    }

    /** The seller whose token came in Authorization ("token_type access_token"); else status 401. */
    public JsonObject seller() {
        JsonObject u = db.sellerByToken(header("Authorization"));
        if (u == null) {
            throw new Refused("401", "登录已过期，请重新登录");
        }
        return u;
    }

    /** The manager whose api_token came in the api-token header; else status 401. */
    public JsonObject manager() {
        JsonObject u = db.managerByToken(header("api-token"));
        if (u == null) {
            throw new Refused("401", "登录已过期，请重新登录");
        }
        return u;
    }

    /** Seller or manager, whichever header came (calls whose header follows the identity). */
    public JsonObject user() {
        return header("api-token") != null ? manager() : seller();
    }

    /** page (from 1) and page_size (default 15) of the request. */
    public int page() {
        return Math.max(1, num("page", 1));
    }

    public int pageSize() {
        return Math.max(1, num("page_size", 15));
    }

    /** One page of rows as a paginator: {current_page, data, last_page, per_page, total}. */
    public JsonObject page(List<JsonObject> rows) {
        int size = pageSize(), from = Math.min(rows.size(), (page() - 1) * size);
        JsonObject p = new JsonObject();
        p.addProperty("current_page", page());
        p.add("data", Store.array(rows.subList(from, Math.min(rows.size(), from + size))));
        p.addProperty("last_page", Math.max(1, (rows.size() + size - 1) / size));
        p.addProperty("per_page", size);
        p.addProperty("total", rows.size());
        return p;
    }

    /** Copies the named parameters that came onto rec; numbers stay numbers where rec holds one. */
    public JsonObject set(JsonObject rec, String... fields) {
        for (String f : fields) {
            String v = params.get(f);
            if (v == null) {
                continue;
            }
            JsonElement old = rec.get(f);
            boolean number = old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber() && v.matches("-?\\d+(\\.\\d+)?");
            rec.add(f, !number ? new JsonPrimitive(v) : v.contains(".") ? new JsonPrimitive(Double.valueOf(v)) : new JsonPrimitive(Long.valueOf(v)));
        }
        return rec;
    }
}
