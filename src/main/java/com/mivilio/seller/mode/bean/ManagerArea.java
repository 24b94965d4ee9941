/*
 * Area settings: an id and an address, both with setters, plus a type code, two int switches and
 * process_date, all read-only.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

/**
 * The class is Serializable, so OrderDetails and ManagerRiderBean carry an area that can be passed
 * on its own in an Intent extra.
 */
public class ManagerArea implements Serializable {

    private int area_id;
    private String address;
    private int type;
    /**
     * The switches are ints rather than booleans, so callers compare them against a value, and a
     * missing key reads 0.
     */
    private int rank_switch;
    private int mer_edit_price_switch;
    private int process_date;

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public int getRank_switch() {
        return rank_switch;
    }

    public int getMer_edit_price_switch() {
        return mer_edit_price_switch;
    }

    public int getProcess_date() {
        return process_date;
    }
}
