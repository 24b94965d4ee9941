/*
 * Wraps one complaint count, stored in count and exposed as getComplaintNum and setComplaintNum.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class ComplaintNum implements Serializable{

    private int count;


    public int getComplaintNum() {
        return count;
    }

    public void setComplaintNum(int count) {
        this.count = count;
    }
}
