/*
 * Read-only record of week, wea_img, tem1 and tem2, all stored as strings, so any numeric use
 * needs parsing first.
 */
package com.mivilio.seller.mode.bean;

public class WeaBean {

    private String week;
    private String wea_img;
    private String tem1;
    private String tem2;

    public String getWeek() {
        return week;
    }

    public String getWea_img() {
        return wea_img;
    }

    public String getTem1() {
        return tem1;
    }

    public String getTem2() {
        return tem2;
    }
}
