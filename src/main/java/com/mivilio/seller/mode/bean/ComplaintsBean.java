/*
 * One complaint record with contact, order and shop data, status and type codes, and creation and
 * update times kept as strings.
 */
package com.mivilio.seller.mode.bean;

public class ComplaintsBean {

    private int id;
    private String address;
    private String content;
    private String created_at;
    private String mobile;
    private String order_sn;
    private String shop_name;
    private int status;
    private int type;
    private String updated_at;
    /**
     * user_name and username are separate keys, and each is filled only from its own key, so a
     * reader must use the one the data actually carries.
     */
    private String user_name;
    private String username;

    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status has the only setter, so a held instance can show a changed state without the record
     * being reloaded.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUsername() {
        return username;
    }
}
