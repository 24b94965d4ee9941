package com.mivilio.seller.mode.utils;

import android.util.Base64;

public class Base64Util {

    /**
     * Line breaks inside the text are skipped.
     */
    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
