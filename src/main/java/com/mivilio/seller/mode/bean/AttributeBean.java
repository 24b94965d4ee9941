/*
 * One item inside a spec group: an id, a label, a price, a sort value, the owning spec_id and an
 * image; only label, price and sort have setters.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class AttributeBean implements Serializable {

    private int item_id;
    private String item;
    /**
     * Price and sort are Strings, so callers must parse them before doing arithmetic or ordering;
     * compared as text, "10" sorts before "9".
     */
    private String price;
    private String sort;
    private int spec_id;
    private String spec_img;

    public int getItem_id() {
        return item_id;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getSpec_id() {
        return spec_id;
    }

    public String getSpec_img() {
        return spec_img;
    }
}
