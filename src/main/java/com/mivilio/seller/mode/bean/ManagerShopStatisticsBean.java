/*
 * Manager summary with a nickname, an avatar, an address, this month's order count, the summed
 * balance as text and the shops it covers.
 */
package com.mivilio.seller.mode.bean;

import java.util.List;

public class ManagerShopStatisticsBean {

    private String nickname;
    private String headimgurl;
    private String address;
    private int month_order_num;
    private String sum_balance;
    /**
     * shop reuses ShopBean and is null until set, so check it before looping.
     */
    private List<ShopBean> shop;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getAddress() {
        return address;
    }

    public int getMonth_order_num() {
        return month_order_num;
    }

    public String getSum_balance() {
        return sum_balance;
    }

    public List<ShopBean> getShop() {
        return shop;
    }
}
