/*
 * Registers order routes that keep the orders whose shop belongs to the seller and match a status
 * filter, returning each through view, which adds the area and the customer's order count at that
 * shop to ManagerOrderApi.orderOut. Order actions other than the refund reply first check the
 * current order_status with status(), then move it on (0 to 1 or 5, 1 to 2, 1 or 2 to 3 or 4) and
 * stamp a time. Printing either queues a print_jobs row for the shop's cloud printer or returns
 * the receipt text and marks the order printed.
 */
package com.mivilio.seller.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** A seller's orders (live tabs, actions, history), order details for seller and manager, printing, messages. */
public class SellerOrderApi implements ShopServer.Api {
    /** Statuses shown under each tab of the orders screen (tab 4, after-sale, is any order with an after_sale). */
    private static final int[][] TABS = {{0}, {1, 2}, {4}, {3, 5, 6}};

    @Override
    public void routes(ShopServer s) {
        Store db = s.db;
        s.post("shop/shop_order", r -> {
            int tab = r.num("order_status", 0);
            String year = r.str("year", ""), key = r.str("search_keyword", "");
            return r.page(list(r, o -> (tab == 4 ? o.has("after_sale") && !o.get("after_sale").isJsonNull() : in(o, TABS[tab]))
                    && str(o, "created_at").startsWith(year) && (str(o, "order_sn").contains(key) || str(o, "day_num").equals(key))));
        });
        s.post("shop/history_order", r -> {
            String month = r.str("month", ""), year = r.str("year", month.isEmpty() ? "" : Store.date(0).substring(0, 4)), key = r.str("search_keyword", "");
            String date = year + (month.isEmpty() ? "" : "-" + (month.length() == 1 ? "0" : "") + month);
            return r.page(list(r, o -> in(o, 3, 4, 5, 6) && str(o, "created_at").startsWith(date)
                    && str(o, "order_sn").contains(key) && (!r.has("shop_id") || Store.is(o, "shop_id", r.str("shop_id")))));
        });
        s.post("order_info", r -> view(db, own(r)));
        s.post("manage/order_info", r -> {
            JsonObject o = db.need("orders", "order_id", r.need("order_id"));
            if (!ManagerOrderApi.areas(r.manager()).contains(str(o, "area_id"))) {
                throw new Refused("无权查看该订单");
            }
            return view(db, o);
        });
        s.post("shop/receiving_order", r -> {
            JsonObject o = status(own(r), 0);
            boolean accept = "1".equals(r.need("order_status"));
            o.addProperty("order_status", accept ? 1 : 5);
            o.addProperty(accept ? "ensure_time" : "cancel_time", Store.now());
            return null;
        });
        s.post("shop/cancel_order", r -> {
            JsonObject o = status(own(r), 1, 2);
            if (!Store.is(o, "shipping_status", 0)) {
                throw new Refused("骑手正在配送中");
            }
            o.addProperty("order_status", 3);
            o.addProperty("cancel_time", Store.now());
            o.add("who_cancel", enumBody(2, "商家取消"));
            return null;
        });
        s.post("shop/appeared_meal", r -> {
            JsonObject o = status(own(r), 1);
            o.addProperty("order_status", 2);
            o.addProperty("appeared_time", Store.now());
            return null;
        });
        s.post("shop/take_delivery", r -> {
            JsonObject o = status(own(r), 2);
            int reason = r.num("distribution_status", 0);
            if (reason < 1 || !Store.is(o, "shipping_status", 0)) {
                throw new Refused(reason < 1 ? "请选择原因" : "骑手正在配送中");
            }
            o.add("distribution_status", enumBody(reason, "商家配送"));
            o.addProperty("shipping_status", 1);
            o.addProperty("take_time", Store.now());
            return null;
        });
        s.post("shop/confirm_receiving", r -> {
            JsonObject o = status(own(r), 1, 2);
            o.addProperty("order_status", 4);
            o.addProperty("confirm_time", Store.now());
            return null;
        });
        s.post("shop/agree_refuse_refund", r -> {
            JsonObject o = own(r);
            JsonObject a = o.has("after_sale") && o.get("after_sale").isJsonObject() ? o.getAsJsonObject("after_sale") : null;
            if (a == null || !Store.is(a, "id", r.need("id")) || !Store.is(a, "status", 0)) {
                throw new Refused("售后申请不存在或已处理");
            }
            int status = r.num("status", 0);
            if (status == 2 && r.str("refuse_cause", "").isEmpty()) {
                throw new Refused("请输入拒绝原因");
            }
            a.addProperty("status", status == 1 ? 1 : 2);
            a.addProperty("refuse_cause", r.str("refuse_cause", ""));
            a.addProperty("action_desc", status == 1 ? "商家同意退款" : "商家拒绝退款");
            return null;
        });
        s.post("shop/exists_printr", r -> !db.where("printers", "shop_id", SellerGoodsApi.shop(r, r.need("shop_id")).get("shop_id")).isEmpty());
        s.get("mobile/api/printOrder", r -> {
            JsonObject o = db.need("orders", "order_id", r.need("order_id"));
            JsonObject printer = db.find("printers", "shop_id", o.get("shop_id"));
            if (printer == null) {
                throw new Refused("店铺未添加云打印机");
            }
            JsonObject job = new JsonObject();
            job.add("order_id", o.get("order_id"));
            job.add("sn", printer.get("sn"));
            job.addProperty("content", receipt(db, o));
            job.addProperty("created_at", Store.now());
            db.add("print_jobs", job);
            return null;
        });
        s.get("mobile/api/airPrint", r -> {
            JsonObject o = db.need("orders", "order_id", r.need("order_id"));
            o.addProperty("printed", 1);
            return receipt(db, o);
        });
        s.get("index.php/mobile/api/airIds/user_id/{user_id}", r -> {
            List<Integer> ids = new ArrayList<>();
            for (JsonObject o : db.all("orders")) {
                if (owner(db, o).equals(r.str("user_id")) && in(o, TABS[1]) && !Store.is(o, "printed", 1)
                        && db.find("printers", "shop_id", o.get("shop_id")) == null) {
                    ids.add(o.get("order_id").getAsInt());
                }
            }
            return ids;
        });
        s.post("mobile/api/wechatMsg", r -> {
            db.need("customers", "user_id", r.need("user_id"));
            JsonObject m = new JsonObject();
            m.addProperty("user_id", r.num("user_id", 0));
            m.addProperty("content", r.need("content"));
            m.addProperty("created_at", Store.now());
            db.add("messages", m);
            return null;
        });
    }

    /** The seller's orders (of all their shops) that pass test, newest first, as the app's OrderBean. */
    private static List<JsonObject> list(Req r, java.util.function.Predicate<JsonObject> test) {
        String user = r.seller().get("user_id").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : r.db.all("orders")) {
            if (owner(r.db, o).equals(user) && test.test(o)) {
                out.add(view(r.db, o));
            }
        }
        out.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        return out;
    }

    /** The order of order_id when it belongs to one of the seller's shops. */
    private static JsonObject own(Req r) {
        JsonObject o = r.db.find("orders", "order_id", r.need("order_id"));
        if (o == null || !owner(r.db, o).equals(r.seller().get("user_id").getAsString())) {
            throw new Refused("订单不存在");
        }
        return o;
    }

    /** The user_id of the seller whose shop took the order. */
    private static String owner(Store db, JsonObject o) {
        JsonObject shop = db.find("shops", "shop_id", o.get("shop_id"));
        return shop == null ? "" : str(shop, "user_id");
    }

    private static JsonObject status(JsonObject o, int... allowed) {
        if (!in(o, allowed)) {
            throw new Refused("订单状态已改变，请刷新");
        }
        return o;
    }

    private static boolean in(JsonObject o, int... statuses) {
        for (int st : statuses) {
            if (Store.is(o, "order_status", st)) {
                return true;
            }
        }
        return false;
    }

    private static String str(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    private static JsonObject enumBody(int key, String value) {
        JsonObject e = new JsonObject();
        e.addProperty("key", key);
        e.addProperty("value", value);
        return e;
    }

    /** An order as the app reads it (OrderBean / OrderDetails): with its shop, riders, area and the customer's order count there. */
    static JsonObject view(Store db, JsonObject o) {
        JsonObject v = ManagerOrderApi.orderOut(db, o);
        v.add("area", db.find("areas", "area_id", o.get("area_id")));
        v.addProperty("shop_order_number", db.where("orders", x -> Store.is(x, "shop_id", o.get("shop_id")) && Store.is(x, "user_id", o.get("user_id"))).size());
        return v;
    }

    /** The ticket in the printer's tags (BtService prints them); its QR code is the meal-ready code the seller scans. */
    static String receipt(Store db, JsonObject o) {
        JsonObject shop = db.find("shops", "shop_id", o.get("shop_id"));
        StringBuilder b = new StringBuilder("<CB>#" + str(o, "day_num") + " " + str(shop, "shop_name") + "\n</CB>");
        b.append("<P>订单号:").append(str(o, "order_sn")).append("\n下单时间:").append(str(o, "created_at")).append("\n</P>");
        for (JsonElement g : o.getAsJsonArray("order_goods")) {
            JsonObject goods = g.getAsJsonObject();
            b.append("<P>").append(str(goods, "goods_name")).append(" ").append(str(goods, "spec_key_name"))
                    .append(" x").append(str(goods, "goods_num")).append("  ").append(str(goods, "goods_amount")).append("\n</P>");
        }
        b.append("<RIGHT>合计:").append(str(o, "order_amount")).append("\n</RIGHT>");
        if (!str(o, "user_note").isEmpty()) {
            b.append("<B>备注:").append(str(o, "user_note")).append("\n</B>");
        }
        b.append("<L>").append(str(o, "consignee")).append(" ").append(str(o, "mobile")).append("\n")
                .append(str(o, "address").replace("|", " ")).append("\n</L>");
        return b.append("<QR>mivilio_seller_cc_orderId=").append(str(o, "order_id")).append("</QR>").toString();
    }
}
