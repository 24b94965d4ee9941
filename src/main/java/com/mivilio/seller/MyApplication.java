package com.mivilio.seller;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.mivilio.seller.mode.utils.MyActivityGroup;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.view.common.activity.LoginActivity;

public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Closes every open screen.
     */
    public static void exitApp() {
        MyActivityGroup.finishAll();
    }

    /**
     * Ends the session: the stored tokens and profiles go, so WelcomeActivity routes to login,
     * while the saved role and account name stay to prefill the login form. Toasts stay off until
     * the next login attempt, so a burst of refused requests shows a single message.
     */
    public static void exitLogin() {
        PreferencesHelper.getInstance().clearSellerInfo();
        PreferencesHelper.getInstance().clearManagerInfo();
        Tools.closeShowInfo();
        MyActivityGroup.finishAll();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 开启推送
     */
    public static void startPush() {
        JPushInterface.resumePush(context);
    }
}
