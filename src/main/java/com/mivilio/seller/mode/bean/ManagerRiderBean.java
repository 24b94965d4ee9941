/*
 * Full rider row: an id, a name, a phone, an avatar, a work_status code, an order count, earnings
 * as text and the rider's area settings.
 */
package com.mivilio.seller.mode.bean;

public class ManagerRiderBean {

    private int user_id;
    private String realname;
    private String mobile;
    private String headimgurl;
    /**
     * work_status is an int code, and a missing key reads 0.
     */
    private int work_status;
    private int number_total;
    private String rider_money;
    /**
     * area reuses ManagerArea and is null until set.
     */
    private ManagerArea area;

    public int getUser_id() {
        return user_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getWork_status() {
        return work_status;
    }

    public int getNumber_total() {
        return number_total;
    }

    public String getRider_money() {
        return rider_money;
    }

    public ManagerArea getArea() {
        return area;
    }
}
