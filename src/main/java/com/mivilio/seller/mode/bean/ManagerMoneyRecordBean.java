/*
 * One balance entry: a coded type as EnumBody, an amount as text, a time, and the related order
 * and rider.
 */
package com.mivilio.seller.mode.bean;

public class ManagerMoneyRecordBean {

    /**
     * type carries both the int key and its text, so the entry can be shown without a lookup
     * table.
     */
    private EnumBody type;
    private String money;
    private String created_at;
    private OrderBean order;
    private ManagerRiderBean user;

    public EnumBody getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getCreated_at() {
        return created_at;
    }

    public OrderBean getOrder() {
        return order;
    }

    public ManagerRiderBean getUser() {
        return user;
    }
}
