/*
 * Shop row for a manager: an id and a name with setters, then the logo, address, balance and
 * today's order amount as text, and a status code.
 */
package com.mivilio.seller.mode.bean;

public class ManagerShopBean {

    private int shop_id;
    private String shop_name;
    private String logo;
    private String addr;
    private String balance;
    private String today_order_amount;
    private int status;

    public int getShop_id() {
        return shop_id;
    }

    /**
     * The two setters let a row be built in code from just an id and a name.
     */
    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddr() {
        return addr;
    }

    public String getBalance() {
        return balance;
    }

    public String getToday_order_amount() {
        return today_order_amount;
    }

    /**
     * status is an int code and reads 0 when missing.
     */
    public int getStatus() {
        return status;
    }
}
