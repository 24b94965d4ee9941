/*
 * Serializable pair of integer codes, type and status; the class has getters and no setters.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class PromBean implements Serializable {

    private int type;
    private int status;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
