/*
 * Node of a region tree with a code and a name; child nodes of the same type sit in son, so the
 * depth comes from the data.
 */
package com.mivilio.seller.mode.bean;

import java.util.List;

public class AreaOne {

    private String code;
    private String name;
    private List<AreaOne> son;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<AreaOne> getSon() {
        return son;
    }
}
