/*
 * Registers the account routes on the ShopServer against its Store. Logins refuse when no row
 * matches the name or Store.is fails on the password; refresh_token refuses with code 401 when
 * Store.refresh gives null. version answers a deep copy of the first matching row, with its uri
 * rewritten.
 */
package com.mivilio.seller.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Logins (seller and manager), the seller's own account, the app version, image uploads. */
public class AccountApi implements ShopServer.Api {
    @Override
    public void routes(ShopServer s) {
        Store db = s.db;
        s.post("login", r -> {
            JsonObject u = db.find("sellers", "username", r.need("username"));
            if (u == null || !Store.is(u, "password", r.need("password"))) {
                throw new Refused("用户名或密码错误");
            }
            return db.issueSellerToken(u);
        });
        s.post("refresh_token", r -> {
            JsonObject t = db.refresh(r.str("refresh_token"));
            if (t == null) {
                throw new Refused("401", "登录已过期，请重新登录");
            }
            return t;
        });
        s.get("user_info", r -> userInfo(db, r.seller()));
        s.post("change_info", r -> userInfo(db, r.set(r.seller(),
                "alipay_number", "push_id", "getui_id", "headimgurl", "username", "bank_card", "bank_name")));
        s.post("change_password", r -> {
            JsonObject u = r.seller();
            if (!Store.is(u, "password", r.need("old_password"))) {
                throw new Refused("原密码错误");
            }
            u.addProperty("password", r.need("new_password"));
            return null;
        });
        s.post("manage/login", r -> {
            JsonObject m = db.find("managers", "user_name", r.need("user_name"));
            if (m == null || !Store.is(m, "password", r.need("password"))) {
                throw new Refused("用户名或密码错误");
            }
            db.issueManagerToken(m);
            return Store.without(m, "password");
        });
        s.post("version", r -> {
            List<JsonObject> v = db.where("versions", row -> Store.is(row, "client_side", r.str("client_side", "1"))
                    && Store.is(row, "model", r.str("model", "1")));
            if (v.isEmpty()) {
                throw new Refused("没有版本信息");
            }
            JsonObject o = v.get(0).deepCopy();
            o.addProperty("uri", SellerHomeApi.link(r, o.get("uri")));
            return o;
        });
        s.post("mobile/api/image", r -> {
            List<String> paths = new ArrayList<>();
            for (Req.Upload u : r.files) {
                paths.add(db.saveImage(u, r.str("name", "image")));
            }
            return paths;
        });
    }

    /** The UserInfo the app reads: the seller's record (no password) with its area. */
    static JsonObject userInfo(Store db, JsonObject seller) {
        JsonObject u = Store.without(seller, "password");
        u.add("area", db.find("areas", "area_id", seller.get("area_id")));
        return u;
    }
}
