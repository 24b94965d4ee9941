/*
 * Posts local notifications on one high-importance channel. onMsgComing makes sure the channel
 * exists, builds an intent for MainActivity and hands it to showChannel1Notification, which gives
 * each notification its own id from a shared counter.
 */
package com.mivilio.seller.mode.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.mivilio.seller.R;
import com.mivilio.seller.view.seller.activity.MainActivity;

/**
 * Local order notifications on channel 1 (needed from API 26 on).
 */
public class MyNotificationUtil {
    private static final String CHANNEL_1 = "channel_1";
    /**
     * Incremented once per notification; starts again at 100 whenever the process restarts.
     */
    private static int notificationId = 100;

    public static void initNotificationChannel(Context context) {
        // Re-creating a channel that already exists leaves it in place, so this can run before
        // every message.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_1, "订单通知", NotificationManager.IMPORTANCE_HIGH);
            getManager(context).createNotificationChannel(channel);
        }
    }

    /**
     * A pushed order message: notifies with a tap that opens the order tab of MainActivity.
     */
    public static void onMsgComing(Context context, String title, String message) {
        initNotificationChannel(context);
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("come_from", "JPush");
        // CLEAR_TOP reuses a running MainActivity by closing the screens above it; NEW_TASK allows
        // the start from outside an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        showChannel1Notification(context, intent, title, message);
    }

    /**
     * Each call shows a new notification; tapping it starts intent and removes it.
     */
    public static void showChannel1Notification(Context context, Intent intent, String title, String message) {
        int id = notificationId++;
        // The id doubles as request code, so each PendingIntent stays distinct and
        // FLAG_UPDATE_CURRENT cannot overwrite an earlier notification's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_1)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        getManager(context).notify(id, builder.build());
    }

    private static NotificationManager getManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
