/*
 * One mutable boolean check flag, read with isCheck and written with setCheck.
 */
package com.mivilio.seller.mode.bean;

public class SelectBean {

    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
