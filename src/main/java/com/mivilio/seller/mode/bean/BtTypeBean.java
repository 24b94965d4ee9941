/*
 * Mutable triple of a device address, a list position and a boolean flag.
 */
package com.mivilio.seller.mode.bean;

public class BtTypeBean {

    private String address;
    private int position;
    private boolean type;

    @Override
    public String toString() {
        // Prints all three fields, so for example address "A", position 2 and type true give
        // BtTypeBean{address='A', position=2, type=true}.
        return "BtTypeBean{address='" + address + "', position=" + position + ", type=" + type + '}';
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
