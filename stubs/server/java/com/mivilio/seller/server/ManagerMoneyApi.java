/*
 * Registers the manager's money routes, scoping shops and orders to the area ids
 * ManagerOrderApi.areas gives. A shop withdrawal takes the posted money, rounded to 2 places and
 * at most that shop's balance, or else empties every shop above zero; each lowers its balance and
 * gets a withdrawal row of user_type 1, status 0, plus a shop_bills row of type 4 with the negated
 * amount. Agent withdrawals do the same on the manager's own money, with user_type 3 and an
 * agent_bills row. payee refuses when the stored openid or bank card is empty, and withdrawal and
 * bill lists sort newest first by created_at, then id.
 */
package com.mivilio.seller.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** The manager's shop withdrawals, withdrawal records, sellers' turnover, platform statistics, and the agent's own funds and bill. */
public class ManagerMoneyApi implements ShopServer.Api {
    @Override
    public void routes(ShopServer s) {
        Store db = s.db;
        s.get("manage/withdrawal_need_data", r -> {
            JsonObject m = r.manager(), o = new JsonObject();
            List<JsonObject> shops = shops(db, m);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject shop : shops) {
                total = total.add(shop.get("balance").getAsBigDecimal());
            }
            o.addProperty("total_balance", CommentStatisticsApi.money(total));
            o.add("alipay_number", m.get("alipay_number"));
            o.add("shops", Store.array(shops));
            return o;
        });
        s.post("manage/withdrawal_apply", r -> {
            JsonObject m = r.manager();
            int type = r.num("type", 0);
            List<JsonObject> shops = new ArrayList<>();
            BigDecimal money = null;
            if (r.has("shop_id")) {
                JsonObject shop = db.find("shops", "shop_id", r.str("shop_id"));
                if (shop == null || !ManagerOrderApi.areas(m).contains(shop.get("area_id").getAsString())) {
                    throw new Refused("店铺不存在");
                }
                shops.add(shop);
                money = new BigDecimal(r.need("money")).setScale(2, RoundingMode.HALF_UP);
                if (money.signum() <= 0) {
                    throw new Refused("请输入大于0的提现金额");
                }
                if (money.compareTo(shop.get("balance").getAsBigDecimal()) > 0) {
                    throw new Refused("提现金额大于当前店铺余额");
                }
            } else {
                for (JsonObject shop : shops(db, m)) {
                    if (shop.get("balance").getAsBigDecimal().signum() > 0) {
                        shops.add(shop);
                    }
                }
                if (shops.isEmpty()) {
                    throw new Refused("可提现余额不足");
                }
            }
            String[] payee = payee(r, m, type);
            for (JsonObject shop : shops) {
                BigDecimal before = shop.get("balance").getAsBigDecimal(), take = money != null ? money : before;
                shop.addProperty("balance", CommentStatisticsApi.money(before.subtract(take)));
                JsonObject w = withdrawal(db, 1, m, type, payee, take, before);
                w.add("shop_id", shop.get("shop_id"));
                w.add("user_id", shop.get("user_id"));
                w.add("area_id", shop.get("area_id"));
                JsonObject b = new JsonObject();
                b.addProperty("id", db.nextId("shop_bills", "id"));
                b.add("shop_id", shop.get("shop_id"));
                b.addProperty("type", 4);
                b.addProperty("desc", shop.get("shop_name").getAsString() + " " + payee[1] + "提现");
                b.addProperty("money", "-" + w.get("money").getAsString());
                b.addProperty("created_at", Store.now());
                db.add("shop_bills", b);
            }
            return null;
        });
        s.post("manage/withdrawal_list", r -> {
            JsonObject m = r.manager();
            Set<String> areas = ManagerOrderApi.areas(m);
            List<JsonObject> rows = db.where("withdrawals", w -> Store.is(w, "user_type", r.need("user_type"))
                    && (areas.contains(w.get("area_id").getAsString()) || Store.is(w, "admin_id", m.get("admin_id")))
                    && (!r.has("admin_id") || Store.is(w, "admin_id", r.str("admin_id")))
                    && (!r.has("user_id") || Store.is(w, "user_id", r.str("user_id")))
                    && (!r.has("status") || Store.is(w, "status", r.str("status")))
                    && w.get("created_at").getAsString().startsWith(r.str("date", "")));
            return r.page(newest(rows));
        });
        s.post("manage/shop_statistics", r -> {
            Map<String, JsonObject> bySeller = new LinkedHashMap<>();
            String month = Store.date(0).substring(0, 7);
            for (JsonObject shop : shops(db, r.manager())) {
                if (r.has("area_id") && !Store.is(shop, "area_id", r.str("area_id"))) {
                    continue;
                }
                JsonObject row = bySeller.computeIfAbsent(shop.get("user_id").getAsString(), k -> {
                    JsonObject u = db.find("sellers", "user_id", shop.get("user_id")), n = new JsonObject();
                    JsonObject area = db.find("areas", "area_id", shop.get("area_id"));
                    n.add("nickname", u.get("nickname"));
                    n.add("headimgurl", u.get("headimgurl"));
                    n.add("address", area == null ? null : area.get("address"));
                    n.addProperty("month_order_num", 0);
                    n.addProperty("sum_balance", "0.00");
                    n.add("shop", new JsonArray());
                    return n;
                });
                row.addProperty("month_order_num", row.get("month_order_num").getAsInt() + CommentStatisticsApi.sold(db,
                        o -> Store.is(o, "shop_id", shop.get("shop_id")) && CommentStatisticsApi.at(o, month)).size());
                row.addProperty("sum_balance", CommentStatisticsApi.money(row.get("sum_balance").getAsBigDecimal().add(shop.get("balance").getAsBigDecimal())));
                row.getAsJsonArray("shop").add(shop);
            }
            return r.page(new ArrayList<>(bySeller.values()));
        });
        s.post("manage/statistics", r -> {
            List<JsonObject> orders = CommentStatisticsApi.sold(db, scope(r));
            if (!r.has("page")) {
                JsonObject chart = new JsonObject();
                chart.add("data", Store.array(CommentStatisticsApi.days(orders, 7, "date")));
                return chart;
            }
            return r.page(CommentStatisticsApi.periods(orders, r.need("type"), r.str("year", ""), "order_num"));
        });
        s.post("manage/new_count_info", r -> {
            String at = r.need("format_date");
            Predicate<JsonObject> in = scope(r);
            List<JsonObject> placed = db.where("orders", o -> in.test(o) && CommentStatisticsApi.at(o, at) && Store.is(o, "pay_status", 1));
            List<JsonObject> sold = CommentStatisticsApi.sold(db, placed::contains), out = new ArrayList<>();
            List<JsonObject> count = new ArrayList<>(), turnover = new ArrayList<>(), byShop = new ArrayList<>();
            int done = 0;
            for (JsonObject o : sold) {
                done += Store.is(o, "order_status", 4) ? 1 : 0;
            }
            CommentStatisticsApi.item(count, "已完成", String.valueOf(done));
            CommentStatisticsApi.item(count, "进行中", String.valueOf(sold.size() - done));
            CommentStatisticsApi.item(count, "已取消", String.valueOf(placed.size() - sold.size()));
            for (String[] f : new String[][]{{"商品金额", "goods_price"}, {"包装费", "packing_expense"}, {"配送费", "delivery_cost"}, {"优惠金额", "coupon_price"}}) {
                CommentStatisticsApi.item(turnover, f[0], CommentStatisticsApi.money(CommentStatisticsApi.sum(sold, f[1])));
            }
            for (JsonObject shop : db.all("shops")) {
                List<JsonObject> of = new ArrayList<>();
                for (JsonObject o : sold) {
                    if (Store.is(o, "shop_id", shop.get("shop_id"))) {
                        of.add(o);
                    }
                }
                if (!of.isEmpty()) {
                    CommentStatisticsApi.item(byShop, shop.get("shop_name").getAsString(), CommentStatisticsApi.money(CommentStatisticsApi.sum(of, "shop_amount")));
                }
            }
            group(out, "订单数", String.valueOf(sold.size()), count);
            group(out, "营业额", CommentStatisticsApi.money(CommentStatisticsApi.sum(sold, "order_amount")), turnover);
            group(out, "商家实收", CommentStatisticsApi.money(CommentStatisticsApi.sum(sold, "shop_amount")), byShop);
            return out;
        });
        s.get("manage/admin_info", r -> Store.without(r.manager(), "password"));
        s.post("manage/agent_withdrawal_apply", r -> {
            JsonObject m = r.manager();
            int type = r.num("type", 0);
            BigDecimal money = new BigDecimal(r.need("money")).setScale(2, RoundingMode.HALF_UP), before = m.get("money").getAsBigDecimal();
            if (money.signum() <= 0) {
                throw new Refused("请输入大于0的提现金额");
            }
            if (money.compareTo(before) > 0) {
                throw new Refused("提现金额大于总余额");
            }
            String[] payee = payee(r, m, type);
            m.addProperty("money", CommentStatisticsApi.money(before.subtract(money)));
            JsonObject w = withdrawal(db, 3, m, type, payee, money, before);
            w.addProperty("shop_id", 0);
            w.addProperty("user_id", 0);
            w.addProperty("area_id", 0);
            JsonObject b = new JsonObject();
            b.addProperty("id", db.nextId("agent_bills", "id"));
            b.add("admin_id", m.get("admin_id"));
            b.addProperty("type", 4);
            b.addProperty("desc", payee[1] + "提现");
            b.addProperty("money", "-" + w.get("money").getAsString());
            b.addProperty("created_at", Store.now());
            db.add("agent_bills", b);
            return null;
        });
        s.post("manage/agency_bill", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : newest(db.where("agent_bills", "admin_id", r.manager().get("admin_id")))) {
                JsonObject o = b.deepCopy();
                if (b.has("order_id")) {
                    o.add("order", db.find("orders", "order_id", b.get("order_id")));
                }
                out.add(o);
            }
            return r.page(out);
        });
    }

    /** The shops in the manager's areas. */
    private static List<JsonObject> shops(Store db, JsonObject m) {
        Set<String> areas = ManagerOrderApi.areas(m);
        return db.where("shops", sh -> areas.contains(sh.get("area_id").getAsString()));
    }

    /** Orders in the manager's areas, narrowed to the request's area_id and shop_id. */
    private static Predicate<JsonObject> scope(Req r) {
        Set<String> areas = ManagerOrderApi.areas(r.manager());
        return o -> areas.contains(o.get("area_id").getAsString()) && (!r.has("area_id") || Store.is(o, "area_id", r.str("area_id")))
                && (!r.has("shop_id") || Store.is(o, "shop_id", r.str("shop_id")));
    }

    /** {realname, bank_name, bank_card} of a payout: 0 WeChat (the bound openid), 1 Alipay (the request's account), 2 the bank card on file. */
    private static String[] payee(Req r, JsonObject m, int type) {
        if (type == 1) {
            return new String[]{r.need("realname"), "支付宝", r.need("alipay_number")};
        }
        String card = m.get(type == 0 ? "openid" : "bank_card").getAsString();
        if (card.isEmpty()) {
            throw new Refused(type == 0 ? "请先绑定微信账号" : "请先绑定银行卡");
        }
        return new String[]{m.get("true_name").getAsString(), type == 0 ? "微信" : m.get("bank_name").getAsString(), card};
    }

    /** A new withdrawal record (status 0, applying) of user_type by the manager. */
    private static JsonObject withdrawal(Store db, int userType, JsonObject m, int type, String[] payee, BigDecimal money, BigDecimal before) {
        JsonObject w = new JsonObject();
        w.addProperty("id", db.nextId("withdrawals", "id"));
        w.addProperty("user_type", userType);
        w.add("admin_id", m.get("admin_id"));
        w.addProperty("realname", payee[0]);
        w.addProperty("type", type);
        w.addProperty("bank_name", payee[1]);
        w.addProperty("bank_card", payee[2]);
        w.addProperty("money", CommentStatisticsApi.money(money));
        w.addProperty("before_money", CommentStatisticsApi.money(before));
        w.addProperty("last_money", CommentStatisticsApi.money(before.subtract(money)));
        w.addProperty("status", 0);
        w.addProperty("created_at", Store.now());
        return db.add("withdrawals", w);
    }

    private static void group(List<JsonObject> out, String name, String value, List<JsonObject> items) {
        JsonObject g = new JsonObject();
        g.addProperty("Category_name", name);
        g.addProperty("value", value);
        g.add("Category_list", Store.array(items));
        out.add(g);
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort((a, b) -> {
            int c = b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString());
            return c != 0 ? c : b.get("id").getAsInt() - a.get("id").getAsInt();
        });
        return rows;
    }
}
