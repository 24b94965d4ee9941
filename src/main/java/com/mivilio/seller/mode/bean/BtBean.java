/*
 * Mutable row for a Bluetooth device list: an address, a name, a connected flag and a boolean type
 * flag, all set through setters.
 */
package com.mivilio.seller.mode.bean;

public class BtBean {

    private String address;
    private String name;
    /**
     * Both booleans start false until a setter runs, so a new row reads as not connected.
     */
    private boolean connected;
    private boolean type;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
