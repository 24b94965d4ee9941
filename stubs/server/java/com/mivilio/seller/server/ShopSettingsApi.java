package com.mivilio.seller.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/** A seller's shop settings: business hours, promotions, red packets, licence photos (status switches: SellerHomeApi). */
public class ShopSettingsApi implements ShopServer.Api {
    private static final String[] PROM_FIELDS = {"type", "title", "condition", "money", "start_time", "end_time", "status"};
    private static final String[] RED_FIELDS = {"type", "title", "money", "condition", "expire_days", "start_time", "end_time"};

    @Override
    public void routes(ShopServer s) {
        Store db = s.db;
        s.post("shop/info", r -> shop(r));
        s.post("shop/opening_list", r -> db.where("opening_times", "shop_id", shop(r).get("shop_id")));
        s.post("shop/opening_time", r -> {
            JsonObject shop = shop(r);
            db.remove("opening_times", "shop_id", shop.get("shop_id"));
            for (JsonElement e : r.json.getAsJsonObject().getAsJsonArray("times")) {
                JsonObject t = e.getAsJsonObject(), row = new JsonObject();
                int id = t.has("time_id") ? t.get("time_id").getAsInt() : 0;
                row.addProperty("time_id", id > 0 ? id : db.nextId("opening_times", "time_id"));
                row.add("shop_id", shop.get("shop_id"));
                row.add("start_time", t.get("start_time"));
                row.add("end_time", t.get("end_time"));
                db.add("opening_times", row);
            }
            return null;
        });
        s.post("shop/del_opening", r -> {
            JsonObject shop = shop(r);
            if (!db.all("opening_times").removeIf(t -> Store.is(t, "shop_id", shop.get("shop_id")) && Store.is(t, "time_id", r.need("time_id")))) {
                throw new Refused("营业时间不存在");
            }
            return null;
        });
        s.post("shop/shop_prom", r -> {
            JsonObject shop = shop(r), out = new JsonObject();
            for (int type = 0; type < 3; type++) {
                int t = type;
                out.add("type" + type, Store.array(db.where("proms", p -> Store.is(p, "shop_id", shop.get("shop_id")) && Store.is(p, "type", t))));
            }
            return out;
        });
        s.post("shop/edit_prom", r -> {
            JsonObject body = r.json.getAsJsonObject();
            for (int type = 0; type < 3; type++) {
                JsonArray list = body.has("type" + type) && body.get("type" + type).isJsonArray() ? body.getAsJsonArray("type" + type) : new JsonArray();
                for (JsonElement e : list) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject shop = SellerGoodsApi.shop(r, p.get("shop_id").getAsString());
                    JsonObject row = db.find("proms", "prom_id", p.get("prom_id"));
                    if (row == null || !Store.is(row, "shop_id", shop.get("shop_id"))) {
                        row = db.add("proms", new JsonObject());
                        row.addProperty("prom_id", db.nextId("proms", "prom_id"));
                        row.add("shop_id", shop.get("shop_id"));
                    }
                    for (String f : PROM_FIELDS) {
                        row.add(f, p.get(f));
                    }
                    row.addProperty("type", type);
                    syncProms(db, shop);
                }
            }
            return null;
        });
        s.post("shop/del_prom", r -> {
            JsonObject shop = shop(r);
            if (!db.all("proms").removeIf(p -> Store.is(p, "shop_id", shop.get("shop_id")) && Store.is(p, "prom_id", r.need("prom_id")))) {
                throw new Refused("活动不存在");
            }
            syncProms(db, shop);
            return null;
        });
        s.post("shop/set_cost_ratio", r -> {
            shop(r).addProperty("cost_ratio", r.num("status", 0));
            return null;
        });
        s.post("shop/red_packet/list", r -> r.page(db.where("red_packets", "shop_id", shop(r).get("shop_id"))));
        s.post("shop/red_packet/save", r -> {
            JsonObject shop = shop(r), row;
            if (r.has("id")) {
                row = redPacket(r, shop);
            } else {
                row = db.add("red_packets", new JsonObject());
                row.addProperty("id", db.nextId("red_packets", "id"));
                row.add("shop_id", shop.get("shop_id"));
                for (String f : new String[]{"type", "money", "condition", "expire_days"}) {
                    row.addProperty(f, 0);
                }
                row.addProperty("start_time", "");
                row.addProperty("end_time", "");
                row.addProperty("created_at", Store.now());
            }
            r.set(row, RED_FIELDS);
            syncRedCount(db, shop);
            return row;
        });
        s.post("shop/red_packet/destroy", r -> {
            JsonObject shop = shop(r);
            db.all("red_packets").remove(redPacket(r, shop));
            syncRedCount(db, shop);
            return null;
        });
        s.post("shop/give_red_packets", r -> {
            JsonObject shop = shop(r), packet = redPacket(r, shop);
            if (!Store.is(packet, "type", 2)) {
                throw new Refused("该红包不能指定发放");
            }
            JsonObject user = db.find("customers", "user_id", r.need("user_id"));
            int num = r.str("num", "").matches("\\d{1,6}") ? Integer.parseInt(r.str("num")) : 0;
            if (user == null || num < 1) {
                throw new Refused(user == null ? "用户不存在" : "请填写发放数量");
            }
            JsonObject gift = new JsonObject();
            gift.addProperty("id", db.nextId("red_packet_gifts", "id"));
            gift.add("shop_id", shop.get("shop_id"));
            gift.add("red_packet_id", packet.get("id"));
            gift.add("user_id", user.get("user_id"));
            gift.addProperty("num", num);
            gift.addProperty("created_at", Store.now());
            return db.add("red_packet_gifts", gift);
        });
        s.post("shop/edit_identification_photo", r -> {
            JsonElement photos = new JsonParser().parse(r.need("identification_photo"));
            if (!photos.isJsonArray()) {
                throw new Refused("请上传图片");
            }
            shop(r).add("identification_photo", photos);
            return null;
        });
    }

    /** The logged-in seller's shop named by shop_id; refused when it is not theirs. */
    static JsonObject shop(Req r) {
        return SellerGoodsApi.shop(r, r.need("shop_id"));
    }

    private static JsonObject redPacket(Req r, JsonObject shop) {
        JsonObject row = r.db.find("red_packets", "id", r.need("id"));
        if (row == null || !Store.is(row, "shop_id", shop.get("shop_id"))) {
            throw new Refused("红包不存在");
        }
        return row;
    }

    /** The shop list shows the shop's promotions from its own "prom" field. */
    private static void syncProms(Store db, JsonObject shop) {
        shop.add("prom", Store.array(db.where("proms", "shop_id", shop.get("shop_id"))).deepCopy());
    }

    private static void syncRedCount(Store db, JsonObject shop) {
        List<JsonObject> rows = db.where("red_packets", "shop_id", shop.get("shop_id"));
        shop.addProperty("red_packet_count", rows.size());
    }
}
