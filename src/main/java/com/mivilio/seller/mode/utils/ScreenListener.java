/*
 * Turns the system's screen-on, screen-off and user-present broadcasts into calls on one
 * ScreenStateListener. begin stores the listener, registers the receiver on the given context and
 * then reports the present state; unregisterListener undoes the registration. The two must be
 * paired, begin first.
 */
package com.mivilio.seller.mode.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * Reports screen on, screen off and unlock (user present) while registered.
 */
public class ScreenListener {
    private Context context;
    private ScreenStateListener listener;
    /**
     * These screen broadcasts reach only receivers registered at runtime, which is why the
     * receiver lives in a field and is registered from code.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                listener.onUserPresent();
            }
        }
    };

    public ScreenListener(Context context) {
        this.context = context;
    }

    /**
     * Registers, then reports the current state once.
     */
    public void begin(ScreenStateListener listener) {
        // Stored before registering, because the receiver reads this field as soon as a broadcast
        // arrives.
        this.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, filter);
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The broadcasts fire only on a change, so without this the listener would know nothing
        // until the next change.
        if (manager.isInteractive()) {
            listener.onScreenOn();
        } else {
            listener.onScreenOff();
        }
    }

    public void unregisterListener() {
        // Throws IllegalArgumentException if begin has not registered the receiver first.
        context.unregisterReceiver(receiver);
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
