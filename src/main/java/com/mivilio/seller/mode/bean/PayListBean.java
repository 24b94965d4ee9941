/*
 * Holds one entry with an id, area_id, recharge_price, reduced_price and created_at, on top of
 * whatever SelectBean contributes.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

/**
 * If SelectBean is not itself Serializable, its fields are skipped when this bean is serialized.
 */
public class PayListBean extends SelectBean implements Serializable {

    private int id;
    private int area_id;
    /**
     * Prices are double, unlike OrderBean's String amounts, so they carry binary floating-point
     * rounding; for example 0.1 is not stored exactly.
     */
    private double recharge_price;
    private double reduced_price;
    private String created_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public double getRecharge_price() {
        return recharge_price;
    }

    public void setRecharge_price(double recharge_price) {
        this.recharge_price = recharge_price;
    }

    public double getReduced_price() {
        return reduced_price;
    }

    public void setReduced_price(double reduced_price) {
        this.reduced_price = reduced_price;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

}
