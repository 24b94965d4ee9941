package com.mivilio.seller.server;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Merchant registration: the area tree and bank list its steps pick from, its photos and the
 * submitted form, kept in "shop_registers" with status "0" (pending review) as the sign status reads it.
 */
public class ShopRegisterApi implements ShopServer.Api {
    private static final String[] REQUIRED = {"type", "merName", "merBusiName", "busiMain", "regAddr", "busiCapital",
            "provCd", "cityCd", "areaCd", "legalName", "legalCertifId", "legalCertifBegin", "legalPhoneNo", "contactName",
            "contactCertifId", "contactCertifBegin", "contactPhoneNo", "settAcctTp", "issCode", "acctNo", "acctName"};
    /** The photo types every registration needs (steps' slots 1 to 8). */
    private static final String[] PHOTOS = {"01", "02", "03", "04", "06", "07", "08", "09"};

    @Override
    public void routes(ShopServer s) {
        Store db = s.db;
        s.get("shop/area_list", r -> {
            r.seller();
            return db.all("register_areas");
        });
        s.get("shop/bank_code_list", r -> {
            r.seller();
            return db.all("banks");
        });
        s.post("shop/upload_img", r -> {
            JsonObject seller = r.seller();
            Req.Upload img = r.file("image");
            if (img == null) {
                throw new Refused("请选择图片");
            }
            String type = r.need("imgType"), path = db.saveImage(img, "shop_register");
            db.all("register_images").removeIf(i -> Store.is(i, "user_id", seller.get("user_id")) && Store.is(i, "imgType", type));
            JsonObject row = new JsonObject();
            row.add("user_id", seller.get("user_id"));
            row.addProperty("imgType", type);
            row.addProperty("path", path);
            db.add("register_images", row);
            return path;
        });
        s.post("shop/register", r -> {
            JsonObject seller = r.seller();
            JsonObject old = db.find("shop_registers", "user_id", seller.get("user_id"));
            if (old != null && !Store.is(old, "status", "2")) {
                throw new Refused("资料已提交，请勿重复提交");
            }
            for (String f : REQUIRED) {
                if ("null".equals(r.need(f))) {
                    throw new Refused("缺少参数 " + f);
                }
            }
            JsonObject images = new JsonObject();
            for (JsonObject i : db.where("register_images", "user_id", seller.get("user_id"))) {
                images.add(i.get("imgType").getAsString(), i.get("path"));
            }
            for (String p : PHOTOS) {
                if (!images.has(p)) {
                    throw new Refused("请完善图片资料");
                }
            }
            JsonObject row = new JsonObject();
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                row.addProperty(e.getKey(), "null".equals(e.getValue()) ? "" : e.getValue());
            }
            row.add("user_id", seller.get("user_id"));
            row.add("images", images);
            row.addProperty("status", "0");
            row.addProperty("no_cause", "");
            row.addProperty("created_at", Store.now());
            db.all("shop_registers").remove(old);
            return db.add("shop_registers", row);
        });
    }
}
