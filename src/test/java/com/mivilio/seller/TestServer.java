package com.mivilio.seller;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivilio.seller.mode.bean.AccountInfo;
import com.mivilio.seller.mode.bean.ManagerInfo;
import com.mivilio.seller.mode.utils.DialogUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.server.ShopServer;
import com.mivilio.seller.server.Store;
import com.mivilio.seller.view.common.activity.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: the stand-in shop server in-process, logins stored as LoginActivity stores
 * them, and waitFor. Call start() before the app makes its first request (HttpClient keeps the
 * host it was built with).
 */
public final class TestServer {
    private static ShopServer server;

    /** Starts the server once (free loopback port), points the app at it, resets its data to the seed. */
    public static Store start() {
        if (server == null) {
            try {
                server = ShopServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("seller.host", server.url());
        // ButterKnife's click debounce is static: a re-enable post dropped with the last test's looper would eat clicks
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // a test's requests still on the way land in the next one: let them finish against the old
        // data, run their callbacks, then forget the screens they started and the progress dialog
        // bound to an old screen
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        try {
            java.lang.reflect.Field dialog = DialogUtil.class.getDeclaredField("dialogUtil");
            dialog.setAccessible(true);
            dialog.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server.db.reset();
        // a 401 in an earlier test (MyApplication.exitLogin) leaves toasts off until the next login
        com.mivilio.seller.mode.utils.Tools.openShowInfo();
        return server.db;
    }

    public static Store db() {
        return server.db;
    }

    /** Logged in as the seeded seller "seller". */
    public static void loginSeller() {
        JsonObject u = db().find("sellers", "username", "seller");
        PreferencesHelper p = PreferencesHelper.getInstance();
        p.saveAccountInfo(new Gson().fromJson(db().issueSellerToken(u), AccountInfo.class));
        p.put("username_key", "seller");
        p.put("password_key", u.get("password").getAsString());
        p.saveCurrentIdentity("seller_identity");
        p.clearManagerInfo();
    }

    /** Logged in as the seeded manager "admin". */
    public static void loginManager() {
        JsonObject m = db().find("managers", "user_name", "admin");
        db().issueManagerToken(m);
        PreferencesHelper p = PreferencesHelper.getInstance();
        p.saveManagerInfo(new Gson().fromJson(Store.without(m, "password"), ManagerInfo.class));
        p.put("username_key", "admin");
        p.put("password_key", m.get("password").getAsString());
        p.saveCurrentIdentity("manager_identity");
        p.clearSellerInfo();
    }

    /** The app's start: WelcomeActivity, routed by the cached identity; the screen it opens, created and resumed. */
    public static <T extends Activity> T launch() {
        return next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
    }

    /** The activity that from started last, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A time minutes ago, as the server stores times (an order paid then is that late). */
    public static String minutesAgo(int minutes) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - minutes * 60000L));
    }

    /** The page the server serves at url, as a web view would load it. */
    public static String page(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until condition holds (replies arrive from RxJava's io thread); fails after ~20 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        fail("waitFor: condition not met");
    }

    /** Waits until the server has answered nothing for 300 ms (bounded) and the main looper has run the replies. */
    public static void settle() {
        for (int i = 0; i < 300 && System.nanoTime() - server.lastAnswer < 300_000_000L; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
