/*
 * Serializable shop record that mixes read-only fields with a few settable ones. shop_name, logo,
 * announcement, status, is_timing, picked_up, sell_time and balance have setters, so those values
 * can be changed in place on an existing instance. Ids, area, contact, hours, ratios, counts and
 * the two lists are read-only. Flags such as is_timing, picked_up and rest_reservation_status are
 * ints and not booleans.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

public class ShopBean implements Serializable {

    private int shop_id;
    private String shop_name;
    private String logo;
    private String mobile;
    private String addr;
    /**
     * area_id and the nested area object are separate fields; nothing in this class keeps the two
     * in step.
     */
    private int area_id;
    private ManagerArea area;
    private String announcement;
    private String business_hours;
    private int status;
    private int is_timing;
    private int picked_up;
    private int sell_time;
    private int rest_reservation_status;
    private int cost_ratio;
    private int delivery_extra_fee_status;
    /**
     * balance is a double; setBalance stores whatever value it is given, with no rounding and no
     * range check.
     */
    private double balance;
    private int red_packet_count;
    /**
     * Both lists are null unless something fills them, because no constructor or setter here
     * creates them.
     */
    private List<PromBean> prom;
    private List<String> identification_photo;

    public int getShop_id() {
        return shop_id;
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

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddr() {
        return addr;
    }

    public int getArea_id() {
        return area_id;
    }

    public ManagerArea getArea() {
        return area;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_timing() {
        return is_timing;
    }

    public void setIs_timing(int is_timing) {
        this.is_timing = is_timing;
    }

    public int getPicked_up() {
        return picked_up;
    }

    public void setPicked_up(int picked_up) {
        this.picked_up = picked_up;
    }

    public int getSell_time() {
        return sell_time;
    }

    public void setSell_time(int sell_time) {
        this.sell_time = sell_time;
    }

    public int getRest_reservation_status() {
        return rest_reservation_status;
    }

    public int getCost_ratio() {
        return cost_ratio;
    }

    public int getDelivery_extra_fee_status() {
        return delivery_extra_fee_status;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getRed_packet_count() {
        return red_packet_count;
    }

    /**
     * Returns the stored list itself and not a copy, so any change a caller makes to it shows up
     * in this shop object.
     */
    public List<PromBean> getProm() {
        return prom;
    }

    /**
     * Returns the same list reference, with the same sharing as getProm.
     */
    public List<String> getIdentification_photo() {
        return identification_photo;
    }
}
