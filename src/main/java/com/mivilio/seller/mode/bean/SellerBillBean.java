/*
 * Read-only bill entry made of an integer type, desc text, money as a string, a nested OrderBean
 * and created_at text. The class has no setters.
 */
package com.mivilio.seller.mode.bean;

public class SellerBillBean {

    private int type;
    private String desc;
    private String money;
    private OrderBean order;
    private String created_at;

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getMoney() {
        return money;
    }

    public OrderBean getOrder() {
        return order;
    }

    public String getCreated_at() {
        return created_at;
    }
}
