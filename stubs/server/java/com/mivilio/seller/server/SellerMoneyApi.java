package com.mivilio.seller.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/** The seller's balance and withdrawals, bill, rank promotion with its top-ups, merchant signing, invoices. */
public class SellerMoneyApi implements ShopServer.Api {
    @Override
    public void routes(ShopServer s) {
        Store db = s.db;
        s.get("shop/withdrawal_need_data", r -> {
            JsonObject u = r.seller(), o = new JsonObject();
            List<JsonObject> shops = db.where("shops", "user_id", u.get("user_id"));
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject shop : shops) {
                total = total.add(money(shop.get("balance")));
            }
            o.addProperty("total_balance", total.toPlainString());
            o.add("alipay_number", u.get("alipay_number"));
            o.add("shops", Store.array(shops));
            return o;
        });
        s.post("shop/withdrawal_list", r -> r.page(newest(db.where("withdrawals", w -> Store.is(w, "user_type", 1)
                && Store.is(w, "user_id", r.seller().get("user_id"))), "id")));
        s.post("shop/withdrawal_apply", r -> {
            JsonObject u = r.seller();
            int type = r.num("type", 0);
            List<JsonObject> shops = new ArrayList<>();
            BigDecimal money = null;
            if (r.has("shop_id")) {
                shops.add(SellerGoodsApi.shop(r, r.need("shop_id")));
                money = new BigDecimal(r.need("money")).setScale(2, RoundingMode.HALF_UP);
                if (money.signum() <= 0) {
                    throw new Refused("请输入大于0的提现金额");
                }
                if (money.compareTo(money(shops.get(0).get("balance"))) > 0) {
                    throw new Refused("提现金额大于当前店铺余额");
                }
            } else {
                if (!Store.is(u, "is_withdraw_all", 1)) {
                    throw new Refused("请选择要提现的店铺");
                }
                for (JsonObject shop : db.where("shops", "user_id", u.get("user_id"))) {
                    if (money(shop.get("balance")).signum() > 0) {
                        shops.add(shop);
                    }
                }
                if (shops.isEmpty()) {
                    throw new Refused("可提现余额不足");
                }
            }
            String name = type == 1 ? r.need("realname") : u.get("realname").getAsString();
            String bank = type == 0 ? "微信" : type == 1 ? "支付宝" : u.get("bank_name").getAsString();
            String card = type == 0 ? u.get("wechat_number").getAsString() : type == 1 ? r.need("alipay_number") : u.get("bank_card").getAsString();
            if (type == 2 && card.isEmpty()) {
                throw new Refused("请先绑定银行卡");
            }
            for (JsonObject shop : shops) {
                BigDecimal before = money(shop.get("balance")), take = money != null ? money : before;
                shop.addProperty("balance", before.subtract(take).toPlainString());
                JsonObject w = new JsonObject();
                w.addProperty("id", db.nextId("withdrawals", "id"));
                w.addProperty("user_type", 1);
                w.add("shop_id", shop.get("shop_id"));
                w.add("user_id", u.get("user_id"));
                w.add("area_id", shop.get("area_id"));
                w.addProperty("realname", name);
                w.addProperty("type", type);
                w.addProperty("bank_name", bank);
                w.addProperty("bank_card", card);
                w.addProperty("money", take.toPlainString());
                w.addProperty("before_money", before.toPlainString());
                w.add("last_money", shop.get("balance"));
                w.addProperty("status", 0);
                w.addProperty("created_at", Store.now());
                db.add("withdrawals", w);
                JsonObject b = new JsonObject();
                b.addProperty("id", db.nextId("shop_bills", "id"));
                b.add("shop_id", shop.get("shop_id"));
                b.addProperty("type", 4);
                b.addProperty("desc", shop.get("shop_name").getAsString() + " " + bank + "提现");
                b.addProperty("money", "-" + take.toPlainString());
                b.addProperty("created_at", Store.now());
                db.add("shop_bills", b);
            }
            return null;
        });
        s.post("shop/new_mer_bill", r -> {
            List<JsonObject> out = new ArrayList<>();
            String date = r.str("date", "");
            for (JsonObject b : newest(db.where("shop_bills", b -> mine(r, b) && b.get("created_at").getAsString().startsWith(date)), "created_at")) {
                JsonObject o = b.deepCopy();
                if (b.has("order_id")) {
                    o.add("order", db.find("orders", "order_id", b.get("order_id")));
                }
                out.add(o);
            }
            return r.page(out);
        });
        s.get("shop/rank_home", r -> {
            JsonObject rank = rank(db, SellerGoodsApi.shop(r, r.need("shop_id"))), o = new JsonObject();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject shop : db.where("shops", "area_id", r.need("area_id"))) {
                JsonObject k = rank(db, shop);
                if (Store.is(k, "is_open", 1) && k.get("rank_balance_price").getAsDouble() > 0) {
                    JsonObject row = new JsonObject();
                    row.add("shop_id", shop.get("shop_id"));
                    row.add("shop_name", shop.get("shop_name"));
                    row.addProperty("rank_once_price", k.get("rank_once_price").getAsString());
                    list.add(row);
                }
            }
            list.sort(Comparator.comparingDouble((JsonObject k) -> -k.get("rank_once_price").getAsDouble()));
            int mine = 0;
            for (int i = 0; i < list.size(); i++) {
                if (Store.is(list.get(i), "shop_id", rank.get("shop_id"))) {
                    mine = i + 1;
                }
            }
            BigDecimal today = BigDecimal.ZERO;
            for (JsonObject c : db.where("rank_consume", "shop_id", rank.get("shop_id"))) {
                if (c.get("created_at").getAsString().startsWith(Store.date(0))) {
                    today = today.add(money(c.get("rank_price")));
                }
            }
            o.add("shop", rank);
            o.addProperty("my_rank_number", mine);
            o.addProperty("upper", today.doubleValue() >= rank.get("rank_today_maxprice").getAsDouble() ? 1 : 0);
            o.add("rank_list", Store.array(list));
            return o;
        });
        s.put("shop/shop_rank_switch", r -> {
            JsonObject rank = rank(db, SellerGoodsApi.shop(r, r.need("shop_id")));
            if (!Store.is(rank, "is_open", 1) && rank.get("rank_balance_price").getAsDouble() <= 0) {
                throw new Refused("推广余额不足，请充值");
            }
            rank.addProperty("is_open", Store.is(rank, "is_open", 1) ? 0 : 1);
            return null;
        });
        s.get("shop/rank_statistics", r -> slice(r, newest(db.where("rank_statistics", "shop_id",
                SellerGoodsApi.shop(r, r.need("shop_id")).get("shop_id")), "date")));
        s.post("shop/shop_rank_set", r -> {
            JsonObject rank = rank(db, SellerGoodsApi.shop(r, r.need("shop_id")));
            rank.addProperty("rank_once_price", Double.parseDouble(r.need("rank_once_price")));
            rank.addProperty("rank_today_maxprice", Double.parseDouble(r.need("rank_today_maxprice")));
            return null;
        });
        s.get("shop/shop_system", r -> {
            r.seller();
            return db.where("rank_systems", "area_id", r.need("area_id"));
        });
        s.post("shop/submit_order", r -> {
            JsonObject shop = SellerGoodsApi.shop(r, r.need("shop_id"));
            JsonObject sys = db.need("rank_systems", "id", r.need("rank_system_id"));
            if (!Store.is(sys, "area_id", shop.get("area_id"))) {
                throw new Refused("充值套餐不存在");
            }
            BigDecimal price = money(sys.get("recharge_price")), pay = money(sys.get("reduced_price"));
            JsonObject o = new JsonObject();
            o.addProperty("id", db.nextId("rank_orders", "id"));
            o.addProperty("order_sn", "R" + Store.now().replaceAll("\\D", "") + o.get("id").getAsString());
            o.add("shop_id", shop.get("shop_id"));
            o.add("rank_system_id", sys.get("id"));
            o.addProperty("recharge_price", price.toPlainString());
            o.addProperty("real_price", pay.toPlainString());
            o.addProperty("reduced_price", price.subtract(pay).toPlainString());
            o.addProperty("pay_status", 0);
            o.addProperty("pay_code", "");
            o.addProperty("pay_time", "");
            o.addProperty("created_at", Store.now());
            db.add("rank_orders", o);
            JsonObject id = new JsonObject();
            id.add("id", o.get("id"));
            return id;
        });
        s.post("shop/sign", r -> {
            JsonObject o = db.need("rank_orders", "id", r.need("order_id"));
            SellerGoodsApi.shop(r, o.get("shop_id").getAsString());
            if (!Store.is(o, "pay_status", 0)) {
                throw new Refused("订单已支付");
            }
            String type = r.need("pay_type");
            o.addProperty("pay_code", type);
            if ("alipay".equals(type)) {
                // Alipay's app payment string also needs app_id, method, charset, sign_type,
                // timestamp and an RSA signature over its parameters before the Alipay SDK will
                // accept it. This stub returns only three unsigned fields.
                return "out_trade_no=" + o.get("order_sn").getAsString() + "&total_amount=" + o.get("real_price").getAsString()
                        + "&subject=rank_recharge";
            }
            if (!"wechat".equals(type)) {
                throw new Refused("不支持的支付方式");
            }
            JsonObject pay = db.one("wechat_pay");
            TreeMap<String, String> w = new TreeMap<>();
            w.put("appid", pay.get("appid").getAsString());
            w.put("partnerid", pay.get("partnerid").getAsString());
            // In WeChat Pay's app flow, prepayid is issued by WeChat's unified order call. Here it
            // is made up locally from the order number, so the signed fields only look like a real
            // payment request.
            w.put("prepayid", "prepay_" + o.get("order_sn").getAsString());
            w.put("noncestr", Long.toHexString(new Random().nextLong()));
            w.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.put("package", "Sign=WXPay");
            // WeChat's signing: the fields sorted by name as k=v&..., then &key=KEY, MD5 in upper case
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> e : w.entrySet()) {
                signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            byte[] md5 = MessageDigest.getInstance("MD5").digest((signed + "key=" + pay.get("key").getAsString()).getBytes(StandardCharsets.UTF_8));
            w.put("sign", String.format("%032X", new BigInteger(1, md5)));
            return w;
        });
        s.get("shop/recharge_record", r -> slice(r, newest(db.where("rank_orders", o -> Store.is(o, "pay_status", 1)
                && Store.is(o, "shop_id", SellerGoodsApi.shop(r, r.need("shop_id")).get("shop_id"))), "id")));
        s.get("shop/consume_record", r -> {
            JsonObject shop = SellerGoodsApi.shop(r, r.need("shop_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : newest(db.where("rank_consume", "shop_id", shop.get("shop_id")), "created_at")) {
                JsonObject o = c.deepCopy();
                o.add("shop_name", shop.get("shop_name"));
                out.add(o);
            }
            return slice(r, out);
        });
        s.post("shop/shop_is_sign", r -> signBean(sign(r)));
        s.post("shop/wechat_auth_results", r -> signBean(sign(r)));
        s.post("shop/shop_sign", r -> {
            JsonObject sign = sign(r);
            if (!sign.get("status").getAsString().matches("1|3|4|6")) {
                throw new Refused("当前状态不能签约");
            }
            sign.addProperty("sms_code", String.format("%06d", new Random().nextInt(1000000)));
            sign.addProperty("sms_type", r.need("type_sign"));
            return null;
        });
        s.post("shop/shop_sign_affirm", r -> {
            JsonObject sign = sign(r);
            String type = r.need("type_sign");
            if (!Store.is(sign, "sms_code", r.need("smsCode")) || !Store.is(sign, "sms_type", type)) {
                throw new Refused("验证码错误");
            }
            sign.addProperty("status", "h5".equals(type) ? "5" : "3");
            sign.remove("sms_code");
            return null;
        });
        s.get("shop/invoices", r -> r.page(newest(db.where("invoices", i -> mine(r, i)), "id")));
        s.put("shop/invoice/{id}", r -> {
            JsonObject i = db.need("invoices", "id", r.need("id"));
            SellerGoodsApi.shop(r, i.get("shop_id").getAsString());
            i.addProperty("status", 1);
            return null;
        });
    }

    private static BigDecimal money(JsonElement v) {
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? BigDecimal.ZERO
                : new BigDecimal(v.getAsString()).setScale(2, RoundingMode.HALF_UP);
    }

    /** Whether row belongs to one of the seller's shops. */
    private static boolean mine(Req r, JsonObject row) {
        JsonObject shop = r.db.find("shops", "shop_id", row.get("shop_id"));
        return shop != null && Store.is(shop, "user_id", r.seller().get("user_id"));
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String field) {
        rows.sort((a, b) -> {
            JsonElement x = a.get(field), y = b.get(field);
            return x.getAsJsonPrimitive().isNumber() ? Double.compare(y.getAsDouble(), x.getAsDouble())
                    : y.getAsString().compareTo(x.getAsString());
        });
        return rows;
    }

    /** One page (page, page_size) of rows as a plain list. */
    private static List<JsonObject> slice(Req r, List<JsonObject> rows) {
        int from = Math.min(rows.size(), (r.page() - 1) * r.pageSize());
        return rows.subList(from, Math.min(rows.size(), from + r.pageSize()));
    }

    /** The shop's promotion record (created switched off when it has none). */
    private static JsonObject rank(Store db, JsonObject shop) {
        JsonObject k = db.find("shop_ranks", "shop_id", shop.get("shop_id"));
        if (k == null) {
            k = new JsonObject();
            k.add("shop_id", shop.get("shop_id"));
            k.addProperty("rank_balance_price", 0);
            k.addProperty("rank_once_price", 0.05);
            k.addProperty("rank_today_maxprice", 100);
            k.addProperty("is_open", 0);
            k.addProperty("visibility", 0);
            k.addProperty("rank_num", 0);
            db.add("shop_ranks", k);
        }
        return k;
    }

    /** The seller's merchant registration (ShopRegisterApi), whose status the signing steps move on; status "-1" when none. */
    private static JsonObject sign(Req r) {
        JsonObject reg = r.db.find("shop_registers", "user_id", r.seller().get("user_id"));
        if (reg == null) {
            reg = new JsonObject();
            reg.addProperty("status", "-1");
        }
        return reg;
    }

    private static JsonObject signBean(JsonObject reg) {
        JsonObject o = new JsonObject();
        o.add("status", reg.get("status"));
        o.addProperty("phoneNo", reg.has("legalPhoneNo") ? reg.get("legalPhoneNo").getAsString() : "");
        o.addProperty("no_cause", reg.has("no_cause") ? reg.get("no_cause").getAsString() : "");
        return o;
    }
}
