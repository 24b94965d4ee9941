/*
 * Wrapper whose data is typed Object, so readers must check its runtime type before casting.
 */
package com.mivilio.seller.mode.bean;

public class ListBody {

    private Object data;

    public Object getData() {
        return data;
    }
}
