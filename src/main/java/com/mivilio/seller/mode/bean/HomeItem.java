/*
 * Immutable label and icon pair built in code; the icon is a boxed Integer, so it can be null.
 */
package com.mivilio.seller.mode.bean;

public class HomeItem {

    private String name;
    private Integer icon;

    public HomeItem(String name, Integer icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public Integer getIcon() {
        return icon;
    }
}
