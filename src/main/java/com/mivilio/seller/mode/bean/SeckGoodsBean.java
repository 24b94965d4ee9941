/*
 * Read-only record that pairs an id with a nested GoodsBean and its own price string, num count,
 * start and end time strings, an integer status and a refusal_cause text.
 */
package com.mivilio.seller.mode.bean;

public class SeckGoodsBean {

    private int id;
    private GoodsBean goods;
    private String price;
    private int num;
    private String start_time;
    private String end_time;
    private int status;
    /**
     * refusal_cause is an ordinary string; nothing in this class ties it to any particular status
     * value.
     */
    private String refusal_cause;

    public int getId() {
        return id;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }

    public String getRefusal_cause() {
        return refusal_cause;
    }
}
