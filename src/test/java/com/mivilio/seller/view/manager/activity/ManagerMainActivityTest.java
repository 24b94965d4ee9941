/*
 * Tests the manager main screen and provides helpers that other tests in the package reuse. open
 * logs in the seeded manager and goes through WelcomeActivity, so the routing to
 * ManagerMainActivity is checked as well. find and fragment search the fragment tree, and shown
 * and click handle dialogs and taps. The tests cover tab switching, a notification push that
 * returns to the orders tab, and the update dialog for a newer server version.
 */
package com.mivilio.seller.view.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.view.common.activity.WelcomeActivity;
import com.mivilio.seller.view.common.dialog.VersionUpDataDialog;
import com.mivilio.seller.view.manager.fragment.ManagerHomeFragment;
import com.mivilio.seller.view.manager.fragment.ManagerOrderFragment;

import cn.jpush.android.api.JPushInterface;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManagerMainActivityTest {
    /** A seeded manager login, routed by WelcomeActivity to the manager's main screen. */
    public static ActivityController<ManagerMainActivity> open() {
        TestServer.loginManager();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // WelcomeActivity only starts the next screen, and the intent it sent is used here to
        // build the main activity.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(ManagerMainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ManagerMainActivity.class, next).setup();
    }

    public static <T extends Fragment> T fragment(ManagerMainActivity main, Class<T> type) {
        // A missing fragment becomes an assertion failure that names the type.
        T found = find(main.getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    /** This type among these fragments or the ones they host. */
    public static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Searches depth-first, checking a fragment itself before its children, and reads
            // child managers only from fragments that are added.
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The dialog of this type showing now, or null. */
    public static Dialog shown(Class<? extends Dialog> type) {
        // Only a dialog that is still showing counts, so a dismissed one of the same type is
        // skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** A tap, then the main looper run (ButterKnife's clicks ignore a second tap until it has). */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchAndAPushOpensTheOrdersTab() throws PackageManager.NameNotFoundException {
        TestServer.start();
        ActivityController<ManagerMainActivity> c = open();
        ManagerMainActivity main = c.get();
        Fragment home = fragment(main, ManagerHomeFragment.class), orders = fragment(main, ManagerOrderFragment.class);
        // At start, home is the shown tab and orders is hidden.
        assertTrue(home.isVisible() && orders.isHidden());

        click(main.findViewById(R.id.rbt_order));
        assertTrue(orders.isVisible() && home.isHidden());
        click(main.findViewById(R.id.rbt_home));
        assertTrue(home.isVisible() && orders.isHidden());

        // a push opened, delivered as the push SDK delivers it, comes back to this screen (singleTask)
        main.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).addCategory(main.getPackageName()).setPackage(main.getPackageName())
                .putExtra(JPushInterface.EXTRA_KIND, JPushInterface.ACTION_NOTIFICATION_OPENED));
        // Running the main looper delivers the broadcast, so the push handling starts the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ManagerMainActivity.class.getName(), open.getComponent().getClassName());
        // With singleTask, the existing instance receives the intent through onNewIntent, which
        // c.newIntent reproduces here instead of creating a second activity.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager().getActivityInfo(open.getComponent(), 0).launchMode);
        c.newIntent(open);
        shadowOf(Looper.getMainLooper()).idle();
        // The new intent switches the screen to the orders tab.
        assertTrue(((RadioButton) main.findViewById(R.id.rbt_order)).isChecked());
        assertTrue(orders.isVisible() && home.isHidden());
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() {
        // The first seeded version is raised to code 2, and the dialog label is expected to read
        // "V" plus the version name 1.1.
        JsonObject v = TestServer.start().all("versions").get(0);
        v.addProperty("version_code", 2);
        v.addProperty("version_name", "1.1");
        open();
        TestServer.waitFor(() -> shown(VersionUpDataDialog.class) != null);
        assertEquals("V1.1", ((TextView) shown(VersionUpDataDialog.class).findViewById(R.id.tv_version)).getText().toString());
    }
}
