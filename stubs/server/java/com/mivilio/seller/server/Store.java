package com.mivilio.seller.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server's data, in memory: every top-level array of seed.json is a table (a list of
 * JSON records named as the app's beans read them), every top-level object a single record. Dates
 * in the seed are written relative to today: {today}, {yesterday}, {days-N} give yyyy-MM-dd and
 * {now-Nm} gives "yyyy-MM-dd HH:mm:ss" N minutes ago (not before today's midnight).
 */
public class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> singles = new LinkedHashMap<>();
    private final Map<String, String> sellerTokens = new HashMap<>(), refreshTokens = new HashMap<>(),
            managerTokens = new HashMap<>();
    private final Map<String, Req.Upload> images = new HashMap<>();

    public Store() {
        reset();
    }

    /** Back to the seed: drops every edit and upload; sessions already issued stay valid. */
    public synchronized void reset() {
        tables.clear();
        singles.clear();
        images.clear();
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        JsonObject seed = new JsonParser().parse(dates(text)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = all(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
            } else if (e.getValue().isJsonObject()) {
                singles.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
    }

    private static String dates(String text) {
        long now = new Date().getTime(), midnight = day(0).getTime();
        Matcher m = Pattern.compile("\\{(today|yesterday|days-(\\d+)|now-(\\d+)m)\\}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String v;
            if (m.group(3) != null) {
                v = fmt("yyyy-MM-dd HH:mm:ss", new Date(Math.max(midnight, now - Long.parseLong(m.group(3)) * 60000)));
            } else {
                int back = m.group(2) != null ? Integer.parseInt(m.group(2)) : "yesterday".equals(m.group(1)) ? 1 : 0;
                v = fmt("yyyy-MM-dd", day(back));
            }
            m.appendReplacement(out, v);
        }
        return m.appendTail(out).toString();
    }

    private static Date day(int back) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        c.add(java.util.Calendar.DATE, -back);
        return c.getTime();
    }

    private static String fmt(String pattern, Date d) {
        return new SimpleDateFormat(pattern).format(d);
    }

    /** "yyyy-MM-dd HH:mm:ss" now. */
    public static String now() {
        return fmt("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /** "yyyy-MM-dd" of today (back = 0), yesterday (1), ... */
    public static String date(int back) {
        return fmt("yyyy-MM-dd", day(back));
    }

    /** The live rows of a table (created empty when the seed has none): add, edit, remove freely. */
    public List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** A single top-level record of the seed (e.g. "version"). */
    public JsonObject one(String name) {
        return singles.get(name);
    }

    /** Compares as text, so 5 matches "5". */
    public static boolean is(JsonObject row, String field, Object value) {
        JsonElement v = row.get(field);
        if (value instanceof com.google.gson.JsonPrimitive) {
            value = ((com.google.gson.JsonPrimitive) value).getAsString();
        }
        return v != null && !v.isJsonNull() && value != null
                && (v.isJsonPrimitive() ? v.getAsString() : v.toString()).equals(String.valueOf(value));
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : all(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    public List<JsonObject> where(String table, String field, Object value) {
        return where(table, row -> is(row, field, value));
    }

    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** As find, but refuses the request when there is no such record. */
    public JsonObject need(String table, String field, Object value) {
        JsonObject row = find(table, field, value);
        if (row == null) {
            throw new Refused("记录不存在");
        }
        return row;
    }

    public int nextId(String table, String field) {
        int max = 0;
        for (JsonObject row : all(table)) {
            if (row.has(field)) {
                max = Math.max(max, row.get(field).getAsInt());
            }
        }
        return max + 1;
    }

    public JsonObject add(String table, JsonObject row) {
        all(table).add(row);
        return row;
    }

    public boolean remove(String table, String field, Object value) {
        return all(table).removeIf(row -> is(row, field, value));
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(row);
        }
        return a;
    }

    /** A copy of row without the named fields (e.g. "password" before it goes out). */
    public static JsonObject without(JsonObject row, String... fields) {
        JsonObject o = row.deepCopy();
        for (String f : fields) {
            o.remove(f);
        }
        return o;
    }

    /** A new seller login for user: the AccountInfo the app keeps. */
    public JsonObject issueSellerToken(JsonObject user) {
        JsonObject t = new JsonObject();
        t.addProperty("token_type", "Bearer");
        t.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("expires_in", 7200);
        t.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        String key = "Bearer " + t.get("access_token").getAsString();
        sellerTokens.put(key, user.get("user_id").getAsString());
        refreshTokens.put(t.get("refresh_token").getAsString(), key);
        return t;
    }

    /** A new login from a refresh token (which is used up), or null. */
    public JsonObject refresh(String refreshToken) {
        String id = sellerTokens.remove(refreshTokens.remove(String.valueOf(refreshToken)));
        return id == null ? null : issueSellerToken(find("sellers", "user_id", id));
    }

    public JsonObject sellerByToken(String authorization) {
        String id = authorization == null ? null : sellerTokens.get(authorization);
        return id == null ? null : find("sellers", "user_id", id);
    }

    /** A new manager login: a fresh api_token on the manager's record. */
    public String issueManagerToken(JsonObject manager) {
        String token = UUID.randomUUID().toString().replace("-", "");
        manager.addProperty("api_token", token);
        managerTokens.put(token, manager.get("admin_id").getAsString());
        return token;
    }

    public JsonObject managerByToken(String token) {
        String id = token == null ? null : managerTokens.get(token);
        return id == null ? null : find("managers", "admin_id", id);
    }

    /** Keeps an upload; returns the path it is served back at (relative to the image host). */
    public String saveImage(Req.Upload u, String dir) {
        String ext = u.name.contains(".") ? u.name.substring(u.name.lastIndexOf('.')) : ".jpg";
        String path = "uploads/" + dir + "/" + date(0).replace("-", "") + "/" + (images.size() + 1) + ext;
        images.put(path, u);
        return path;
    }

    /** An upload kept here, or else an image seeded beside seed.json (its uploads/ folder). */
    public Req.Upload image(String path) {
        try (InputStream seeded = images.containsKey(path) || !path.startsWith("uploads/") ? null : Store.class.getResourceAsStream("/" + path)) {
            return seeded == null ? images.get(path) : new Req.Upload("file", path, "image/jpeg", Req.readAll(seeded));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "name / password" of a table's first account (for the standalone start's banner). */
    String login(String table) {
        JsonObject u = all(table).get(0);
        return (u.has("username") ? u.get("username") : u.get("user_name")).getAsString() + " / " + u.get("password").getAsString();
    }
}
