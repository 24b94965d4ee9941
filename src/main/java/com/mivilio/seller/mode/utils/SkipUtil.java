package com.mivilio.seller.mode.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Opens screens, handing values over as the extras "data_key1" and "data_key2" that the screens
 * read. Every getInstance call replaces the shared context, so call it right before starting.
 */
public class SkipUtil {
    private static volatile SkipUtil skipUtil;
    private static Context context;

    private SkipUtil() {
    }

    public static SkipUtil getInstance(Context context) {
        SkipUtil.context = context;
        if (skipUtil == null) {
            synchronized (SkipUtil.class) {
                if (skipUtil == null) {
                    skipUtil = new SkipUtil();
                }
            }
        }
        return skipUtil;
    }

    public void startNewActivity(Class<?> clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    public void startNewActivityWithData(Class<?> clazz, Object data) {
        context.startActivity(getIntent(clazz, data, null));
    }

    /**
     * title goes to "data_key2".
     */
    public void startNewActivityWithDataAndTitle(Class<?> clazz, Object data, String title) {
        context.startActivity(getIntent(clazz, data, title));
    }

    /**
     * The result comes back to the Activity given to getInstance.
     */
    public void startNewActivityWithDataForResult(Class<?> clazz, Object data, int requestCode) {
        ((Activity) context).startActivityForResult(getIntent(clazz, data, null), requestCode);
    }

    public void startNewActivityWithDataAndDataForResult(Class<?> clazz, Object data1, Object data2, int requestCode) {
        ((Activity) context).startActivityForResult(getIntent(clazz, data1, data2), requestCode);
    }

    private Intent getIntent(Class<?> clazz, Object data1, Object data2) {
        Intent intent = new Intent(context, clazz);
        putData(intent, "data_key1", data1);
        if (data2 != null) {
            putData(intent, "data_key2", data2);
        }
        return intent;
    }

    /**
     * Ints and strings keep their own extra type, so getIntExtra and getStringExtra read them.
     */
    private void putData(Intent intent, String key, Object data) {
        if (data instanceof Integer) {
            intent.putExtra(key, (int) (Integer) data);
        } else if (data instanceof String) {
            intent.putExtra(key, (String) data);
        } else {
            intent.putExtra(key, (Serializable) data);
        }
    }
}
