/*
 * Read-only daily figure made of date and day strings, an integer conut_shop count and
 * total_amount as a double.
 */
package com.mivilio.seller.mode.bean;

public class StatisticalBean {

    private String date;
    private String day;
    private int conut_shop;
    private double total_amount;

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public int getConut_shop() {
        return conut_shop;
    }

    public double getTotal_amount() {
        return total_amount;
    }
}
