/*
 * Short rider entry: an id and a real name, both settable, plus a rider_type code and a total_num
 * count.
 */
package com.mivilio.seller.mode.bean;

public class ManagerRider {

    private int user_id;
    private String realname;
    private int rider_type;
    private int total_num;

    public int getUser_id() {
        return user_id;
    }

    /**
     * These setters let a rider entry be built in code, not only from a response.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getRider_type() {
        return rider_type;
    }

    public int getTotal_num() {
        return total_num;
    }
}
