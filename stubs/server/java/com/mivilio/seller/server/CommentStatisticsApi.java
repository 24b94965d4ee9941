/*
 * Registers the seller's comment, statistics and suggestion routes, and holds order helpers that
 * ManagerMoneyApi reuses. A comment or order is the seller's when its shop's user_id matches the
 * seller; filter buckets comments by service_rank: 4 and up good, 3 medium, 1 or 2 bad, below 1
 * pending. sold keeps orders with pay_status 1 whose order_status is not 3, 5 or 6, and at matches
 * a period by prefix of created_at. periods groups by the first 4, 7 or 10 characters for year,
 * month or any other type and sorts newest first. A new reply takes one more than the highest
 * reply_id over all comments.
 */
package com.mivilio.seller.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** The seller's customer comments and replies, sales and goods statistics (from the orders), and suggestions to the platform. */
public class CommentStatisticsApi implements ShopServer.Api {
    @Override
    public void routes(ShopServer s) {
        Store db = s.db;
        s.post("shop/evaluation", r -> {
            List<JsonObject> mine = db.where("comments", c -> mine(r, c));
            JsonObject count = new JsonObject();
            for (String t : new String[]{"pending", "good", "medium", "bad"}) {
                count.addProperty(t, filter(mine, t).size());
            }
            List<JsonObject> rows = filter(mine, r.need("type"));
            rows.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
            JsonObject o = new JsonObject();
            o.add("comment", r.page(rows));
            o.add("count", count);
            return o;
        });
        s.post("shop/evaluation_info", r -> {
            JsonObject c = comment(r);
            JsonObject order = db.find("orders", "order_id", c.get("order_id")), o = new JsonObject();
            o.add("service_rank", c.get("service_rank"));
            o.add("deliver_rank", c.get("deliver_rank"));
            o.add("order", order);
            o.add("order_goods", order == null ? new JsonArray() : order.get("order_goods"));
            o.add("shop", Store.array(db.where("shops", "shop_id", c.get("shop_id"))));
            return o;
        });
        s.post("shop/reply_message", r -> {
            JsonObject c = comment(r), reply = new JsonObject();
            int id = 0;
            for (JsonObject x : db.all("comments")) {
                for (JsonElement e : x.getAsJsonArray("comment_reply")) {
                    id = Math.max(id, e.getAsJsonObject().get("reply_id").getAsInt());
                }
            }
            reply.addProperty("reply_id", id + 1);
            reply.add("comment_id", c.get("comment_id"));
            reply.add("shop_id", c.get("shop_id"));
            reply.addProperty("content", r.need("content"));
            reply.addProperty("created_at", Store.now());
            c.getAsJsonArray("comment_reply").add(reply);
            return null;
        });
        s.post("shop/reply_destroy", r -> {
            JsonArray replies = comment(r).getAsJsonArray("comment_reply");
            for (int i = 0; i < replies.size(); i++) {
                if (Store.is(replies.get(i).getAsJsonObject(), "reply_id", r.need("reply_id"))) {
                    replies.remove(i);
                    return null;
                }
            }
            throw new Refused("回复不存在");
        });
        s.post("shop/week_statistics", r -> days(sold(db, shops(r)), r.num("days", 7), "day"));
        s.post("shop/earnings_count", r -> r.page(periods(sold(db, shops(r)), r.need("type"), r.str("year", ""), "conut_shop")));
        s.post("shop/count_info", r -> {
            String at = r.need("format_date");
            Predicate<JsonObject> in = shops(r);
            List<JsonObject> orders = sold(db, o -> in.test(o) && at(o, at)), out = new ArrayList<>();
            BigDecimal total = sum(orders, "order_amount");
            item(out, "订单数", String.valueOf(orders.size()));
            item(out, "营业额", money(total));
            item(out, "商品金额", money(sum(orders, "goods_price")));
            item(out, "包装费", money(sum(orders, "packing_expense")));
            item(out, "配送费", money(sum(orders, "delivery_cost")));
            item(out, "优惠金额", money(sum(orders, "coupon_price")));
            item(out, "商家实收", money(sum(orders, "shop_amount")));
            item(out, "客单价", money(orders.isEmpty() ? BigDecimal.ZERO : total.divide(BigDecimal.valueOf(orders.size()), 2, RoundingMode.HALF_UP)));
            item(out, "取消订单数", String.valueOf(db.where("orders", o -> in.test(o) && at(o, at) && Store.is(o, "order_status", 3)).size()));
            return out;
        });
        s.post("shop/goods_count", r -> {
            Map<String, JsonObject> byGoods = new LinkedHashMap<>();
            for (JsonObject o : sold(db, shops(r))) {
                for (JsonElement e : o.getAsJsonArray("order_goods")) {
                    JsonObject g = e.getAsJsonObject();
                    JsonObject row = byGoods.computeIfAbsent(g.get("goods_id").getAsString(), k -> {
                        JsonObject n = new JsonObject(), goods = db.find("goods", "goods_id", g.get("goods_id"));
                        n.add("goods_id", g.get("goods_id"));
                        n.add("title", g.get("goods_name"));
                        n.add("details_figure", goods != null ? goods.get("details_figure") : g.get("details_figure"));
                        n.addProperty("total_num", 0);
                        n.addProperty("total_amount", "0.00");
                        n.addProperty("conut_stamp", 0);
                        return n;
                    });
                    row.addProperty("total_num", row.get("total_num").getAsInt() + g.get("goods_num").getAsInt());
                    row.addProperty("total_amount", money(row.get("total_amount").getAsBigDecimal().add(g.get("goods_amount").getAsBigDecimal())));
                    row.addProperty("conut_stamp", row.get("conut_stamp").getAsInt() + (Store.is(g, "stamp", 1) ? 1 : 0));
                }
            }
            String key = r.str("orderby", "total_num");
            List<JsonObject> rows = new ArrayList<>(byGoods.values());
            rows.sort((a, b) -> b.get(key).getAsBigDecimal().compareTo(a.get(key).getAsBigDecimal()));
            return r.page(rows);
        });
        s.post("suggest_submit", r -> {
            boolean manager = r.header("api-token") != null;
            JsonObject u = r.user(), row = new JsonObject();
            row.addProperty("id", db.nextId("suggestions", "id"));
            row.addProperty("user_type", manager ? "manager" : "seller");
            row.add("user_id", u.get(manager ? "admin_id" : "user_id"));
            row.addProperty("type", r.num("type", 0));
            row.addProperty("client_type", r.num("client_type", 0));
            row.addProperty("content", r.need("content"));
            row.addProperty("picture", r.str("picture", ""));
            row.addProperty("created_at", Store.now());
            db.add("suggestions", row);
            return null;
        });
    }

    /** "pending" (no rank yet), "good" (4-5), "medium" (3) or "bad" (1-2) comments of rows. */
    private static List<JsonObject> filter(List<JsonObject> rows, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) {
            int rank = c.get("service_rank").getAsInt();
            if (type.equals(rank >= 4 ? "good" : rank == 3 ? "medium" : rank >= 1 ? "bad" : "pending")) {
                out.add(c);
            }
        }
        return out;
    }

    private static boolean mine(Req r, JsonObject row) {
        JsonObject shop = r.db.find("shops", "shop_id", row.get("shop_id"));
        return shop != null && Store.is(shop, "user_id", r.seller().get("user_id"));
    }

    /** The request's comment_id, when it is a comment on one of the seller's shops. */
    private static JsonObject comment(Req r) {
        JsonObject c = r.db.find("comments", "comment_id", r.need("comment_id"));
        if (c == null || !mine(r, c)) {
            throw new Refused("评论不存在");
        }
        return c;
    }

    /** Orders of the request's shop_id (one of the seller's), or of all the seller's shops. */
    private static Predicate<JsonObject> shops(Req r) {
        if (r.has("shop_id")) {
            String id = SellerGoodsApi.shop(r, r.str("shop_id")).get("shop_id").getAsString();
            return o -> Store.is(o, "shop_id", id);
        }
        return o -> mine(r, o);
    }

    /** Paid orders that pass test, leaving out cancelled and refunded ones. */
    static List<JsonObject> sold(Store db, Predicate<JsonObject> test) {
        return db.where("orders", o -> {
            int st = o.get("order_status").getAsInt();
            return Store.is(o, "pay_status", 1) && st != 3 && st != 5 && st != 6 && test.test(o);
        });
    }

    /** Whether the order was placed in the period date ("yyyy-MM-dd", "yyyy-MM" or "yyyy"). */
    static boolean at(JsonObject o, String date) {
        return o.get("created_at").getAsString().startsWith(date);
    }

    /** The last n days, oldest first: {dateField, total_amount, order_num}. */
    static List<JsonObject> days(List<JsonObject> orders, int n, String dateField) {
        List<JsonObject> out = new ArrayList<>();
        for (int back = n - 1; back >= 0; back--) {
            String day = Store.date(back);
            List<JsonObject> on = new ArrayList<>();
            for (JsonObject o : orders) {
                if (at(o, day)) {
                    on.add(o);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty(dateField, day);
            d.addProperty("total_amount", sum(on, "order_amount"));
            d.addProperty("order_num", on.size());
            out.add(d);
        }
        return out;
    }

    /** Per day ("date"), month or year of type within year (a prefix, "" for all), newest first: {date, countField, total_amount}. */
    static List<JsonObject> periods(List<JsonObject> orders, String type, String year, String countField) {
        int len = "year".equals(type) ? 4 : "month".equals(type) ? 7 : 10;
        Map<String, JsonObject> by = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            String at = o.get("created_at").getAsString();
            if (!at.startsWith(year)) {
                continue;
            }
            JsonObject p = by.computeIfAbsent(at.substring(0, len), k -> {
                JsonObject n = new JsonObject();
                n.addProperty("date", k);
                n.addProperty(countField, 0);
                n.addProperty("total_amount", BigDecimal.ZERO);
                return n;
            });
            p.addProperty(countField, p.get(countField).getAsInt() + 1);
            p.addProperty("total_amount", p.get("total_amount").getAsBigDecimal().add(o.get("order_amount").getAsBigDecimal()));
        }
        List<JsonObject> out = new ArrayList<>(by.values());
        out.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return out;
    }

    static BigDecimal sum(List<JsonObject> orders, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            total = total.add(o.get(field).getAsBigDecimal());
        }
        return total;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Adds a {name, value} row. */
    static void item(List<JsonObject> out, String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        out.add(o);
    }
}
