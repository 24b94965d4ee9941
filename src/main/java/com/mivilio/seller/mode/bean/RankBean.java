/*
 * Groups a ranking result: the shop's RankShopBean, my_rank_number, upper and the rank_list
 * entries, which it only stores and prints.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

public class RankBean implements Serializable {

    private RankShopBean shop;
    /**
     * my_rank_number and upper default to 0 when unset, and rank_list defaults to null.
     */
    private int my_rank_number;
    private int upper;
    private List<RankListBean> rank_list;

    public RankShopBean getShop() {
        return shop;
    }

    public void setShop(RankShopBean shop) {
        this.shop = shop;
    }

    public int getMy_rank_number() {
        return my_rank_number;
    }

    public void setMy_rank_number(int my_rank_number) {
        this.my_rank_number = my_rank_number;
    }

    public int getUpper() {
        return upper;
    }

    public void setUpper(int upper) {
        this.upper = upper;
    }

    public List<RankListBean> getRank_list() {
        return rank_list;
    }

    public void setRank_list(List<RankListBean> rank_list) {
        this.rank_list = rank_list;
    }

    @Override
    public String toString() {
        // Nests the output of shop and rank_list through their own toString, printing null for
        // unset references.
        return "RankBean{" +
                "shop=" + shop +
                ", my_rank_number=" + my_rank_number +
                ", upper=" + upper +
                ", rank_list=" + rank_list +
                '}';
    }
}
