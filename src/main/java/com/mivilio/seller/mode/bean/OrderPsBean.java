/*
 * Delivery person attached to an order, with an id, a real name, a nickname and a phone.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class OrderPsBean implements Serializable {

    /**
     * user_id is a String here, while ManagerRider and ManagerRiderBean hold user ids as int.
     */
    private String user_id;
    private String realname;
    private String nickname;
    private String mobile;

    public String getUser_id() {
        return user_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }
}
