/*
 * Write-only request body holding a shop id and its time slots; it has setters and no getters.
 */
package com.mivilio.seller.mode.bean;

import java.util.List;

public class BusinessTimeParams {

    private int shop_id;
    private List<TimesBean> times;

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setTimes(List<TimesBean> times) {
        this.times = times;
    }
}
