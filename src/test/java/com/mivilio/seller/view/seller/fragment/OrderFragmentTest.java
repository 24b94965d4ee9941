/*
 * Drives the orders tab against the test server: accepting a new order, marking a meal ready and
 * delivering it, refusing an order and an after-sale request, and marking an order ready by
 * scanning its ticket code. Setup logs a seller in, grants the camera permission for the scan
 * screen, launches the main screen, switches to the orders tab and keeps the OrderFragment's view.
 * Rows are found by the day's order number, and order() reads the live record from the store.
 * click idles the main looper after each click, so handlers posted by one step have run before the
 * next.
 */
package com.mivilio.seller.view.seller.fragment;

import static com.mivilio.seller.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.server.Store;
import com.mivilio.seller.view.common.activity.OrderDetailsActivity;
import com.mivilio.seller.view.seller.activity.MainActivity;
import com.mivilio.seller.view.seller.activity.QRScanActivity;
import com.mivilio.seller.view.seller.activity.ScanResultActivity;
import com.mivilio.seller.view.seller.activity.Ui;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {
    private Store db;
    private MainActivity main;
    private View tab;

    @Before
    public void openOrdersTab() {
        db = TestServer.start();
        TestServer.loginSeller();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = TestServer.launch();
        click(main.findViewById(R.id.rbt_order));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                tab = f.getView();
            }
        }
    }

    /** Clicks, then lets ButterKnife's double-tap guard open again. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps in the latest dialog, idling once more after the click.
     */
    public static void tap(String text) {
        click(Ui.text(Ui.dialog().getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(String dayNum) {
        return row(tab.findViewById(R.id.lv_data), dayNum);
    }

    /** The shown row of an order list whose order number (the day's number) is dayNum, or null. */
    public static View row(ListView list, String dayNum) {
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (dayNum.equals(text(list.getChildAt(i), R.id.tv_order_number))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Polls until the row appears, then looks it up again to return the current row view.
     */
    private View waitRow(String dayNum) {
        waitFor(() -> row(dayNum) != null);
        return row(dayNum);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private JsonObject order(int id) {
        return db.find("orders", "order_id", id);
    }

    @Test
    public void acceptedNewOrderShowsAsAcceptedInListDetailsAndServer() {
        waitRow("1");
        TestServer.settle();
        click(row("1").findViewById(R.id.bt_get_order));
        // Once accepted, the order's status is 1 and it leaves the new-orders list.
        waitFor(() -> order(1001).get("order_status").getAsInt() == 1 && row("1") == null);
        assertTrue(ShadowToast.showedToast("接单成功"));
        assertNotEquals("", order(1001).get("ensure_time").getAsString());
        // no cloud printer in this shop: the ticket was fetched for the Bluetooth printer
        waitFor(() -> Store.is(order(1001), "printed", 1));

        // The accepted order now shows in the in-progress tab with the meal-ready button.
        click(tab.findViewById(R.id.rbt_doing));
        View row = waitRow("1");
        assertEquals("待出餐", text(row, R.id.tv_order_state));
        assertEquals("确认出餐", text(row, R.id.bt_meal_finish));

        click(row);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The details screen is built from the intent the row click started, and its fields fill
        // in asynchronously, hence the wait; it shows the full order number, not the day's number.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, next).setup().get();
        View screen = details.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.tv_order_number).length() > 0);
        assertEquals("2024001001", text(screen, R.id.tv_order_number));
        assertEquals("商家未出餐", text(screen, R.id.tv_order_state));
        assertEquals(order(1001).get("ensure_time").getAsString(), text(screen, R.id.tv_seller_jd_time));
    }

    @Test
    public void mealReadyThenOwnDeliveryAndNoCancelOnceDelivering() {
        click(tab.findViewById(R.id.rbt_doing));
        click(waitRow("2").findViewById(R.id.bt_meal_finish));
        // After the meal is ready the status is 2 and the same button reads "自主配送", so the next
        // click on it starts own delivery.
        waitFor(() -> Store.is(order(1002), "order_status", 2) && "自主配送".equals(text(row("2"), R.id.bt_meal_finish)));
        assertEquals("待配送", text(row("2"), R.id.tv_order_state));

        click(row("2").findViewById(R.id.bt_meal_finish));
        // Own delivery asks for a reason in a dialog: a reason row's radio button is picked, then
        // confirmed.
        click(Ui.row(Ui.dialog().findViewById(R.id.lv_delivery_reason), "骑手超时未到店").findViewById(R.id.rbt_reason));
        tap("确定");
        waitFor(() -> Store.is(order(1002), "shipping_status", 1) && "配送中".equals(text(row("2"), R.id.tv_order_state)));
        assertEquals(2, order(1002).getAsJsonObject("distribution_status").get("key").getAsInt());

        // Once the order is being delivered, cancelling is refused with a toast and the status
        // stays 2.
        click(row("2").findViewById(R.id.bt_cancel_order));
        assertEquals("骑手正在配送中", ShadowToast.getTextOfLatestToast());
        assertEquals(2, order(1002).get("order_status").getAsInt());
    }

    @Test
    public void refusalsGoThroughTheirDialogs() {
        // A refused new order gets status 5 and appears under canceled as "已拒绝".
        click(waitRow("8").findViewById(R.id.bt_refuse));
        tap("确定");
        waitFor(() -> Store.is(order(1008), "order_status", 5));
        click(tab.findViewById(R.id.rbt_canceled));
        assertEquals("已拒绝", text(waitRow("8"), R.id.tv_rider_time));

        click(tab.findViewById(R.id.rbt_after_sales));
        click(waitRow("7").findViewById(R.id.bt_refuse));
        // Confirming without a reason only shows a toast, so the same dialog stays as the latest
        // one for typing the reason.
        tap("确定");
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        ((EditText) Ui.dialog().findViewById(R.id.edit_content)).setText("两份都已送达");
        tap("确定");
        // The after-sale record gets status 2 with the typed cause, and the row hides its action
        // bar.
        waitFor(() -> Store.is(order(1007).getAsJsonObject("after_sale"), "status", 2) && "拒绝".equals(text(row("7"), R.id.tv_order_state)));
        assertEquals("两份都已送达", order(1007).getAsJsonObject("after_sale").get("refuse_cause").getAsString());
        assertFalse(row("7").findViewById(R.id.ll_order_option).isShown());
    }

    @Test
    public void scanningTheTicketCodeMarksTheMealReady() {
        click(tab.findViewById(R.id.tv_scan));
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(QRScanActivity.class.getName(), scan.getComponent().getClassName());
        QRScanActivity scanner = Robolectric.buildActivity(QRScanActivity.class, scan).setup().get();
        CaptureFragment camera = (CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        // A code that is not an order ticket opens ScanResultActivity showing the raw text.
        camera.decode(CodeUtils.createImage("其他二维码", 300, 300, null));
        ScanResultActivity other = Robolectric.buildActivity(ScanResultActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
        assertEquals("其他二维码", text(other.getWindow().getDecorView(), R.id.tv_result));
        // A ticket code carrying order 1002 ends the scanner with RESULT_OK; the result is handed
        // back to main by hand, which marks the meal ready and sets the status to 2.
        camera.decode(CodeUtils.createImage("mivilio_seller_cc_orderId=1002", 300, 300, null));
        assertEquals(QRScanActivity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitFor(() -> ShadowToast.showedToast("已出餐"));
        assertEquals(2, order(1002).get("order_status").getAsInt());
    }
}
