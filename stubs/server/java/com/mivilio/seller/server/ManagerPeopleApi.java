package com.mivilio.seller.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The manager's people and content: customers, riders (counts, money records), shops, comments,
 * seller and rider applicants, complaints and the review of flash-sale goods. Each list holds only
 * what lies in the manager's areas (area_ids).
 */
public class ManagerPeopleApi implements ShopServer.Api {
    @Override
    public void routes(ShopServer s) {
        Store db = s.db;
        s.post("manage/user_list", r -> {
            String q = r.str("search", "");
            return r.page(db.where("customers", c -> inArea(r, c)
                    && (text(c, "nickname").contains(q) || text(c, "mobile").contains(q) || text(c, "user_id").equals(q))));
        });
        s.post("manage/online_ps", r -> {
            List<JsonObject> riders = riders(db, r, false);
            int work = 0;
            for (JsonObject rider : riders) {
                work += Store.is(rider, "work_status", 1) ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("all", riders.size());
            o.addProperty("work", work);
            o.addProperty("rest", riders.size() - work);
            return o;
        });
        s.post("manage/horseman_online_list", r -> {
            JsonObject o = new JsonObject();
            o.add("list", r.page(riders(db, r, true)));
            return o;
        });
        s.post("manage/horseman_list", r -> r.page(riders(db, r, false)));
        s.post("manage/delivery_list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : db.where("rider_bills", b -> match(r, b, "user_id") && text(b, "created_at").startsWith(r.str("date", "")))) {
                JsonObject rider = db.find("riders", "user_id", b.get("user_id"));
                if (rider == null || !inArea(r, rider)) {
                    continue;
                }
                JsonObject o = b.deepCopy();
                o.add("user", rider);
                o.add("order", db.find("orders", "order_id", b.get("order_id")));
                out.add(o);
            }
            return r.page(newest(out));
        });
        s.post("manage/proposer_list", r -> r.page(newest(db.where("applicants",
                a -> inArea(r, a) && Store.is(a, "type", r.str("type", "1"))))));
        s.get("manage/complaint_list", r -> {
            String q = r.str("keywords", "");
            List<JsonObject> rows = newest(db.where("complaints", c -> inArea(r, c) && match(r, c, "area_id")
                    && match(r, c, "shop_id") && match(r, c, "type") && match(r, c, "status")
                    && (text(c, "username").contains(q) || text(c, "mobile").contains(q))));
            int from = Math.min(rows.size(), (r.page() - 1) * r.pageSize());
            return rows.subList(from, Math.min(rows.size(), from + r.pageSize()));
        });
        s.post("manage/complaint_reply", r -> {
            JsonObject m = r.manager(), c = db.need("complaints", "id", r.need("id"));
            c.addProperty("reply", r.need("reply"));
            c.addProperty("status", 1);
            c.addProperty("user_name", m.get("true_name").getAsString());
            c.addProperty("updated_at", Store.now());
            return null;
        });
        s.post("manage/evaluation_list", r -> {
            String[] types = {"pending", "bad", "medium", "good"};
            JsonObject count = new JsonObject();
            for (String t : types) {
                count.addProperty(t, 0);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.all("comments")) {
                JsonObject shop = db.find("shops", "shop_id", c.get("shop_id"));
                if (shop == null || !inArea(r, shop)) {
                    continue;
                }
                int rank = c.get("service_rank").getAsInt();
                String t = types[rank >= 4 ? 3 : rank == 3 ? 2 : rank >= 1 ? 1 : 0];
                count.addProperty(t, count.get(t).getAsInt() + 1);
                if (t.equals(r.str("type"))) {
                    rows.add(c);
                }
            }
            JsonObject o = new JsonObject();
            o.add("comment", r.page(newest(rows)));
            o.add("count", count);
            return o;
        });
        s.post("manage/evaluation_info", r -> {
            r.manager();
            JsonObject c = db.need("comments", "comment_id", r.need("comment_id")), o = new JsonObject();
            JsonObject order = db.find("orders", "order_id", c.get("order_id"));
            o.add("service_rank", c.get("service_rank"));
            o.add("deliver_rank", c.get("deliver_rank"));
            o.add("order", order);
            o.add("order_goods", order == null ? new com.google.gson.JsonArray() : order.get("order_goods"));
            o.add("shop", Store.array(db.where("shops", "shop_id", c.get("shop_id"))));
            return o;
        });
        s.get("manage/seckill/goods", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : db.where("seckill", k -> match(r, k, "shop_id") && match(r, k, "status"))) {
                JsonObject shop = db.find("shops", "shop_id", k.get("shop_id"));
                if (shop != null && inArea(r, shop)) {
                    JsonObject o = k.deepCopy();
                    o.add("goods", db.find("goods", "goods_id", k.get("goods_id")));
                    out.add(o);
                }
            }
            out.sort(Comparator.comparing((JsonObject k) -> text(k, "start_time")).reversed());
            return r.page(out);
        });
        s.put("manage/seckill/examine/{id}", r -> {
            r.manager();
            JsonObject k = db.need("seckill", "id", r.need("id"));
            int status = r.num("status", 0);
            if (status != 1 && status != 2) {
                throw new Refused("审核状态错误");
            }
            k.addProperty("status", status);
            k.addProperty("refusal_cause", r.str("refusal_cause", ""));
            return null;
        });
    }

    /** The manager's riders by area_id and rider_type (and work_status when asked), each with its area. */
    private static List<JsonObject> riders(Store db, Req r, boolean byStatus) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rider : db.where("riders", x -> inArea(r, x) && match(r, x, "area_id") && match(r, x, "rider_type")
                && (!byStatus || match(r, x, "work_status")))) {
            JsonObject o = rider.deepCopy();
            o.add("area", db.find("areas", "area_id", rider.get("area_id")));
            out.add(o);
        }
        return out;
    }

    /** Whether row lies in one of the areas of the calling manager. */
    static boolean inArea(Req r, JsonObject row) {
        for (JsonElement id : r.manager().getAsJsonArray("area_ids")) {
            if (Store.is(row, "area_id", id)) {
                return true;
            }
        }
        return false;
    }

    /** True when the request leaves field out, or row holds the value it sent. */
    private static boolean match(Req r, JsonObject row, String field) {
        String v = r.str(field, null);
        return v == null || Store.is(row, field, v);
    }

    private static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject o) -> text(o, "created_at")).reversed());
        return rows;
    }
}
