/*
 * Constants holding the names of two custom permissions, one for JPush messages and one for a
 * Getui service.
 */
package com.mivilio.seller;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.mivilio.seller.permission.JPUSH_MESSAGE";
        public static final String seller = "getui.permission.GetuiService.com.mivilio.seller";
    }
}
