/*
 * One spec group with its selectable items; name and select_type can be changed after loading,
 * while item and spec_id stay as received.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

public class Attribute implements Serializable {

    /**
     * Serializing throws unless every list element is Serializable too; AttributeBean is, so a
     * whole group can go into an Intent extra or Bundle.
     */
    private List<AttributeBean> item;
    private String name;
    private int select_type;
    private int spec_id;

    public List<AttributeBean> getItem() {
        return item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelect_type() {
        return select_type;
    }

    public void setSelect_type(int select_type) {
        this.select_type = select_type;
    }

    public int getSpec_id() {
        return spec_id;
    }
}
