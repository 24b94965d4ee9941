/*
 * Holds one product's sales statistics for display, with each value behind a plain getter and
 * setter and no logic or checks.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class GoodsStatistical implements Serializable {

    private int goods_id;
    /**
     * Total count as an int, which stays 0 until set.
     */
    private int total_num;
    /**
     * The total amount is a String, so sums or comparisons need parsing first, and the text is
     * shown as received.
     */
    private String total_amount;
    private int conut_stamp;
    /**
     * The date stays a String, with no parsing or format check here.
     */
    private String date;
    private String details_figure;
    private String title;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public int getConut_stamp() {
        return conut_stamp;
    }

    public void setConut_stamp(int conut_stamp) {
        this.conut_stamp = conut_stamp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public void setDetails_figure(String details_figure) {
        this.details_figure = details_figure;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
