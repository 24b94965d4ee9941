/*
 * Name and sn pair for one bank entry, both read-only.
 */
package com.mivilio.seller.mode.bean;

public class BankBean {

    private String name;
    private String sn;

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }
}
