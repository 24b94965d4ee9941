/*
 * Robolectric tests that drive the seller app's main screen against TestServer: each test starts
 * the server, logs a seller in and launches MainActivity, then checks push-id upload, tab
 * switching by radio button or by intent extra, the press-back-twice exit, the forced-update
 * dialog and its download handoff, and a tab switch made just before state is saved. The shown
 * helper flushes the main looper and returns the single non-hidden fragment. updateDialog scans
 * Robolectric's list of shown dialogs. The seller object read in setUp is polled later, so the
 * upload test relies on the server writing into that same object.
 */
package com.mivilio.seller.view.seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.view.common.activity.WelcomeActivity;
import com.mivilio.seller.view.common.dialog.VersionUpDataDialog;
import com.mivilio.seller.view.seller.fragment.GoodsFragment;
import com.mivilio.seller.view.seller.fragment.ManageFragment;
import com.mivilio.seller.view.seller.fragment.OrderFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Server-side record of the logged-in seller; the first test polls its push_id and getui_id to
     * see what the app uploaded.
     */
    private JsonObject seller;

    @Before
    public void setUp() {
        // Order matters: the server must run before the login, and the login must exist before its
        // seller row can be looked up.
        TestServer.start();
        TestServer.loginSeller();
        seller = TestServer.db().find("sellers", "username", "seller");
    }

    /** The one tab fragment that is shown. */
    private static Fragment shown(MainActivity main) {
        // Clicks commit fragment transactions through the main looper; idling first makes the
        // hidden flags current, otherwise the previous tab could still look visible.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                // Fails if a second fragment is also visible, so the helper checks that at most
                // one tab shows; it returns null when none does.
                assertNull(visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void startUploadsPushIdsTabsSwitchAndBackTwiceExits() {
        MainActivity main = TestServer.launch();
        // The push ids are uploaded asynchronously after launch, so the test waits until push_id
        // is non-empty before comparing both ids with the SDK values.
        TestServer.waitFor(() -> !seller.get("push_id").getAsString().isEmpty());
        assertEquals(JPushInterface.getRegistrationID(main), seller.get("push_id").getAsString());
        assertEquals(PushManager.getInstance().getClientid(main), seller.get("getui_id").getAsString());
        // The user info cached in preferences must carry the seller's real name from the server
        // seed.
        assertEquals("张店长", PreferencesHelper.getInstance().getUserInfo().getRealname());

        main.findViewById(R.id.rbt_shop).performClick();
        assertTrue(shown(main) instanceof ManageFragment);
        main.findViewById(R.id.rbt_order).performClick();
        assertTrue(shown(main) instanceof OrderFragment);

        // The first back press only shows the "press again" toast and keeps the activity alive;
        // the second one finishes it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushAndGoodsManageIntentsOpenTheirTabs() {
        // A come_from extra of "JPush" opens the order tab directly, with its radio button
        // checked.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("come_from", "JPush")).setup();
        MainActivity main = c.get();
        assertTrue(shown(main) instanceof OrderFragment);
        assertTrue(((RadioButton) main.findViewById(R.id.rbt_order)).isChecked());

        main.findViewById(R.id.rbt_shop).performClick();
        ListView shops = shown(main).getView().findViewById(R.id.lv_data);
        // Row index 1 is used below, so both shop rows must be bound before the click.
        TestServer.waitFor(() -> shops.getChildCount() == 2);
        shops.getChildAt(1).findViewById(R.id.tv_goods_manage).performClick();
        // The goods-manage button starts MainActivity again; the controller hands that intent to
        // the running instance through newIntent, which must switch to the goods tab.
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), goods.getComponent().getClassName());
        c.newIntent(goods);
        assertTrue(shown(main) instanceof GoodsFragment);
        assertTrue(((RadioButton) main.findViewById(R.id.rbt_goods)).isChecked());
        // The ShopBean passed in data_key1 belongs to the clicked second row, shop 202.
        assertEquals(202, ((ShopBean) goods.getSerializableExtra("data_key1")).getShop_id());
    }

    /**
     * Returns the first version-update dialog among the shown dialogs, or null, so it can serve as
     * a wait condition.
     */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof VersionUpDataDialog) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndHandsTheDownloadToTheInstaller() throws Exception {
        // The seeded version row is edited before launch, so the startup check sees version code 2
        // marked as forced.
        JsonObject v = TestServer.db().all("versions").get(0);
        v.addProperty("version_code", 2);
        v.addProperty("version_name", "2.0");
        v.addProperty("forced_updating", 1);
        MainActivity main = TestServer.launch();
        TestServer.waitFor(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals("V2.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        // In forced mode the cancel button is invisible and back presses are ignored, so the
        // dialog cannot be closed.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_upDate).performClick();
        // The download runs in the background; peek leaves the queued intent in place so that
        // getNextStartedActivity can then take it.
        TestServer.waitFor(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent carries the APK's MIME type and a content URI from the app's
        // FileProvider authority, not a file path.
        assertEquals("com.mivilio.seller.fileprovider", install.getData().getAuthority());
        // The download is saved as update.apk in the app's external Downloads directory, and its
        // bytes must be the body the server serves for version 2.0.
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        assertEquals("stand-in package 2.0", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        // The dialog stays up after the installer is started, so a forced update cannot be
        // skipped.
        assertTrue(dialog.isShowing());

        // With no version rows the next download fails: a failure toast appears and no activity is
        // started.
        TestServer.db().all("versions").clear();
        dialog.findViewById(R.id.tv_upDate).performClick();
        TestServer.waitFor(() -> ShadowToast.showedToast("下载失败，请稍后重试"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theWaitingOrdersTileSwitchesTabsEvenIfTheStateIsSavedFirst() {
        // The intent that WelcomeActivity starts becomes MainActivity's launch intent, so the
        // screen starts as it does from the real entry screen.
        Intent start = shadowOf(Robolectric.buildActivity(WelcomeActivity.class).setup().get()).getNextStartedActivity();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, start).setup();
        MainActivity main = c.get();
        // The waiting-orders tile is clicked and state is saved right after; shown then idles the
        // looper, and the order tab must still show, so the switch survives onSaveInstanceState.
        main.findViewById(R.id.ll_wait_order).performClick();
        c.pause().stop().saveInstanceState(new Bundle());
        assertTrue(shown(main) instanceof OrderFragment);
        TestServer.settle();
    }
}
