/*
 * Read-only row of a date string, an integer order_num and a double total_amount.
 */
package com.mivilio.seller.mode.bean;

public class StatisticalListBean {

    private String date;
    private int order_num;
    private double total_amount;

    public String getDate() {
        return date;
    }

    public int getOrder_num() {
        return order_num;
    }

    public double getTotal_amount() {
        return total_amount;
    }
}
