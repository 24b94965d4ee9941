/*
 * Robolectric tests for the manager's home fragment, run against the in-process TestServer. The
 * tests read rows from its Store to work out the expected figures, and they change those rows to
 * alter what later responses return. CityGeocoder and the locatedInACity fixture give the app
 * granted location permissions and a known last position that geocodes to one fixed address. The
 * static helpers home and gridView are public, so other test classes can get a loaded fragment or
 * a menu entry by id. home treats a non-empty today amount as the sign that the first load has
 * finished. The tests cover the figures, weather, push-id upload, amount masking on refresh, grid
 * navigation and logout.
 */
package com.mivilio.seller.view.manager.fragment;

import static com.mivilio.seller.view.manager.activity.ManagerMainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.mode.bean.ManagerHomeData;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.server.Store;
import com.mivilio.seller.view.common.activity.LoginActivity;
import com.mivilio.seller.view.common.activity.SMActivity;
import com.mivilio.seller.view.common.activity.WebContentActivity;
import com.mivilio.seller.view.common.customview.ShowAllGridView;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.mivilio.seller.view.manager.activity.AgentActivity;
import com.mivilio.seller.view.manager.activity.CustomerManagerActivity;
import com.mivilio.seller.view.manager.activity.ManagerBalanceActivity;
import com.mivilio.seller.view.manager.activity.ManagerCommentActivity;
import com.mivilio.seller.view.manager.activity.ManagerComplaintsActivity;
import com.mivilio.seller.view.manager.activity.ManagerMainActivity;
import com.mivilio.seller.view.manager.activity.ManagerMainActivityTest;
import com.mivilio.seller.view.manager.activity.ManagerSeckGoodsActivity;
import com.mivilio.seller.view.manager.activity.ManagerStatisticsDataActivity;
import com.mivilio.seller.view.manager.activity.ManagerStoreListActivity;
import com.mivilio.seller.view.manager.activity.RiderManagerActivity;
import com.mivilio.seller.view.manager.activity.SellerApplyEnterActivity;
import com.mivilio.seller.view.manager.activity.SellerWithdrawalActivity;
import com.mivilio.seller.view.seller.activity.ComplaintsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.jpush.android.api.JPushInterface;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ManagerHomeFragmentTest.CityGeocoder.class)
public class ManagerHomeFragmentTest {
    /** Geocoder shadow placing every point at one address (Robolectric's own holds its answer per instance). */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Static, so the value set in locatedInACity is seen by any Geocoder instance the app
         * builds. It is reassigned before each test, so one test's address never carries into the
         * next.
         */
        static Address address;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Ignores the coordinates and max and always answers the one shared address, so any
            // last known location resolves to the same place.
            return Collections.singletonList(address);
        }
    }

    /** Location allowed, the network provider at a point the geocoder places in 杭州市. */
    @Before
    public void locatedInACity() {
        Application app = RuntimeEnvironment.getApplication();
        // Both coarse and fine are granted, so a check on either permission passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled and given a last known fix, so getLastKnownLocation on
        // it returns here instead of null.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // Only the sub-admin area is filled; every other Address field stays unset.
        CityGeocoder.address = new Address(Locale.CHINA);
        CityGeocoder.address.setSubAdminArea("杭州市");
    }

    public static ManagerHomeFragment home(ManagerMainActivity main) {
        ManagerHomeFragment home = ManagerMainActivityTest.fragment(main, ManagerHomeFragment.class);
        // Callers can read figures straight away, because this waits until tv_today_amount is
        // non-empty.
        TestServer.waitFor(() -> !text(home, R.id.tv_today_amount).isEmpty());
        return home;
    }

    private static String text(ManagerHomeFragment f, int id) {
        // Assumes the fragment's view exists and that id is a TextView; otherwise this throws a
        // NullPointerException or ClassCastException.
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** The grid entry with this menu id. */
    public static View gridView(ManagerHomeFragment home, int id) {
        // Entries are matched by their AdminRoleBean id, not by position, so reordering the menu
        // does not break callers. getView(i, null, null) builds a detached item view, so clicking
        // it runs only the listeners the adapter set on that view.
        ListAdapter grid = ((ShowAllGridView) home.getView().findViewById(R.id.gv_data)).getAdapter();
        for (int i = 0; i < grid.getCount(); i++) {
            if (((ManagerHomeData.AdminRoleBean) grid.getItem(i)).getId() == id) {
                return grid.getView(i, null, null);
            }
        }
        // Thrown as an AssertionError, so a missing entry shows up as a test failure, not a test
        // error.
        throw new AssertionError("no grid id " + id);
    }

    @Test
    public void homeShowsFiguresWeatherAndMenuUploadsPushIdsAndHidesAmountsOnRefresh() {
        // The Store rows are live JsonObjects: later addProperty calls on them change what the
        // server sends next, as the is_see_amount step relies on.
        Store db = TestServer.start();
        ManagerMainActivity main = ManagerMainActivityTest.open().get();
        ManagerHomeFragment home = home(main);
        String areas = db.find("managers", "user_name", "admin").get("area_ids").toString();
        // Matches an area_id only as a whole word inside the manager's area_ids string. For
        // example, with area_ids "[1,12]", id 2 does not match, because there is no word boundary
        // between 1 and 2 in "12".
        java.util.function.Predicate<JsonObject> mine = row -> areas.matches(".*\\b" + row.get("area_id") + "\\b.*");
        double today = 0, yesterday = 0;
        int todayNum = 0, pending = 0;
        for (JsonObject o : db.where("orders", mine)) {
            int s = o.get("order_status").getAsInt();
            String paid = o.get("pay_time").getAsString();
            // Pending is counted before the status filter, so every in-area order with status 0
            // adds one.
            pending += s == 0 ? 1 : 0;
            // Orders with status 3, 5 or 6 are left out of the today and yesterday sums and the
            // today count.
            if (s == 3 || s == 5 || s == 6) {
                continue;
            }
            // Orders are bucketed by a prefix match on pay_time: Store.date(0) feeds today's sum
            // and count, and Store.date(1) feeds yesterday's sum. Any other pay date adds nothing.
            if (paid.startsWith(Store.date(0))) {
                today += o.get("total_amount").getAsDouble();
                todayNum++;
            } else if (paid.startsWith(Store.date(1))) {
                yesterday += o.get("total_amount").getAsDouble();
            }
        }
        // Locale.ROOT keeps the decimal separator a dot whatever the default locale is; for
        // example, 56.5 becomes "56.50".
        assertEquals(String.format(Locale.ROOT, "%.2f", today), text(home, R.id.tv_today_amount));
        assertEquals(String.valueOf(todayNum), text(home, R.id.tv_today_order));
        assertEquals(String.format(Locale.ROOT, "昨日%.2f", yesterday), text(home, R.id.tv_yesterday_amount));
        assertEquals(String.valueOf(db.where("shops", mine).size()), text(home, R.id.tv_manager_shop_count));
        assertEquals(String.valueOf(db.where("riders", mine).size()), text(home, R.id.tv_manager_rider_count));
        // Checked with contains, so the label may hold other text around the count.
        assertTrue(text(home, R.id.tv_manager_order_count).contains(pending + "个订单待处理"));
        // the invite entry reads the seller's user info: a manager has none to show
        assertEquals(View.GONE, home.getView().findViewById(R.id.tv_invite).getVisibility());
        // Fifteen entries, matching the ids 1 through 15 that eachGridEntryOpensItsScreen walks.
        assertEquals(15, ((ShowAllGridView) home.getView().findViewById(R.id.gv_data)).getAdapter().getCount());
        // The badge on entry 14 should show the number of status-0 complaints in the manager's
        // areas. This is awaited, not asserted directly, because it may fill after home has
        // returned.
        String open = String.valueOf(db.where("complaints", c -> mine.test(c) && Store.is(c, "status", 0)).size());
        TestServer.waitFor(() -> open.equals(((TextView) gridView(home, 14).findViewById(R.id.img_item_icon_notice)).getText().toString()));

        RecyclerView weather = home.getView().findViewById(R.id.rv_main);
        TestServer.waitFor(() -> weather.getAdapter() != null);
        assertEquals(3, weather.getAdapter().getItemCount());
        // A RecyclerView has no child rows until it is measured and laid out, so getChildAt(0)
        // needs these two calls.
        weather.measure(0, 0);
        weather.layout(0, 0, 900, 300);
        assertEquals("今天", ((TextView) weather.getChildAt(0).findViewById(R.id.tv_item_wea_time)).getText().toString());
        assertEquals("26°C/17°C", ((TextView) weather.getChildAt(0).findViewById(R.id.tv_item_wea_tem)).getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        JsonObject admin = db.find("managers", "user_name", "admin");
        // The push ids reach the server asynchronously, so the test waits for a non-empty push_id
        // before comparing both ids with the SDKs' own values.
        TestServer.waitFor(() -> !admin.get("push_id").getAsString().isEmpty());
        assertEquals(JPushInterface.getRegistrationID(app), admin.get("push_id").getAsString());
        assertEquals(PushManager.getInstance().getClientid(app), admin.get("getui_id").getAsString());

        // Changes the live manager row, so the reload triggered by autoRefresh gets the masked
        // response and both amount labels turn to "***".
        admin.addProperty("is_see_amount", 0);
        ((SmartRefreshLayout) home.getView().findViewById(R.id.refresh)).autoRefresh();
        TestServer.waitFor(() -> "***".equals(text(home, R.id.tv_today_amount)));
        assertEquals("昨日***", text(home, R.id.tv_yesterday_order));

        click(home.getView().findViewById(R.id.tv_manager_order_count));
        // Tapping the pending-order count switches the main activity to ManagerOrderFragment.
        assertTrue(ManagerMainActivityTest.fragment(main, ManagerOrderFragment.class).isVisible());
    }

    @Test
    public void eachGridEntryOpensItsScreen() {
        TestServer.start();
        ManagerMainActivity main = ManagerMainActivityTest.open().get();
        ManagerHomeFragment home = home(main);
        // Indexed by grid id. Slot 0 is unused because ids start at 1. A null slot means the click
        // must start no activity; entry 9 opens the logout dialog instead.
        Class<?>[] screens = {null, ManagerBalanceActivity.class, ManagerStatisticsDataActivity.class, SellerWithdrawalActivity.class,
                CustomerManagerActivity.class, RiderManagerActivity.class, ManagerStoreListActivity.class, ManagerCommentActivity.class,
                SellerApplyEnterActivity.class, null, ComplaintsActivity.class, AgentActivity.class, SMActivity.class,
                WebContentActivity.class, ManagerComplaintsActivity.class, ManagerSeckGoodsActivity.class};
        for (int id = 1; id < screens.length; id++) {
            gridView(home, id).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only what
            // its own click started.
            Intent next = shadowOf(main).getNextStartedActivity();
            if (screens[id] == null) {
                assertNull(next);
            } else {
                assertEquals("grid id " + id, screens[id].getName(), next.getComponent().getClassName());
            }
            if (id == 1) {
                // The balance entry (id 1) passes its amount as the string "560.00" in data_key1.
                assertEquals("560.00", next.getStringExtra("data_key1"));
            }
        }
    }

    @Test
    public void logOutClearsThePushIdOnTheServerAndTheCachedIdentity() {
        Store db = TestServer.start();
        ManagerHomeFragment home = home(ManagerMainActivityTest.open().get());
        JsonObject admin = db.find("managers", "user_name", "admin");
        // Waiting for the upload first means the later empty push_id shows the logout cleared it,
        // not that it was never sent.
        TestServer.waitFor(() -> !admin.get("push_id").getAsString().isEmpty());

        gridView(home, 9).performClick();
        CommonDialog dialog = (CommonDialog) ManagerMainActivityTest.shown(CommonDialog.class);
        assertEquals("是否退出登录", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Confirming the dialog clears both push ids on the server, starts LoginActivity and drops
        // the cached manager info.
        click(dialog.findViewById(R.id.tv_sure));
        TestServer.waitFor(() -> admin.get("push_id").getAsString().isEmpty());
        assertEquals("", admin.get("getui_id").getAsString());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(PreferencesHelper.getInstance().getManagerInfo());
    }
}
