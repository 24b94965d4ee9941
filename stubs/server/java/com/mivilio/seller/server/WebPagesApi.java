package com.mivilio.seller.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The plain HTML pages the app opens in its web views: articles (notices, fee pages), the invite
 * page with its share link, the seller's cloud printers, the manager's dorm and overdue orders and
 * the riders' clock-ins. The web views send no login, so the user comes in the address.
 */
public class WebPagesApi implements ShopServer.Api {
    /** The marker ShareWebActivity looks for in a followed link to open the share sheet. */
    private static final String SHARE_MARKER = "disubangxxxx";

    @Override
    public void routes(ShopServer s) {
        Store db = s.db;
        s.get("mobile/Article/detail/article_id/{id}", r -> {
            JsonObject a = db.need("articles", "article_id", r.need("id"));
            return page(a.get("title").getAsString(), "<p>" + esc(a.get("content")) + "</p>");
        });
        s.get("mobile/invite/index", r -> {
            JsonObject u = db.need("sellers", "user_id", r.need("from_user_id"));
            JsonObject area = db.need("areas", "area_id", r.need("area_id"));
            JsonObject invite = db.one("invitation");
            String share = SellerHomeApi.link(r, invite.get("info_url")) + "?user_id=" + u.get("user_id").getAsString()
                    + "&area_id=" + area.get("area_id").getAsString() + "#" + SHARE_MARKER;
            return page(invite.get("name").getAsString(), "<p>" + esc(invite.get("desc")) + "</p><p>"
                    + esc(u.get("realname")) + " · " + esc(area.get("address")) + "</p><p><a href=\"" + esc(share) + "\">立即邀请</a></p>");
        });
        s.get("mobile/prints/index", r -> {
            List<String> rows = new ArrayList<>();
            for (JsonObject p : db.where("printers", "user_id", r.need("user_id"))) {
                JsonObject shop = db.find("shops", "shop_id", p.get("shop_id"));
                rows.add(row(p.get("name"), p.get("sn"), shop == null ? "" : shop.get("shop_name")));
            }
            return page("打印机列表", list(rows, "暂无云打印机"));
        });
        s.get("mobile/dormOrder/index/admin_id/{id}", r -> orders(db, r, "宿舍订单", ManagerOrderApi::open,
                Comparator.comparing(o -> o.get("address").getAsString())));
        s.get("Mobile/timeOut/index/admin_id/{id}", r -> orders(db, r, "超时统计",
                o -> !ManagerOrderApi.overdue(o).isEmpty(),
                Comparator.comparing(o -> -ManagerOrderApi.late(o))));
        s.get("mobile/ClockIn/seeInfo/id/{id}", r -> {
            Set<String> areas = ManagerOrderApi.areas(db.need("managers", "admin_id", r.need("id")));
            List<JsonObject> clocks = new ArrayList<>(db.all("clock_ins"));
            clocks.sort(Comparator.comparing((JsonObject c) -> c.get("created_at").getAsString()).reversed());
            List<String> rows = new ArrayList<>();
            for (JsonObject c : clocks) {
                JsonObject rider = db.find("riders", "user_id", c.get("user_id"));
                if (rider != null && areas.contains(rider.get("area_id").getAsString())) {
                    rows.add(row(rider.get("realname"), db.need("areas", "area_id", rider.get("area_id")).get("address"),
                            c.get("type"), c.get("created_at")));
                }
            }
            return page("骑手打卡", list(rows, "暂无打卡记录"));
        });
    }

    /** The orders in the areas of the manager (admin_id in the address) that pass test, in order. */
    private static Req.Upload orders(Store db, Req r, String title, Predicate<JsonObject> test, Comparator<JsonObject> order) {
        Set<String> areas = ManagerOrderApi.areas(db.need("managers", "admin_id", r.need("id")));
        List<JsonObject> found = db.where("orders", o -> areas.contains(o.get("area_id").getAsString()) && test.test(o));
        found.sort(order);
        List<String> rows = new ArrayList<>();
        for (JsonObject o : found) {
            rows.add(row(o.get("address"), o.get("consignee"), o.get("order_sn"), db.need("shops", "shop_id", o.get("shop_id")).get("shop_name"),
                    ManagerOrderApi.overdue(o)));
        }
        return page(title, "<p>共" + found.size() + "单</p>" + list(rows, "暂无订单"));
    }

    private static String row(Object... cells) {
        StringBuilder b = new StringBuilder("<tr>");
        for (Object c : cells) {
            b.append("<td>").append(esc(c)).append("</td>");
        }
        return b.append("</tr>").toString();
    }

    private static String list(List<String> rows, String none) {
        return rows.isEmpty() ? "<p>" + none + "</p>" : "<table>" + String.join("", rows) + "</table>";
    }

    private static Req.Upload page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Req.Upload("page", "index.html", "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(Object v) {
        String s = v instanceof JsonElement ? ((JsonElement) v).getAsString() : String.valueOf(v);
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
