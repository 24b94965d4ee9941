/*
 * Pairs an int key with its text value; it is Serializable, so it can travel inside other
 * serializable beans.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class EnumBody implements Serializable {

    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
