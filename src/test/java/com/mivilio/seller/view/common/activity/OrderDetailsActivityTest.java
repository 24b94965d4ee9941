/*
 * Checks the order details screen for seller and manager logins: the fields it shows, its copy,
 * call, message and cloud print actions, how it behaves when loading failed, and how it shows the
 * relay rider, the pickup name and an overdue total. open builds the screen and waits for the
 * order number, because the details arrive later from the server. intent builds a start intent
 * that carries only an order id. Tests edit the Store returned by TestServer.start before opening
 * the screen, so the server answers from the edited rows.
 */
package com.mivilio.seller.view.common.activity;

import static com.mivilio.seller.TestServer.waitFor;
import static com.mivilio.seller.view.seller.fragment.OrderFragmentTest.click;
import static com.mivilio.seller.view.seller.fragment.OrderFragmentTest.row;
import static com.mivilio.seller.view.seller.fragment.OrderFragmentTest.tap;
import static com.mivilio.seller.view.seller.fragment.OrderFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.server.Store;
import com.mivilio.seller.view.seller.activity.MainActivity;
import com.mivilio.seller.view.seller.activity.Ui;
import com.mivilio.seller.view.seller.fragment.OrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    private Store db;

    @Before
    public void setUp() {
        // The Store is kept so tests can edit rows before the app asks for them and read back what
        // the app wrote.
        db = TestServer.start();
    }

    private static View open(Intent intent) {
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        View screen = details.getWindow().getDecorView();
        // An empty order number means the reply has not been applied yet; waitFor runs the main
        // looper until it has.
        waitFor(() -> text(screen, R.id.tv_order_number).length() > 0);
        return screen;
    }

    private static Intent intent(int orderId) {
        // Only the order id is set; every other field asserted later has to come from the server's
        // reply.
        OrderBean bean = new OrderBean();
        bean.setOrder_id(orderId);
        return new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("data_key1", bean);
    }

    @Test
    public void sellerSeesCopiesCallsMessagesAndCloudPrints() {
        TestServer.loginSeller();
        // The permission is granted beforehand, so the confirmed call is expected to start
        // ACTION_CALL straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = TestServer.launch();
        click(main.findViewById(R.id.rbt_order));
        ListView orders = null;
        // The fragment list holds every tab's fragment; the list is taken from the one that is an
        // OrderFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                orders = f.getView().findViewById(R.id.lv_data);
            }
        }
        // Copied into an effectively final local so the lambdas can use it.
        ListView list = orders;
        // The list fills asynchronously, so the test waits for the row that matches "8" before
        // tapping it to open its details.
        waitFor(() -> row(list, "8") != null);
        click(row(list, "8"));
        View screen = open(shadowOf(main).getNextStartedActivity());
        assertEquals("2024001008", text(screen, R.id.tv_order_number));
        assertEquals("商家未接单", text(screen, R.id.tv_order_state));
        assertEquals("张记奶茶      13800000101", text(screen, R.id.tv_store_name));
        assertEquals("1次", text(screen, R.id.tv_seller_sd_num));
        assertNotNull(Ui.row(screen.findViewById(R.id.lv_data), "珍珠奶茶"));

        // Copy puts the order number on the system clipboard as the first item of the primary
        // clip.
        click(screen.findViewById(R.id.tv_order_number_copy));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("2024001008", clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(screen.findViewById(R.id.img_call_to_custom));
        // After the confirmation choice, the call intent is read from the application's queue,
        // with the customer's number as a tel: URI.
        tap("呼叫");
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000502", call.getDataString());

        click(screen.findViewById(R.id.img_weichat));
        ((EditText) Ui.dialog().findViewById(R.id.edit_content)).setText("您的奶茶马上做好");
        // Sending posts the message to the server; the newest row of the messages table is the one
        // this send added.
        click(Ui.dialog().findViewById(R.id.tv_sure));
        waitFor(() -> ShadowToast.showedToast("消息发送成功"));
        List<JsonObject> sent = db.all("messages");
        assertEquals("您的奶茶马上做好", sent.get(sent.size() - 1).get("content").getAsString());
        assertEquals(502, sent.get(sent.size() - 1).get("user_id").getAsInt());

        click(screen.findViewById(R.id.tv_print));
        // Cloud printing stores a print job keyed by order id 1008 that carries the printer's
        // serial number.
        tap("云打印");
        waitFor(() -> ShadowToast.showedToast("打印成功"));
        JsonObject job = db.find("print_jobs", "order_id", 1008);
        assertEquals("GP-0202-0001", job.get("sn").getAsString());
    }

    @Test
    public void managerDetailsComeFromTheManagerEndpoint() {
        TestServer.loginManager();
        View screen = open(intent(1010));
        assertEquals("2024001010", text(screen, R.id.tv_order_number));
        assertEquals("李家面馆      13800000102", text(screen, R.id.tv_store_name));
    }

    @Test
    public void aMessageSentWhenTheDetailsFailedToLoadAsksToRetry() {
        TestServer.loginSeller();
        // Giving shop 201 to user 999 makes the server answer order 1001 with "订单不存在", so the
        // details never load.
        db.find("shops", "shop_id", 201).addProperty("user_id", 999);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent(1001)).setup().get();
        waitFor(() -> ShadowToast.showedToast("订单不存在"));
        click(details.findViewById(R.id.img_weichat));
        ((EditText) Ui.dialog().findViewById(R.id.edit_content)).setText("马上好");
        click(Ui.dialog().findViewById(R.id.tv_sure));
        // Without loaded details, the send button only shows the retry toast, with no wait needed.
        assertEquals("订单信息获取中请重试", ShadowToast.getTextOfLatestToast());
        // settle lets requests still in flight finish within this test rather than in the next
        // one.
        TestServer.settle();
    }

    @Test
    public void detailsShowTheRelayRiderThePickupNameAndTheOverdueTotal() {
        TestServer.loginSeller();
        JsonObject late = db.find("orders", "order_id", 1003);
        // With ps_id cleared and relay_id set, the screen is expected to name relay rider 302 and
        // give it the B-side label.
        late.addProperty("ps_id", 0);
        late.addProperty("relay_id", 302);
        // A blank confirm_time and a finish_time ten minutes ago give an overdue total, which is
        // expected in red, 0xFFFF5555.
        late.addProperty("confirm_time", "");
        late.addProperty("finish_time", TestServer.minutesAgo(10));
        View screen = open(intent(1003));
        assertEquals("钱骑手", text(screen, R.id.tv_rider_name));
        assertEquals("B端配送员", text(screen, R.id.tv_rider_label));
        assertEquals(0xFFFF5555, ((TextView) screen.findViewById(R.id.tv_all_use_time)).getCurrentTextColor());

        JsonObject pickup = db.find("orders", "order_id", 1001);
        // Pickup delivery, type 1, is expected to put picked_up_name in the customer name field.
        pickup.addProperty("delivery_type", 1);
        pickup.addProperty("picked_up_name", "王同学");
        assertEquals("王同学", text(open(intent(1001)), R.id.tv_custom_name));
        TestServer.settle();
    }
}
