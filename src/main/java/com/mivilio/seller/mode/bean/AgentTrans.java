/*
 * One money entry with a time, a description, an amount, a linked order and an int type code; the
 * amount stays a String, so its decimal text is kept exactly.
 */
package com.mivilio.seller.mode.bean;

public class AgentTrans {

    private String created_at;
    private String desc;
    private String money;
    private OrderBean order;
    private int type;

    public String getCreated_at() {
        return created_at;
    }

    public String getDesc() {
        return desc;
    }

    public String getMoney() {
        return money;
    }

    public OrderBean getOrder() {
        return order;
    }

    public int getType() {
        return type;
    }
}
