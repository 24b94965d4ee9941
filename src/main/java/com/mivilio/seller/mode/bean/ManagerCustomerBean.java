/*
 * One customer row for a manager, with an id, a nickname, an order count, money totals as text,
 * points and a nested default address.
 */
package com.mivilio.seller.mode.bean;

public class ManagerCustomerBean {

    private int user_id;
    private String nickname;
    private int number_total;
    private String money_total;
    /**
     * money_total and moeny are separate keys, and each is bound only to its own field name.
     */
    private String moeny;
    private int points;
    /**
     * defualt_address is null until set, so guard it before reading consignee, mobile or
     * address_prefix.
     */
    private DefualtAddressBean defualt_address;

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNumber_total() {
        return number_total;
    }

    public String getMoney_total() {
        return money_total;
    }

    public String getMoeny() {
        return moeny;
    }

    public int getPoints() {
        return points;
    }

    public DefualtAddressBean getDefualt_address() {
        return defualt_address;
    }

    public static class DefualtAddressBean {

        private String consignee;
        private String mobile;
        private String address_prefix;

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress_prefix() {
            return address_prefix;
        }
    }
}
