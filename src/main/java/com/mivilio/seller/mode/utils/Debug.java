/*
 * Thin wrappers over android.util.Log at debug, info and error levels; only logI has a form
 * without a tag, using the fixed TAG.
 */
package com.mivilio.seller.mode.utils;

import android.util.Log;

/**
 * Log helpers; the one-argument forms log under TAG.
 */
public class Debug {
    private static final String TAG = "seller";

    public static void logD(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logI(String msg) {
        Log.i(TAG, msg);
    }

    public static void logI(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logE(String tag, String msg) {
        Log.e(tag, msg);
    }
}
