/*
 * Request body filled field by field through setters: shop and goods ids, a price string, a num
 * count, and start and end time strings. It has no getters, and no setter checks the format of the
 * price or the times.
 */
package com.mivilio.seller.mode.bean;

public class SeckCommitBean {

    private int shop_id;
    private int goods_id;
    private String price;
    private int num;
    private String start_time;
    private String end_time;

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
