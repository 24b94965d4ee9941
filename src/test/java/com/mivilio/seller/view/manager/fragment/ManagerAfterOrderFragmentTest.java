/*
 * Tests the closed-order tabs of the manager's Orders screen, where completed, canceled and
 * after-sales orders share one ManagerAfterOrderFragment list. It covers the detail screen opened
 * from a row, calling an after-sales customer, and the school, rider and shop filters. Each test
 * calls TestServer.start for its store and reuses the list and picker helpers of
 * ManagerBeforeOrderFragmentTest. After every change it waits on the list's order ids, because
 * replies arrive asynchronously.
 */
package com.mivilio.seller.view.manager.fragment;

import static com.mivilio.seller.view.manager.activity.ManagerMainActivityTest.click;
import static com.mivilio.seller.view.manager.activity.ManagerMainActivityTest.fragment;
import static com.mivilio.seller.view.manager.fragment.ManagerBeforeOrderFragmentTest.ids;
import static com.mivilio.seller.view.manager.fragment.ManagerBeforeOrderFragmentTest.openPicker;
import static com.mivilio.seller.view.manager.fragment.ManagerBeforeOrderFragmentTest.ordersTab;
import static com.mivilio.seller.view.manager.fragment.ManagerBeforeOrderFragmentTest.pick;
import static com.mivilio.seller.view.manager.fragment.ManagerBeforeOrderFragmentTest.row;
import static com.mivilio.seller.view.manager.fragment.ManagerBeforeOrderFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.server.Store;
import com.mivilio.seller.view.common.activity.OrderDetailsActivity;
import com.mivilio.seller.view.common.dialog.CallPhoneDialog;
import com.mivilio.seller.view.manager.activity.ManagerMainActivity;
import com.mivilio.seller.view.manager.activity.ManagerMainActivityTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManagerAfterOrderFragmentTest {
    @Test
    public void closedTabsListTheirOrdersAndAnAfterSaleCustomerIsCalled() {
        Store db = TestServer.start();
        // The permission is granted up front because the end of the test expects an ACTION_CALL
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ManagerMainActivity main = ordersTab(R.id.rbt_completed);
        // The same list serves every status tab, so later waits check which ids it holds to tell
        // the tabs apart.
        ListView list = fragment(main, ManagerAfterOrderFragment.class).getView().findViewById(R.id.lv_data);
        View done = row(list, 1004);
        assertEquals("已完成", text(done, R.id.tv_order_state));
        assertEquals("赵骑手", text(done, R.id.tv_rider_name));
        // Clears the intents started so far, so the next one read is the row tap's.
        shadowOf(main).clearNextStartedActivities();
        done.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The detail intent carries the tapped OrderBean under "data_key1".
        assertEquals(1004, ((OrderBean) details.getSerializableExtra("data_key1")).getOrder_id());

        click(main.findViewById(R.id.rbt_canceled));
        // Waiting for 1006 to appear and 1004 to leave proves the list now holds canceled orders
        // rather than a mix.
        TestServer.waitFor(() -> ids(list).contains(1006) && !ids(list).contains(1004));
        assertEquals("用户取消", text(row(list, 1006), R.id.tv_cancel_reason));

        click(main.findViewById(R.id.rbt_after_sales));
        TestServer.waitFor(() -> ids(list).contains(1007) && !ids(list).contains(1006));
        View sale = row(list, 1007);
        assertEquals("退款原因：少送了一份", text(sale, R.id.tv_refund_reason));
        assertEquals("申请中", text(sale, R.id.tv_order_state));
        click(sale.findViewById(R.id.img_call));
        Dialog call = ManagerMainActivityTest.shown(CallPhoneDialog.class);
        JsonObject order = db.find("orders", "order_id", 1007);
        // The dialog shows the mobile of order 1007 as the store holds it.
        assertEquals(order.get("mobile").getAsString(), ((android.widget.TextView) call.findViewById(R.id.tv_phone)).getText().toString());
        click(call.findViewById(R.id.tv_call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        // The call starts directly with ACTION_CALL and a tel: uri carrying that same number.
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + order.get("mobile").getAsString(), dial.getData().toString());
    }

    @Test
    public void completedOrdersAreFilteredByRider() {
        Store db = TestServer.start();
        ManagerMainActivity main = ordersTab(R.id.rbt_completed);
        ManagerAfterOrderFragment f = fragment(main, ManagerAfterOrderFragment.class);
        ListView list = f.getView().findViewById(R.id.lv_data);
        // row waits for 1004, so the first load is in before any filter is used.
        row(list, 1004);
        TestServer.settle(); // the tab's first loads, before a filter's
        openPicker(f.getView().findViewById(R.id.tv_school));
        pick("东区大学城");
        // Order 1011 is outside this school, so its leaving shows that the school filter applied.
        TestServer.waitFor(() -> !ids(list).contains(1011));
        openPicker(f.getView().findViewById(R.id.tv_rider));
        pick("钱骑手");
        List<Integer> want = new ArrayList<>();
        // The expected ids come from the store: order_status 4 and ps_id 302, the picked rider.
        // That keeps the check tied to the seed data.
        for (JsonObject o : db.where("orders", o -> Store.is(o, "order_status", 4) && Store.is(o, "ps_id", 302))) {
            want.add(o.get("order_id").getAsInt());
        }
        // The same size plus containsAll means the list holds exactly these ids, given the ids are
        // distinct.
        TestServer.waitFor(() -> ids(list).size() == want.size() && ids(list).containsAll(want));
        // Guards against an empty expectation, which an empty list would also satisfy.
        assertTrue(!want.isEmpty());
    }

    @Test
    public void anotherSchoolDropsTheShopFilter() {
        TestServer.start();
        ManagerMainActivity main = ordersTab(R.id.rbt_completed);
        View f = fragment(main, ManagerAfterOrderFragment.class).getView();
        ListView list = f.findViewById(R.id.lv_data);
        row(list, 1011);
        TestServer.settle(); // the tab's first loads, before a filter's
        openPicker(f.findViewById(R.id.tv_school));
        pick("东区大学城");
        TestServer.waitFor(() -> !ids(list).contains(1011));
        openPicker(f.findViewById(R.id.tv_store));
        pick("张记快餐");
        // The shop filter leaves some orders but removes 1009.
        TestServer.waitFor(() -> !ids(list).isEmpty() && !ids(list).contains(1009));
        openPicker(f.findViewById(R.id.tv_school));
        pick("西区师范学院");
        // Under the other school only 1011 shows, so the shop filter was dropped rather than
        // carried over.
        TestServer.waitFor(() -> ids(list).equals(Collections.singletonList(1011)));
        // The shop label is emptied along with the filter.
        assertEquals("", text(f, R.id.tv_store));
        // Lets trailing requests finish before the test ends.
        TestServer.settle();
    }
}
