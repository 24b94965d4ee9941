/*
 * Stores shop ranking figures as three doubles and three ints, with plain accessors and a toString
 * that prints all six fields.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

/**
 * 描述：商品排名店铺信息
 */
public class RankShopBean implements Serializable {

    /**
     * The three price values are double, so they default to 0.0 and round in binary floating point
     * when summed or compared.
     */
    private double rank_balance_price;
    private double rank_once_price;
    private double rank_today_maxprice;
    /**
     * is_open and visibility are ints, not booleans; the setters pass any int through unchecked,
     * and both start at 0.
     */
    private int is_open;
    private int visibility;
    /**
     * rank_num also starts at 0, which cannot be told apart from an unset value.
     */
    private int rank_num;

    public double getRank_balance_price() {
        return rank_balance_price;
    }

    public void setRank_balance_price(double rank_balance_price) {
        this.rank_balance_price = rank_balance_price;
    }

    public double getRank_once_price() {
        return rank_once_price;
    }

    public void setRank_once_price(double rank_once_price) {
        this.rank_once_price = rank_once_price;
    }

    public double getRank_today_maxprice() {
        return rank_today_maxprice;
    }

    public void setRank_today_maxprice(double rank_today_maxprice) {
        this.rank_today_maxprice = rank_today_maxprice;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getRank_num() {
        return rank_num;
    }

    public void setRank_num(int rank_num) {
        this.rank_num = rank_num;
    }

    @Override
    public String toString() {
        // Doubles print in Java's default form, for example 5.0 rather than 5.00, so this output
        // is not display-ready for prices.
        return "RankShopBean{" +
                "rank_balance_price=" + rank_balance_price +
                ", rank_once_price=" + rank_once_price +
                ", rank_today_maxprice=" + rank_today_maxprice +
                ", is_open=" + is_open +
                ", visibility=" + visibility +
                ", rank_num=" + rank_num +
                '}';
    }
}
