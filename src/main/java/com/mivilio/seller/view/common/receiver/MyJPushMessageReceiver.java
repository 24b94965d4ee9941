/*
 * Receives JPush callbacks; most overrides only log and defer to the parent. A newly arrived
 * notification plays an order ring unless the stored identity is manager. Opening one starts
 * MainActivity for a seller identity or ManagerMainActivity for any other, with the extra
 * come_from set to JPush. The ring reuses one MediaPlayer across calls and posts EventBus code
 * 1002 each time it starts.
 */
package com.mivilio.seller.view.common.receiver;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.mivilio.seller.MyApplication;
import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.view.manager.activity.ManagerMainActivity;
import com.mivilio.seller.view.seller.activity.MainActivity;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    /**
     * Player for the order ring, null when no ring is in progress. Completion releases it and
     * clears the field, so the next ring creates a fresh one.
     */
    private MediaPlayer alarmAudio;

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Debug.logD("极光推送", "onTagOperatorResult " + jPushMessage.toString());
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Debug.logD("极光推送", "onCheckTagOperatorResult " + jPushMessage.toString());
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Debug.logD("极光推送", "onAliasOperatorResult " + jPushMessage.toString());
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Debug.logD("极光推送", "onMobileNumberOperatorResult " + jPushMessage.toString());
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * Returning the parent's result keeps the SDK's default notification.
     */
    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        Debug.logD("极光推送", "getNotification " + notificationMessage.toString());
        return super.getNotification(context, notificationMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Debug.logD("极光推送", "onMessage " + customMessage.toString());
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Debug.logD("极光推送", "onNotifyMessageArrived " + notificationMessage.toString());
        // Comparing from the literal keeps a null identity on the else path, so only a manager
        // identity stays silent.
        if ("manager_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
            // 管理员
        } else if ("seller_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
            //商家
            playRing();
        } else {
            playRing();
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Debug.logD("极光推送", "onNotifyMessageOpened " + notificationMessage.toString());
        // Any identity other than seller, unset included, opens the manager screen.
        if ("seller_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
            // 商家
            if (Build.VERSION.SDK_INT >= 26) {
                // NEW_TASK is required to start an activity from a receiver context. API 26 and
                // later add EXCLUDE_FROM_RECENTS; older versions add CLEAR_TOP.
                Intent mIntent = new Intent(MyApplication.getContext(), MainActivity.class);
                mIntent.putExtra("come_from", "JPush");
                mIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mIntent);
            } else {
                Intent intent = new Intent(MyApplication.getContext(), MainActivity.class);
                intent.putExtra("come_from", "JPush");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            if (Build.VERSION.SDK_INT >= 26) {
                Intent mIntent = new Intent(MyApplication.getContext(), ManagerMainActivity.class);
                mIntent.putExtra("come_from", "JPush");
                mIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mIntent);
            } else {
                Intent intent = new Intent(MyApplication.getContext(), ManagerMainActivity.class);
                intent.putExtra("come_from", "JPush");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    private void playRing() {
        // The lock keeps concurrent notifications on this receiver from creating two players or
        // starting the same one twice.
        synchronized (this) {
            if (alarmAudio == null) {
                // MediaPlayer.create returns null when creation fails, hence the check below.
                alarmAudio = MediaPlayer.create(MyApplication.getContext(), R.raw.order_ring);
            }
            if (alarmAudio != null) {
                // A ring already playing is not restarted, and 1002 is posted only when a new
                // playback starts.
                if (!alarmAudio.isPlaying()) {
                    alarmAudio.start();
                    new EventBusUtil<>().post(1002, true);
                }
                // The listener is set on every call; when playback ends it releases the player and
                // nulls the field.
                alarmAudio.setOnCompletionListener(mp -> {
                    if (alarmAudio != null) {
                        alarmAudio.release();
                        alarmAudio = null;
                    }
                });
            }
        }
    }
}
