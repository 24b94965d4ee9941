/*
 * Serializable, read-only name and value pair, both held as strings.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class StatisticsBody implements Serializable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
