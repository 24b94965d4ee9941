/*
 * Read-only release description: an integer version_code, version_name, a uri, describe text and
 * forced_updating, which is an int and not a boolean.
 */
package com.mivilio.seller.mode.bean;

public class Version {

    private int version_code;
    private String version_name;
    private String uri;
    private String describe;
    private int forced_updating;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getUri() {
        return uri;
    }

    public String getDescribe() {
        return describe;
    }

    public int getForced_updating() {
        return forced_updating;
    }
}
