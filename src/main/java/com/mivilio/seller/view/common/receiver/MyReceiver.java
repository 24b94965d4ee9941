/*
 * Handles JPush broadcasts according to their action. Registration and custom-message broadcasts
 * are only logged, while notification arrivals and taps drive order alerts. On arrival, the extras
 * JSON is parsed into the nested Data holder and its order id is posted on the event bus with code
 * 1007; when the stored identity is the seller one, playRing sounds the order tone and a local
 * notification is shown. On a tap, a seller is sent to MainActivity with an extra marking JPush as
 * the source, through a channel notification on API 26 and up, or otherwise by starting the
 * activity directly.
 */
package com.mivilio.seller.view.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.mivilio.seller.MyApplication;
import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyNotificationUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.view.seller.activity.MainActivity;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Created lazily in playRing, then released and set back to null by its completion listener,
     * so each finished ring frees the player and the next ring creates a new one.
     */
    private MediaPlayer alarmAudio;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Every branch reads from the extras, so a broadcast without extras is ignored.
        if (bundle == null) {
            return;
        }
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Debug.logI("极光", "注册成功: " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Debug.logI("极光", "接受自定义消息:" + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String message = bundle.getString(JPushInterface.EXTRA_ALERT);
            Data data = MyGsonUtil.getBeanByJson(bundle.getString(JPushInterface.EXTRA_EXTRA), Data.class);
            new EventBusUtil().post(1007, data.getOrder_id());
            Debug.logI("极光", "接受到推送消息：" + title + "/" + message + "/" + data.getOrder_id());
            // Sound and notification happen only while the stored identity is the seller one; the
            // event post above happens for any identity.
            if ("seller_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
                playRing();
                MyNotificationUtil.onMsgComing(MyApplication.getContext(), title, message);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Debug.logI("极光", "用户点击通知");
            String title2 = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String message2 = bundle.getString(JPushInterface.EXTRA_ALERT);
            if ("seller_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
                // From API 26 the tap builds a notification on a freshly initialised channel and
                // returns early; older versions fall through and start the activity directly.
                if (Build.VERSION.SDK_INT >= 26) {
                    MyNotificationUtil.initNotificationChannel(context);
                    Intent mainIntent = new Intent(MyApplication.getContext(), MainActivity.class);
                    mainIntent.putExtra("come_from", "JPush");
                    mainIntent.setFlags(276824064);
                    MyNotificationUtil.showChannel1Notification(MyApplication.getContext(), mainIntent, title2, message2);
                    return;
                }
                Intent mainIntent2 = new Intent(MyApplication.getContext(), MainActivity.class);
                mainIntent2.putExtra("come_from", "JPush");
                mainIntent2.setFlags(335544320);
                context.startActivity(mainIntent2);
            }
        }
    }

    private void playRing() {
        // Locks on this receiver so the null check, creation and start of the player happen as one
        // step.
        synchronized (this) {
            if (this.alarmAudio == null) {
                this.alarmAudio = MediaPlayer.create(MyApplication.getContext(), R.raw.order_ring);
            }
            if (this.alarmAudio != null) {
                // A ring already in progress is not restarted, and event code 1002 with true is
                // posted only when playback actually starts.
                if (!this.alarmAudio.isPlaying()) {
                    this.alarmAudio.start();
                    new EventBusUtil().post(1002, true);
                }
                // The listener is set again on every call, even while already playing; on
                // completion it releases the player and clears the field.
                this.alarmAudio.setOnCompletionListener(mediaPlayer -> {
                    if (this.alarmAudio != null) {
                        this.alarmAudio.release();
                        this.alarmAudio = null;
                    }
                });
            }
        }
    }

    /**
     * Target type for the push extras JSON; only order_id is read, by the notification-received
     * branch.
     */
    public class Data {

        private int order_id;

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getOrder_id() {
            return this.order_id;
        }
    }
}
