/*
 * Read-only record of three strings: status, phoneNo and no_cause.
 */
package com.mivilio.seller.mode.bean;

public class SignBean {

    private String status;
    private String phoneNo;
    private String no_cause;

    public String getStatus() {
        return status;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getNo_cause() {
        return no_cause;
    }
}
