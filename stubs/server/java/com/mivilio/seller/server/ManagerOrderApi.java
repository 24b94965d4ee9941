package com.mivilio.seller.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The manager's home (figures, menu, weather, push ids), areas, shops and riders to pick from,
 * the order lists by tab and filters, note, assignment, and nudges to sellers and riders.
 */
public class ManagerOrderApi implements ShopServer.Api {
    /** Minutes after payment an open order counts as timed out. */
    static final int TIMEOUT_MINUTES = 30;
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    @Override
    public void routes(ShopServer s) {
        Store db = s.db;
        s.get("manage/home", r -> home(db, r.manager()));
        s.get("get_tianqi", r -> {
            List<JsonObject> days = db.where("weather", "city", r.str("city", ""));
            if (days.isEmpty() && !r.str("city", "").isEmpty()) {
                throw new Refused("暂无该城市天气");
            }
            days.sort(Comparator.comparingInt(d -> d.get("day").getAsInt()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : days) {
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.add(java.util.Calendar.DATE, d.get("day").getAsInt());
                JsonObject w = Store.without(d, "city", "day");
                w.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
                w.addProperty("week", WEEK[c.get(java.util.Calendar.DAY_OF_WEEK) - 1]);
                out.add(w);
            }
            return out;
        });
        s.get("manage/complaint_uncount", r -> {
            Set<String> areas = areas(r.manager());
            JsonObject o = new JsonObject();
            o.addProperty("count", db.where("complaints", c -> areas.contains(c.get("area_id").getAsString()) && Store.is(c, "status", 0)).size());
            return o;
        });
        s.post("manage/update_push_id", r -> {
            r.set(r.manager(), "push_id", "getui_id");
            return null;
        });
        s.get("manage/area_list", r -> {
            Set<String> areas = areas(r.manager());
            return db.where("areas", a -> areas.contains(a.get("area_id").getAsString()));
        });
        s.post("manage/shop_list", r -> {
            Set<String> areas = areas(r.manager());
            String key = r.str("keywords", null);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject shop : db.where("shops", sh -> areas.contains(sh.get("area_id").getAsString())
                    && (!r.has("area_id") || Store.is(sh, "area_id", r.str("area_id")))
                    && (!r.has("status") || Store.is(sh, "status", r.str("status")))
                    && (key == null || sh.get("shop_name").getAsString().contains(key))
                    && (r.num("is_seckill_shop", 0) != 1 || db.find("seckill", "shop_id", sh.get("shop_id")) != null))) {
                JsonObject o = shop.deepCopy();
                o.addProperty("today_order_amount", money(sum(db.where("orders", x -> Store.is(x, "shop_id", shop.get("shop_id"))
                        && paidOn(x, Store.date(0))))));
                out.add(o);
            }
            return r.page(out);
        });
        s.post("manage/appoint_list", r -> {
            Set<String> areas = areas(r.manager());
            String key = r.str("keywords", null);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rider : db.where("riders", x -> areas.contains(x.get("area_id").getAsString())
                    && (!r.has("area_id") || Store.is(x, "area_id", r.str("area_id")))
                    && (!r.has("rider_type") || Store.is(x, "rider_type", r.str("rider_type")))
                    && (key == null || x.get("realname").getAsString().contains(key) || x.get("mobile").getAsString().contains(key)))) {
                JsonObject o = rider.deepCopy();
                o.addProperty("total_num", db.where("orders", x -> open(x) && (Store.is(x, "ps_id", rider.get("user_id"))
                        || Store.is(x, "relay_id", rider.get("user_id")))).size());
                out.add(o);
            }
            return out;
        });
        s.post("manage/order_list", r -> {
            int tab = r.num("order_status", 0);
            return r.page(orders(db, r, o -> inTab(o, tab)));
        });
        s.post("manage/overOrderList", r -> {
            List<JsonObject> out = orders(db, r, o -> !overdue(o).isEmpty());
            for (JsonObject o : out) {
                o.addProperty("overDesc", overdue(o));
            }
            return r.page(out);
        });
        s.post("manage/admin_note", r -> {
            order(db, r).addProperty("admin_note", r.str("admin_note", ""));
            return null;
        });
        s.post("manage/appoint", r -> {
            JsonObject o = order(db, r);
            if (!open(o)) {
                throw new Refused("该订单不能指派");
            }
            JsonObject rider = db.find("riders", "user_id", r.need("user_id"));
            if (rider == null || !Store.is(rider, "area_id", o.get("area_id"))) {
                throw new Refused("配送员不存在");
            }
            boolean relayEnd = Store.is(o, "is_relay", 1) && r.num("rider_type", 0) == 1;
            o.addProperty(relayEnd ? "relay_id" : "ps_id", rider.get("user_id").getAsInt());
            if (!relayEnd) {
                o.addProperty("rush_time", Store.now());
            }
            return null;
        });
        s.post("mobile/api/merPush", r -> {
            JsonObject shop = db.need("shops", "shop_id", r.need("shop_id"));
            return push(db, "seller", shop.get("user_id"), r.need("data"));
        });
        s.post("mobile/api/push", r -> {
            JsonObject rider = db.need("riders", "user_id", r.need("user_id"));
            return push(db, "rider", rider.get("user_id"), r.need("data"));
        });
    }

    static JsonObject home(Store db, JsonObject m) {
        Set<String> areas = areas(m);
        List<JsonObject> shops = db.where("shops", sh -> areas.contains(sh.get("area_id").getAsString()));
        Set<String> shopIds = new HashSet<>();
        for (JsonObject sh : shops) {
            shopIds.add(sh.get("shop_id").getAsString());
        }
        JsonObject h = new JsonObject();
        h.add("is_see_amount", m.get("is_see_amount"));
        h.addProperty("shop_num", shops.size());
        h.addProperty("goods_num", db.where("goods", g -> shopIds.contains(g.get("shop_id").getAsString())).size());
        h.addProperty("horseman_num", db.where("riders", x -> areas.contains(x.get("area_id").getAsString())).size());
        String[] day = {"today", "yesterday"};
        for (int i = 0; i < 2; i++) {
            String date = Store.date(i);
            List<JsonObject> paid = db.where("orders", o -> areas.contains(o.get("area_id").getAsString()) && paidOn(o, date));
            double amount = sum(paid);
            h.addProperty(day[i] + "_order_amount", money(amount));
            h.addProperty(day[i] + "_order_num", paid.size());
            h.addProperty(day[i] + "_order_avg", money(paid.isEmpty() ? 0 : amount / paid.size()));
        }
        h.addProperty("order_pending", db.where("orders", o -> areas.contains(o.get("area_id").getAsString()) && inTab(o, 0)).size());
        h.add("balance", m.get("money"));
        h.add("admin_role", m.get("admin_role"));
        return h;
    }

    /** The manager's own areas (area_ids). */
    static Set<String> areas(JsonObject m) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : m.getAsJsonArray("area_ids")) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** Tabs of the order list: 0 new, 1 awaiting a rider, 2 delivering, 3 completed, 4 cancelled, 5 after-sale. */
    static boolean inTab(JsonObject o, int tab) {
        int s = o.get("order_status").getAsInt();
        switch (tab) {
            case 0:
                return s == 0;
            case 1:
                return open(o) && s != 0 && !rider(o);
            case 2:
                return open(o) && s != 0 && rider(o);
            case 3:
                return s == 4;
            case 4:
                return s == 3 || s == 5 || s == 6;
            case 5:
                return o.has("after_sale") && !o.get("after_sale").isJsonNull();
            default:
                return false;
        }
    }

    private static boolean rider(JsonObject o) {
        return o.has("ps_id") && o.get("ps_id").getAsInt() > 0;
    }

    /** "已超时N分钟" for an open order paid more than TIMEOUT_MINUTES ago, else "". */
    static String overdue(JsonObject o) {
        long over = late(o) - TIMEOUT_MINUTES;
        return open(o) && over > 0 ? "已超时" + over + "分钟" : "";
    }

    static boolean open(JsonObject o) {
        int s = o.get("order_status").getAsInt();
        return s == 0 || s == 1 || s == 2;
    }

    private static boolean paidOn(JsonObject o, String date) {
        int s = o.get("order_status").getAsInt();
        return Store.is(o, "pay_status", 1) && s != 3 && s != 5 && s != 6 && o.get("pay_time").getAsString().startsWith(date);
    }

    /** Minutes since payment. */
    static long late(JsonObject o) {
        try {
            long paid = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.get("pay_time").getAsString()).getTime();
            return (System.currentTimeMillis() - paid) / 60000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static double sum(List<JsonObject> orders) {
        double total = 0;
        for (JsonObject o : orders) {
            total += o.get("total_amount").getAsDouble();
        }
        return total;
    }

    private static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    /** The manager's orders matching test and the request's date, area, shop, rider and keyword, newest first, as the app reads them. */
    static List<JsonObject> orders(Store db, Req r, java.util.function.Predicate<JsonObject> test) {
        Set<String> areas = areas(r.manager());
        String key = r.str("search_keyword", null), date = r.str("date", null);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.where("orders", o -> areas.contains(o.get("area_id").getAsString()) && test.test(o)
                && (date == null || o.get("created_at").getAsString().startsWith(date))
                && (!r.has("area_id") || Store.is(o, "area_id", r.str("area_id")))
                && (!r.has("shop_id") || Store.is(o, "shop_id", r.str("shop_id")))
                && (!r.has("user_id") || Store.is(o, "ps_id", r.str("user_id")) || Store.is(o, "relay_id", r.str("user_id")))
                && (key == null || o.get("order_sn").getAsString().contains(key) || o.get("mobile").getAsString().contains(key)
                || o.get("consignee").getAsString().contains(key)))) {
            out.add(orderOut(db, o));
        }
        out.sort(Comparator.comparing((JsonObject o) -> o.get("created_at").getAsString()).reversed());
        return out;
    }

    /** An order with its shop, rider (order_ps) and relay rider (relay_info) as OrderBean reads them. */
    static JsonObject orderOut(Store db, JsonObject order) {
        JsonObject o = order.deepCopy();
        o.add("order_shop", db.find("shops", "shop_id", order.get("shop_id")));
        JsonObject ps = order.has("ps_id") ? db.find("riders", "user_id", order.get("ps_id")) : null;
        if (ps != null) {
            o.add("order_ps", ps);
        }
        JsonObject relay = order.has("relay_id") ? db.find("riders", "user_id", order.get("relay_id")) : null;
        if (relay != null) {
            o.add("relay_info", relay);
        }
        return o;
    }

    /** The order named by order_id, if it lies in the manager's areas. */
    private static JsonObject order(Store db, Req r) {
        JsonObject o = db.need("orders", "order_id", r.need("order_id"));
        if (!areas(r.manager()).contains(o.get("area_id").getAsString())) {
            throw new Refused("记录不存在");
        }
        return o;
    }

    private static Object push(Store db, String to, JsonElement userId, String text) {
        JsonObject p = new JsonObject();
        p.addProperty("to", to);
        p.add("user_id", userId);
        p.addProperty("data", text);
        p.addProperty("created_at", Store.now());
        db.add("pushes", p);
        return null;
    }
}
