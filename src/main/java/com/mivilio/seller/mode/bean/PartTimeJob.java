/*
 * Serializable holder for a realname and a mobile string; the class has getters and no setters.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class PartTimeJob implements Serializable {

    private String realname;
    private String mobile;

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }
}
