/*
 * Tests the open-order tabs of the manager's Orders screen through ManagerBeforeOrderFragment,
 * covering new, waiting, delivering and timed-out orders. It also holds the helpers that
 * ManagerAfterOrderFragmentTest imports. These open the Orders tab on a status, read order ids
 * from the list, fetch a row once its order shows, and drive wheel pickers. A picker is the latest
 * showing dialog that contains a NumberPicker, found by a depth-first search of its views. Tests
 * edit the store from TestServer.start directly, for example by moving pay_time back, and wait on
 * the list or the store for the app's reaction.
 */
package com.mivilio.seller.view.manager.fragment;

import static com.mivilio.seller.view.manager.activity.ManagerMainActivityTest.click;
import static com.mivilio.seller.view.manager.activity.ManagerMainActivityTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.server.Store;
import com.mivilio.seller.view.common.dialog.AddNoticeDialog;
import com.mivilio.seller.view.common.dialog.PeisongTypeDialog;
import com.mivilio.seller.view.manager.activity.ManagerMainActivity;
import com.mivilio.seller.view.manager.activity.ManagerMainActivityTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManagerBeforeOrderFragmentTest {
    /** The manager's Orders tab, on the status tab with this button. */
    static ManagerMainActivity ordersTab(int tab) {
        ManagerMainActivity main = ManagerMainActivityTest.open().get();
        // The Orders tab must be chosen before the status button inside it.
        click(main.findViewById(R.id.rbt_order));
        click(main.findViewById(tab));
        return main;
    }

    /** Ids of the orders the list shows now. */
    static List<Integer> ids(ListView list) {
        List<Integer> ids = new ArrayList<>();
        // Every adapter item is cast to OrderBean. The ids keep the list's order, so indexOf gives
        // a row position.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ids.add(((OrderBean) list.getAdapter().getItem(i)).getOrder_id());
        }
        return ids;
    }

    /** The row of this order, once the list shows it. */
    static View row(ListView list, int orderId) {
        // Blocks until the order appears, then builds its row from the adapter at that position. A
        // row read before a reload keeps the old data, so tests call row again afterwards.
        TestServer.waitFor(() -> ids(list).contains(orderId));
        ListAdapter a = list.getAdapter();
        return a.getView(ids(list).indexOf(orderId), null, list);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The picker showing now, or null. */
    static View picker() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a showing dialog that contains a NumberPicker counts. Any other latest dialog gives
        // null.
        return d != null && d.isShowing() && find(d.getWindow().getDecorView()) != null ? d.getWindow().getDecorView() : null;
    }

    /** Taps v (again, as the app asks while its list loads; a picker opened empty before it came is closed) until a picker with items shows. */
    static void openPicker(View v) {
        // Each pass repairs and retries, so the wait ends only on a filled picker.
        TestServer.waitFor(() -> {
            // An empty first label means the picker opened before its list loaded. It is cancelled
            // so a later pass can tap again.
            if (picker() != null && find(picker()).getDisplayedValues()[0].isEmpty()) {
                ShadowDialog.getLatestDialog().cancel();
            }
            // Tapping only when no picker shows keeps the passes from stacking dialogs.
            if (picker() == null) {
                click(v);
            }
            return picker() != null && !find(picker()).getDisplayedValues()[0].isEmpty();
        });
    }

    /** In the picker showing now: turns the wheel to the item starting with label and confirms. */
    static void pick(String label) {
        TestServer.waitFor(() -> picker() != null);
        View root = picker();
        NumberPicker wheel = find(root);
        // Labels are matched by prefix and the first match wins. For example, pick("全部配送员") in the
        // last test selects row 0.
        String[] shown = wheel.getDisplayedValues();
        for (int i = 0; i < shown.length; i++) {
            if (shown[i].startsWith(label)) {
                // The index is given as the wheel value, which matches the shown label when the
                // wheel counts from 0. tv_finish then confirms the choice.
                wheel.setValue(i);
                click(root.findViewById(R.id.tv_finish));
                return;
            }
        }
        // A missing label fails the test at once instead of waiting.
        throw new AssertionError("no " + label + " in the picker");
    }

    private static NumberPicker find(View v) {
        // The search is depth-first. It returns v if v is a NumberPicker, otherwise the first one
        // found among its children in order. It returns null for a leaf view or a tree with no
        // picker.
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = find(((ViewGroup) v).getChildAt(i));
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    @Test
    public void assigningARiderMovesTheOrderToDeliveringWhereItCanBeNudgedAndReassigned() {
        Store db = TestServer.start();
        // The waits below read this object, so they pass only as the server updates the stored
        // order itself.
        JsonObject order = db.find("orders", "order_id", 1002);
        ManagerMainActivity main = ordersTab(R.id.rbt_wait_assigned);
        ListView list = fragment(main, ManagerBeforeOrderFragment.class).getView().findViewById(R.id.lv_data);
        View row = row(list, 1002);
        assertEquals("指派配送员", text(row, R.id.bt_notice_rider));
        // Taken before the tap, so the rush_time written by the assignment must compare at or
        // after it. The strings compare as text, which orders them correctly when both share one
        // fixed-width format.
        String assigned = Store.now();
        click(row.findViewById(R.id.bt_notice_rider));
        pick("赵骑手");
        // Rider 301 is the one picked, and the order leaves the waiting list.
        TestServer.waitFor(() -> Store.is(order, "ps_id", 301) && !ids(list).contains(1002));
        assertTrue(order.get("rush_time").getAsString().compareTo(assigned) >= 0);

        click(main.findViewById(R.id.rbt_delivery_ing));
        row = row(list, 1002);
        assertEquals("赵骑手", text(row, R.id.tv_rider_name));
        click(row.findViewById(R.id.bt_notice_rider));
        // On a delivering row the nudge button pushes to the assigned rider, user 301.
        TestServer.waitFor(() -> db.find("pushes", "to", "rider") != null);
        assertEquals(301, db.find("pushes", "to", "rider").get("user_id").getAsInt());

        assertEquals("重新指派", text(row, R.id.bt_notice_seller));
        // On this tab the second button reassigns the rider, and picking the other rider sets
        // ps_id to 302.
        click(row.findViewById(R.id.bt_notice_seller));
        pick("钱骑手");
        TestServer.waitFor(() -> Store.is(order, "ps_id", 302));
        // The row is fetched again because the earlier row view still shows the old rider.
        TestServer.waitFor(() -> "钱骑手".equals(text(row(list, 1002), R.id.tv_rider_name)));
    }

    @Test
    public void aRelayOrderIsAssignedByDeliveryEnd() {
        Store db = TestServer.start();
        JsonObject order = db.find("orders", "order_id", 1002);
        // Marking the order as relay makes the assign button first ask which delivery end to fill.
        order.addProperty("is_relay", 1);
        ManagerMainActivity main = ordersTab(R.id.rbt_wait_assigned);
        ListView list = fragment(main, ManagerBeforeOrderFragment.class).getView().findViewById(R.id.lv_data);
        click(row(list, 1002).findViewById(R.id.bt_notice_rider));
        TestServer.waitFor(() -> ManagerMainActivityTest.shown(PeisongTypeDialog.class) != null);
        Dialog type = ManagerMainActivityTest.shown(PeisongTypeDialog.class);
        // The A end has no rider yet.
        assertEquals("A端配送员：暂无", text(type.getWindow().getDecorView(), R.id.tv_ps_a_name));
        click(type.findViewById(R.id.tv_ps_b));
        pick("钱骑手");
        // The B-end rider lands in relay_id, and ps_id stays 0.
        TestServer.waitFor(() -> Store.is(order, "relay_id", 302));
        assertEquals(0, order.get("ps_id").getAsInt());
    }

    @Test
    public void newOrdersAreAnnotatedNudgedAndFilteredBySchoolShopKeywordAndTimeout() {
        Store db = TestServer.start();
        JsonObject order = db.find("orders", "order_id", 1001);
        ManagerMainActivity main = ordersTab(R.id.rbt_no_get_order);
        ManagerBeforeOrderFragment f = fragment(main, ManagerBeforeOrderFragment.class);
        ListView list = f.getView().findViewById(R.id.lv_data);
        // The mark button opens a note dialog. Its text is saved as admin_note and shown on the
        // row with a prefix.
        click(row(list, 1001).findViewById(R.id.bt_order_mark));
        Dialog note = ManagerMainActivityTest.shown(AddNoticeDialog.class);
        ((EditText) note.findViewById(R.id.edit_store_notice)).setText("请加急");
        click(note.findViewById(R.id.tv_sure));
        TestServer.waitFor(() -> "标注：请加急".equals(text(row(list, 1001), R.id.tv_order_remark)));
        assertEquals("请加急", order.get("admin_note").getAsString());
        Button seller = row(list, 1001).findViewById(R.id.bt_notice_seller);
        assertEquals("通知商家", seller.getText().toString());
        click(seller);
        TestServer.waitFor(() -> db.find("pushes", "to", "seller") != null);
        // Notifying the seller pushes to user 101.
        assertEquals(101, db.find("pushes", "to", "seller").get("user_id").getAsInt());

        // Waits for 1010 so the school filter has an order to remove.
        row(list, 1010);
        openPicker(f.getView().findViewById(R.id.tv_school));
        pick("东区大学城");
        // This school drops 1010 and keeps 1008, and the shop filter then leaves 1008 alone.
        TestServer.waitFor(() -> !ids(list).contains(1010) && ids(list).contains(1008));
        openPicker(f.getView().findViewById(R.id.tv_store));
        pick("张记奶茶");
        TestServer.waitFor(() -> ids(list).equals(java.util.Collections.singletonList(1008)));

        EditText search = main.findViewById(R.id.edit_search);
        search.setText("13900000503");
        // The search field sits on the main activity and runs on the IME search action. The phone
        // number finds 1010 even though the school filter had dropped it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> ids(list).equals(java.util.Collections.singletonList(1010)));

        // Moving pay_time 90 minutes back puts 1010 in the timeout tab, where it is the only
        // order.
        db.find("orders", "order_id", 1010).addProperty("pay_time", TestServer.minutesAgo(90));
        click(main.findViewById(R.id.rbt_time_out));
        TestServer.waitFor(() -> text(row(list, 1010), R.id.tv_order_state).equals("已超时60分钟"));
        assertTrue(ids(list).size() == 1);
    }

    @Test
    public void theTimeoutTabShowsTheChosenRidersOrders() {
        Store db = TestServer.start();
        // Both orders get the same pay time 90 minutes back, so both count as timed out.
        String late = TestServer.minutesAgo(90);
        db.find("orders", "order_id", 1002).addProperty("pay_time", late);
        db.find("orders", "order_id", 1003).addProperty("pay_time", late);
        ManagerMainActivity main = ordersTab(R.id.rbt_time_out);
        View f = fragment(main, ManagerBeforeOrderFragment.class).getView();
        ListView list = f.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> ids(list).containsAll(java.util.Arrays.asList(1002, 1003)));
        TestServer.settle(); // the tab's first loads, before a filter's
        openPicker(f.findViewById(R.id.tv_school));
        pick("东区大学城");
        openPicker(f.findViewById(R.id.tv_rider));
        pick("赵骑手");
        // The school and rider filters together leave only 1003.
        TestServer.waitFor(() -> ids(list).equals(java.util.Collections.singletonList(1003)));
    }

    @Test
    public void anotherSchoolClearsTheStoreLabelAndAnAssignmentKeepsTheAllRidersRow() {
        Store db = TestServer.start();
        // Three orders are made late so the timeout tab can be filtered several ways.
        for (int id : new int[] {1002, 1008, 1010}) {
            db.find("orders", "order_id", id).addProperty("pay_time", TestServer.minutesAgo(90));
        }
        ManagerMainActivity main = ordersTab(R.id.rbt_time_out);
        View f = fragment(main, ManagerBeforeOrderFragment.class).getView();
        ListView list = f.findViewById(R.id.lv_data);
        row(list, 1010);
        TestServer.settle(); // the tab's first loads, before a filter's
        openPicker(f.findViewById(R.id.tv_school));
        pick("东区大学城");
        TestServer.settle();
        // Opening and then cancelling the assign picker must not change the rider filter's
        // entries.
        click(row(list, 1002).findViewById(R.id.bt_notice_rider)); // 指派配送员
        TestServer.waitFor(() -> picker() != null);
        ShadowDialog.getLatestDialog().cancel();
        openPicker(f.findViewById(R.id.tv_rider));
        // The rider filter still starts with its all-riders row after that picker was used.
        assertEquals("全部配送员", find(picker()).getDisplayedValues()[0]);
        pick("全部配送员");
        openPicker(f.findViewById(R.id.tv_store));
        pick("张记奶茶");
        // The shop filter within the school leaves 1008.
        TestServer.waitFor(() -> ids(list).equals(java.util.Collections.singletonList(1008)));
        openPicker(f.findViewById(R.id.tv_school));
        pick("西区师范学院");
        // The other school shows only 1010, with the shop filter dropped and its label emptied.
        TestServer.waitFor(() -> ids(list).equals(java.util.Collections.singletonList(1010)));
        assertEquals("", text(f, R.id.tv_store));
        // Lets trailing requests finish before the test ends.
        TestServer.settle();
    }
}
