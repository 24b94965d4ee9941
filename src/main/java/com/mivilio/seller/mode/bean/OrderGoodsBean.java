/*
 * One goods line of an order: a name, an image, a spec label, a quantity, unit and spec prices as
 * doubles, and the line amount as text.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class OrderGoodsBean implements Serializable {

    private String goods_name;
    private String details_figure;
    private String spec_key_name;
    private int goods_num;
    /**
     * goods_price and spec_price are doubles while goods_amount is a String, so sums of the
     * doubles can show binary rounding that the string does not.
     */
    private double goods_price;
    private double spec_price;
    private String goods_amount;

    public String getGoods_name() {
        return goods_name;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public double getSpec_price() {
        return spec_price;
    }

    public String getGoods_amount() {
        return goods_amount;
    }
}
