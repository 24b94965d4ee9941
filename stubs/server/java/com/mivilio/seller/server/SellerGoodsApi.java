/*
 * Registers seller routes on ShopServer that read and change Store rows (JsonObjects) in place.
 * Before any change, ownership is checked upward: an item's spec, the spec's goods, then the
 * goods' shop, whose user_id must match the seller found from the Authorization token, or the
 * request is refused. Deleting goods also removes its seckill rows and its specs with their items,
 * while a category that still has goods cannot be deleted. Amounts are stored as two-decimal
 * strings, and lists are sorted by sort, then id.
 */
package com.mivilio.seller.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The seller's goods: main shop, categories (add, rename, delete, sort), goods (list, add, edit,
 * shelve, delete), goods specs and their values, flash-sale (seckill) goods. Tables: categories,
 * goods, goods_specs, spec_items, seckill ({id, shop_id, goods_id, price, num, start_time,
 * end_time, status, refusal_cause}, listed with its goods record under "goods").
 */
public class SellerGoodsApi implements ShopServer.Api {
    private static final String[] GOODS_FIELDS = {"title", "price", "cate_id", "sort", "intro", "shelves_status",
            "details_figure", "shelves_start", "shelves_end", "shop_recommend", "auto_shelves", "packing_expense",
            "units", "is_required", "purchase_quantity", "discount", "discount_astrict", "shop_id"};

    @Override
    public void routes(ShopServer s) {
        Store db = s.db;
        s.post("shop/main_shop", r -> {
            JsonObject shop = shop(r, r.need("shop_id"));
            for (JsonObject row : db.where("shops", "user_id", shop.get("user_id"))) {
                row.addProperty("is_main", row == shop ? 1 : 0);
            }
            return null;
        });
        s.post("shop/cate", r -> {
            shop(r, r.need("shop_id"));
            JsonArray cate = new JsonArray();
            for (JsonObject c : sorted(db.where("categories", "shop_id", r.str("shop_id")), "sort", "cate_id")) {
                JsonObject o = c.deepCopy();
                o.addProperty("goods_count", db.where("goods", "cate_id", c.get("cate_id")).size());
                cate.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("cate", cate);
            return o;
        });
        s.post("shop/edit_cate", r -> {
            JsonObject shop = shop(r, r.need("shop_id"));
            String name = r.need("cate_name");
            if (!r.has("cate_id")) {
                JsonObject c = new JsonObject();
                c.addProperty("cate_id", db.nextId("categories", "cate_id"));
                c.add("shop_id", shop.get("shop_id"));
                c.addProperty("cate_name", name);
                List<JsonObject> all = sorted(db.where("categories", "shop_id", shop.get("shop_id")), "sort", "cate_id");
                c.addProperty("sort", all.isEmpty() ? 1 : all.get(all.size() - 1).get("sort").getAsInt() + 1);
                return db.add("categories", c);
            }
            return r.set(cate(r, shop), "cate_name");
        });
        s.delete("shop/del_cate", r -> {
            JsonObject c = cate(r, shop(r, r.need("shop_id")));
            if (!db.where("goods", "cate_id", c.get("cate_id")).isEmpty()) {
                throw new Refused("该分类下还有商品，不能删除");
            }
            db.all("categories").remove(c);
            return null;
        });
        s.post("shop/cate_sort", r -> {
            for (JsonElement e : r.json.getAsJsonArray()) {
                JsonObject c = db.need("categories", "cate_id", e.getAsJsonObject().get("cate_id"));
                shop(r, c.get("shop_id").getAsString());
                c.add("sort", e.getAsJsonObject().get("sort"));
            }
            return null;
        });
        s.post("shop/search_goods", r -> {
            shop(r, r.need("shop_id"));
            return r.page(sorted(db.where("goods", g -> Store.is(g, "shop_id", r.str("shop_id"))
                    && (!r.has("cate_id") || Store.is(g, "cate_id", r.str("cate_id")))
                    && (!r.has("shop_recommend") || Store.is(g, "shop_recommend", r.str("shop_recommend")))
                    && (!r.has("shelves_status") || Store.is(g, "shelves_status", r.str("shelves_status")))), "sort", "goods_id"));
        });
        s.post("shop/edit_goods", r -> {
            JsonObject shop = shop(r, r.need("shop_id")), g;
            if (r.has("cate_id") && !Store.is(db.need("categories", "cate_id", r.str("cate_id")), "shop_id", shop.get("shop_id"))) {
                throw new Refused("分类不属于该店铺");
            }
            if (r.has("goods_id")) {
                g = goods(r, r.str("goods_id"));
            } else {
                g = new JsonObject();
                g.addProperty("goods_id", db.nextId("goods", "goods_id"));
                g.addProperty("cate_id", Integer.parseInt(r.need("cate_id")));
                g.addProperty("title", r.need("title"));
                g.addProperty("price", r.need("price"));
                for (String f : new String[]{"details_figure", "intro", "units", "shelves_start", "shelves_end", "packing_expense"}) {
                    g.addProperty(f, "");
                }
                for (String f : new String[]{"shop_id", "sort", "shelves_status", "shop_recommend", "auto_shelves", "sold_num",
                        "discount_astrict", "purchase_quantity", "is_required"}) {
                    g.addProperty(f, 0);
                }
                db.add("goods", g);
            }
            r.set(g, GOODS_FIELDS);
            if (r.has("title")) {
                g.add("goods_name", g.get("title"));
            }
            for (String f : new String[]{"price", "packing_expense"}) {
                g.addProperty(f, money(g.get(f).getAsString()));
            }
            // a price factor (0.85): 1 reads back as "1.0"
            BigDecimal discount = new BigDecimal(r.str("discount", g.has("discount") ? g.get("discount").getAsString() : "1"))
                    .stripTrailingZeros();
            g.addProperty("discount", discount.setScale(Math.max(1, discount.scale())).toPlainString());
            return g;
        });
        s.delete("shop/del_goods", r -> {
            shop(r, r.need("shop_id"));
            JsonObject g = goods(r, r.need("goods_id"));
            db.all("goods").remove(g);
            db.remove("seckill", "goods_id", g.get("goods_id"));
            for (JsonObject spec : db.where("goods_specs", "goods_id", g.get("goods_id"))) {
                dropSpec(db, spec);
            }
            return null;
        });
        s.post("goods_info", r -> {
            JsonObject g = goods(r, r.need("goods_id")), o = new JsonObject();
            JsonArray spec = new JsonArray();
            for (JsonObject sp : sorted(db.where("goods_specs", "goods_id", g.get("goods_id")), "spec_id", "spec_id")) {
                JsonObject one = sp.deepCopy();
                one.add("item", Store.array(sorted(db.where("spec_items", "spec_id", sp.get("spec_id")), "sort", "item_id")));
                spec.add(one);
            }
            o.add("goods_info", g);
            o.add("spec", spec);
            return o;
        });
        s.post("shop/edit_spec", r -> {
            JsonObject g = goods(r, r.need("goods_id")), sp;
            if (r.has("spec_id")) {
                sp = spec(r, r.str("spec_id"));
            } else {
                sp = new JsonObject();
                sp.addProperty("spec_id", db.nextId("goods_specs", "spec_id"));
                sp.add("goods_id", g.get("goods_id"));
                sp.addProperty("select_type", 0);
                db.add("goods_specs", sp);
            }
            sp.addProperty("name", r.need("name"));
            return r.set(sp, "select_type");
        });
        s.delete("shop/del_spec", r -> {
            dropSpec(db, spec(r, r.need("spec_id")));
            return null;
        });
        s.post("shop/edit_item", r -> {
            JsonObject sp = spec(r, r.need("spec_id")), it;
            if (r.has("item_id")) {
                it = item(r, r.str("item_id"));
            } else {
                it = new JsonObject();
                it.addProperty("item_id", db.nextId("spec_items", "item_id"));
                it.add("spec_id", sp.get("spec_id"));
                it.add("goods_id", sp.get("goods_id"));
                it.addProperty("sort", "0");
                it.addProperty("spec_img", "");
                db.add("spec_items", it);
            }
            it.addProperty("item", r.need("item"));
            it.addProperty("price", money(r.str("price", "0")));
            return r.set(it, "sort");
        });
        s.delete("shop/del_item", r -> {
            db.all("spec_items").remove(item(r, r.need("item_id")));
            return null;
        });
        s.get("shop/seckill/goods", r -> {
            String seller = r.seller().get("user_id").getAsString();
            List<JsonObject> rows = db.where("seckill", k -> Store.is(db.find("shops", "shop_id", k.get("shop_id")), "user_id", seller)
                    && (!r.has("shop_id") || Store.is(k, "shop_id", r.str("shop_id")))
                    && (!r.has("status") || Store.is(k, "status", r.str("status"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject k : rows) {
                JsonObject o = k.deepCopy();
                o.add("goods", db.find("goods", "goods_id", k.get("goods_id")));
                out.add(0, o);
            }
            return r.page(out);
        });
        s.delete("shop/seckill/goods/{id}", r -> {
            JsonObject k = db.need("seckill", "id", r.str("id"));
            shop(r, k.get("shop_id").getAsString());
            db.all("seckill").remove(k);
            return null;
        });
        s.post("shop/seckill/setting", r -> {
            JsonArray in = r.json.getAsJsonArray();
            for (JsonElement e : in) {
                JsonObject k = e.getAsJsonObject().deepCopy();
                goods(r, k.get("goods_id").getAsString());
                shop(r, k.get("shop_id").getAsString());
                k.addProperty("id", db.nextId("seckill", "id"));
                k.addProperty("price", money(k.get("price").getAsString()));
                k.addProperty("status", 0);
                k.addProperty("refusal_cause", "");
                db.add("seckill", k);
            }
            return null;
        });
    }

    /** The seller's own shop of that id; else refused. */
    static JsonObject shop(Req r, String id) {
        JsonObject shop = r.db.find("shops", "shop_id", id);
        if (shop == null || !Store.is(shop, "user_id", r.seller().get("user_id"))) {
            throw new Refused("店铺不存在");
        }
        return shop;
    }

    private static JsonObject cate(Req r, JsonObject shop) {
        JsonObject c = r.db.need("categories", "cate_id", r.need("cate_id"));
        if (!Store.is(c, "shop_id", shop.get("shop_id"))) {
            throw new Refused("记录不存在");
        }
        return c;
    }

    /** A goods record of one of the seller's shops. */
    private static JsonObject goods(Req r, String id) {
        JsonObject g = r.db.need("goods", "goods_id", id);
        shop(r, g.get("shop_id").getAsString());
        return g;
    }

    private static JsonObject spec(Req r, String id) {
        JsonObject sp = r.db.need("goods_specs", "spec_id", id);
        goods(r, sp.get("goods_id").getAsString());
        return sp;
    }

    private static JsonObject item(Req r, String id) {
        JsonObject it = r.db.need("spec_items", "item_id", id);
        spec(r, it.get("spec_id").getAsString());
        return it;
    }

    /** An amount as a decimal(10,2) column gives it back: "8.8" gives "8.80"; "" stays "". */
    private static String money(String v) {
        return v.isEmpty() ? v : String.format(Locale.ROOT, "%.2f", Double.parseDouble(v));
    }

    private static void dropSpec(Store db, JsonObject spec) {
        db.remove("spec_items", "spec_id", spec.get("spec_id"));
        db.all("goods_specs").remove(spec);
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String first, String then) {
        rows.sort(Comparator.comparingInt((JsonObject o) -> o.get(first).getAsInt()).thenComparingInt(o -> o.get(then).getAsInt()));
        return rows;
    }
}
