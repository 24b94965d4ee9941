package com.mivilio.seller.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The seller's home (day figures, notices, invite page), shop list and quick shop edits, app download. */
public class SellerHomeApi implements ShopServer.Api {
    @Override
    public void routes(ShopServer s) {
        Store db = s.db;
        s.get("shop/home", r -> {
            JsonObject u = r.seller(), home = new JsonObject();
            JsonObject area = db.find("areas", "area_id", u.get("area_id"));
            home.addProperty("service_charge", link(r, area == null ? null : area.get("service_charge")));
            home.add("today", day(db, u, Store.date(0)));
            home.add("yesterday", day(db, u, Store.date(1)));
            return home;
        });
        s.get("shop/notice", r -> {
            r.seller();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : db.all("notices")) {
                JsonObject o = n.deepCopy();
                o.addProperty("jump_url", link(r, n.get("jump_url")));
                out.add(o);
            }
            out.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
            return out;
        });
        s.post("static_share", r -> {
            r.need("area_id");
            JsonObject o = db.one("invitation").deepCopy();
            o.addProperty("info_url", link(r, o.get("info_url")));
            return o;
        });
        s.get("shop/shop_list", r -> {
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject shop : db.where("shops", "user_id", r.seller().get("user_id"))) {
                JsonObject copy = shop.deepCopy();
                copy.add("area", db.find("areas", "area_id", shop.get("area_id")));
                shops.add(copy);
            }
            return shops;
        });
        s.post("shop/change_status", r -> {
            JsonObject shop = SellerGoodsApi.shop(r, r.need("shop_id"));
            r.set(shop, "announcement", "is_timing", "business_hours", "status", "logo", "sell_time",
                    "picked_up", "delivery_extra_fee_status", "rest_reservation_status");
            return null;
        });
        s.get("download/{file}", r -> {
            JsonObject v = db.find("versions", "uri", "download/" + r.str("file"));
            if (v == null) {
                throw new Refused("404", "文件不存在");
            }
            // Unlike a real app download, this body is only a short text naming the version, sent
            // under the Android package content type, so the client receives a file that cannot be
            // installed.
            String body = "stand-in package " + v.get("version_name").getAsString();
            return new Req.Upload("file", r.str("file"), "application/vnd.android.package-archive",
                    body.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** Paid, not cancelled orders of the seller's shops created on date: total, number, average. */
    private static JsonObject day(Store db, JsonObject seller, String date) {
        BigDecimal total = BigDecimal.ZERO;
        int number = 0;
        for (JsonObject o : db.all("orders")) {
            JsonObject shop = db.find("shops", "shop_id", o.get("shop_id"));
            int st = o.get("order_status").getAsInt();
            if (shop != null && Store.is(shop, "user_id", seller.get("user_id")) && Store.is(o, "pay_status", 1)
                    && st != 3 && st != 5 && st != 6 && o.get("created_at").getAsString().startsWith(date)) {
                total = total.add(o.get("order_amount").getAsBigDecimal());
                number++;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        d.addProperty("number", number);
        d.addProperty("average", (number == 0 ? BigDecimal.ZERO : total.divide(BigDecimal.valueOf(number), 2, RoundingMode.HALF_UP))
                .setScale(2, RoundingMode.HALF_UP).toPlainString());
        return d;
    }

    /** A page path of the seed as a full address on this server. */
    static String link(Req r, JsonElement path) {
        String p = path == null || path.isJsonNull() ? "" : path.getAsString();
        return p.isEmpty() || p.startsWith("http") ? p : r.server.url() + p;
    }
}
