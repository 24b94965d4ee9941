/*
 * Read-only record of one date's figures: visibility and order_num as integers, with date and
 * rank_price kept as strings, so a price needs parsing before any arithmetic.
 */
package com.mivilio.seller.mode.bean;

public class RankDataBean {

    private String date;
    private int visibility;
    private int order_num;
    private String rank_price;

    public String getDate() {
        return date;
    }

    public int getVisibility() {
        return visibility;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getRank_price() {
        return rank_price;
    }
}
