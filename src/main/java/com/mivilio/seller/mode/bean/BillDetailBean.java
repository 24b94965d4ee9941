/*
 * Read-only bill record with recipient and company data, contact fields, an amount as text, a
 * creation time, and delivery-way, status and type codes.
 */
package com.mivilio.seller.mode.bean;

public class BillDetailBean {

    private String address;
    private String company;
    private String created_at;
    private String desc;
    private String duty_paragraph;
    private String email;
    private int id;
    private String mobile;
    private String money;
    private String name;
    /**
     * receive_way, status and type are bare int codes with no meaning fixed here; a missing key
     * leaves them at 0, which looks the same as a sent 0.
     */
    private int receive_way;
    private int status;
    private int type;

    public String getAddress() {
        return address;
    }

    public String getCompany() {
        return company;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDesc() {
        return desc;
    }

    public String getDuty_paragraph() {
        return duty_paragraph;
    }

    public String getEmail() {
        return email;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getReceive_way() {
        return receive_way;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status is the only field with a setter, so a held instance can show a status change without
     * being reloaded.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }
}
