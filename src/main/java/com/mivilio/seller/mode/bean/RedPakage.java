/*
 * Serializable, read-only record of an id, an integer type, a title, two double amounts (money and
 * condition), an expire_days count and start_time and end_time strings. Because money and
 * condition are doubles, sums or products of them can carry binary rounding error unless done in
 * decimal.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class RedPakage implements Serializable {

    private int id;
    private int type;
    private String title;
    private double money;
    private double condition;
    private int expire_days;
    private String start_time;
    private String end_time;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public double getMoney() {
        return money;
    }

    public double getCondition() {
        return condition;
    }

    public int getExpire_days() {
        return expire_days;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
