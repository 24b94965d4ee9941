/*
 * One promotion applied to an order: an int type code, a title and the deducted amount kept as
 * text.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class OrderShopProm implements Serializable {

    private int prom_type;
    private String prom_title;
    private String deduction_money;

    public int getProm_type() {
        return prom_type;
    }

    public String getProm_title() {
        return prom_title;
    }

    public String getDeduction_money() {
        return deduction_money;
    }
}
