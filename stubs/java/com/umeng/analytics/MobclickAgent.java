package com.umeng.analytics;

import android.content.Context;

/** Stand-in for Umeng analytics: page statistics are not collected or sent anywhere. */
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
