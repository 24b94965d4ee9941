/*
 * Read-only record holding username, sex as an integer code, mobile, shop_name, address and
 * created_at strings. Its status is typed as an EnumBody object rather than a plain int, so
 * reading that status means going through the object's own getters.
 */
package com.mivilio.seller.mode.bean;

public class SellerApplyBean {

    private String username;
    private int sex;
    private String mobile;
    private String shop_name;
    private String address;
    private EnumBody status;
    private String created_at;

    public String getUsername() {
        return username;
    }

    public int getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getAddress() {
        return address;
    }

    public EnumBody getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }
}
