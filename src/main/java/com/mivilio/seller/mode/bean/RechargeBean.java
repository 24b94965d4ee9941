/*
 * Serializable, read-only record of three price strings (recharge_price, reduced_price,
 * real_price), a pay_code and two time strings, pay_time and created_at. Every field is text, so
 * callers must parse the prices before comparing or adding them.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class RechargeBean implements Serializable {

    private String recharge_price;
    private String reduced_price;
    private String real_price;
    private String pay_code;
    private String pay_time;
    private String created_at;

    public String getRecharge_price() {
        return recharge_price;
    }

    public String getReduced_price() {
        return reduced_price;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getPay_code() {
        return pay_code;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getCreated_at() {
        return created_at;
    }
}
