/*
 * One invitation entry with a name, description, image, link and status flag.
 */
package com.mivilio.seller.mode.bean;

public class InvitationBean {

    private String name;
    private String desc;
    private String img;
    private String info_url;
    private boolean status;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getInfo_url() {
        return info_url;
    }

    /**
     * status is false until set, so a missing key reads as false.
     */
    public boolean getStatus() {
        return status;
    }
}
