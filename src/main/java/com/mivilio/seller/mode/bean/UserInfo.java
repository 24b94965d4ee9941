/*
 * User record whose fields are read through getters, except push_id, which has only a setter. It
 * carries user and area ids, a nested ManagerArea alongside area_id, realname and headimgurl text,
 * alipay_number, wechat_number and bank_card strings, and an is_withdraw_all integer flag.
 */
package com.mivilio.seller.mode.bean;

public class UserInfo {

    private int user_id;
    private int area_id;
    private ManagerArea area;
    private String realname;
    private String headimgurl;
    private String alipay_number;
    private String wechat_number;
    private String bank_card;
    private int is_withdraw_all;
    private String push_id;

    public int getUser_id() {
        return user_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public ManagerArea getArea() {
        return area;
    }

    public String getRealname() {
        return realname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public String getWechat_number() {
        return wechat_number;
    }

    public String getBank_card() {
        return bank_card;
    }

    public int getIs_withdraw_all() {
        return is_withdraw_all;
    }

    /**
     * Overwrites push_id; nothing in this class reads it back.
     */
    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }
}
