package com.mivilio.seller.mode.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mivilio.seller.MyApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;
import java.util.List;

import ezy.ui.layout.LoadingLayout;

public class Tools {
    /**
     * Toasts are switched off when the session ends (MyApplication.exitLogin), so a burst of
     * refused requests shows one message; the next login attempt switches them on again.
     */
    private static boolean showInfo = true;

    /**
     * Safe from any thread: off the main thread the toast is posted to it.
     */
    public static void ShowInfo(String info) {
        if (!showInfo) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getContext(), info, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> ShowInfo(info));
        }
    }

    public static void openShowInfo() {
        showInfo = true;
    }

    public static void closeShowInfo() {
        showInfo = false;
    }

    public static int getCurrentVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getCurrentVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        Context context = MyApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void CopyToClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Joins image paths with commas, the form ImageUtil.getImgListBySplit reads back; an empty
     * list gives "".
     */
    public static String getStringValueByList(List<String> list) {
        StringBuilder builder = new StringBuilder();
        for (String value : list) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * Masks an account number, keeping the first 3 and last 4 characters: "6222021234567890"
     * gives "622*********7890". Values of 7 characters or fewer are shown as they are.
     */
    public static String getValueWithStar(String value) {
        if (value == null || value.length() <= 7) {
            return value;
        }
        StringBuilder builder = new StringBuilder(value.substring(0, 3));
        for (int i = 3; i < value.length() - 4; i++) {
            builder.append("*");
        }
        return builder.append(value.substring(value.length() - 4)).toString();
    }

    /**
     * The WeChat pay request carries its own app id, so the API is made without one.
     */
    public static IWXAPI getWXAPI(Context context) {
        return WXAPIFactory.createWXAPI(context, null);
    }

    /**
     * JavaScript and DOM storage on, pages fitted to the width, and links opened in the same view.
     */
    public static void initWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Narrows each tab so its indicator leaves leftDip and rightDip free at the sides. Call it once
     * the tabs are laid out (post).
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        try {
            Field field = TabLayout.class.getDeclaredField("slidingTabIndicator");
            field.setAccessible(true);
            LinearLayout tabStrip = (LinearLayout) field.get(tabLayout);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View child = tabStrip.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = DensityUtil.dip2px(leftDip);
                params.rightMargin = DensityUtil.dip2px(rightDip);
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the list when it has rows, else the empty view.
     */
    public static void showLoading(LoadingLayout loadingLayout, boolean hasData) {
        if (hasData) {
            loadingLayout.showContent();
        } else {
            loadingLayout.showEmpty();
        }
    }

    /**
     * Dials at once; callers ask for CALL_PHONE first.
     */
    public static void startCall(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /**
     * Two decimals, rounding half up: 12.345 gives "12.35".
     */
    public static String transDoubleTo2F(double value) {
        return Arith.roud(value);
    }
}
