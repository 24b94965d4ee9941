/*
 * Serializable, read-only pair of a shop_name and a rank_once_price, the price held as text and
 * not as a number.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class RankListBean implements Serializable {

    private String shop_name;
    private String rank_once_price;

    public String getShop_name() {
        return shop_name;
    }

    public String getRank_once_price() {
        return rank_once_price;
    }
}
