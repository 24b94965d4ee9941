/*
 * Serializable, read-only record of a shop_name, a rank_price kept as text and a created_at
 * string.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class UsedBean implements Serializable {

    private String shop_name;
    private String rank_price;
    private String created_at;

    public String getShop_name() {
        return shop_name;
    }

    public String getRank_price() {
        return rank_price;
    }

    public String getCreated_at() {
        return created_at;
    }
}
