/*
 * Robolectric tests of Bluetooth printing to a shadowed bonded device named GP-58, whose socket
 * output is read back as the printed text in GBK. setUp resets BtService's static connection flag
 * and the saved printer address so no earlier state is carried in. tearDown restores the RxJava
 * scheduler hooks, clears the address and destroys any service that was started. The tests cover
 * finding and connecting a printer from the print settings screen, printing from order details,
 * periodic printing of accepted orders under a TestScheduler, the no-connection toast, and a print
 * with an unclosed tag.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.TestServer.waitFor;
import static com.mivilio.seller.view.seller.fragment.OrderFragmentTest.click;
import static com.mivilio.seller.view.seller.fragment.OrderFragmentTest.tap;
import static com.mivilio.seller.view.seller.fragment.OrderFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.ListView;

import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.server.Store;
import com.mivilio.seller.view.common.activity.OrderDetailsActivity;
import com.mivilio.seller.view.common.receiver.BtService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** The printer is Robolectric's Bluetooth stand-in: what the app writes to its socket is the paper. */
@RunWith(RobolectricTestRunner.class)
public class BtPrintTest {
    /**
     * Used both to create the shadow device and as the saved printer address, so the service
     * connects to the same device the sink reads from.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects every byte read so far; reading the sink removes the bytes, so this buffer holds
     * the full printout.
     */
    private final ByteArrayOutputStream paper = new ByteArrayOutputStream();
    private BluetoothDevice printer;
    private InputStream sink;
    private ServiceController<BtService> service;

    @Before
    public void setUp() throws IOException {
        TestServer.start();
        // isconnect is static and would otherwise keep its value from an earlier test in the same
        // JVM.
        BtService.isconnect = false;
        PreferencesHelper.getInstance().saveBtAddress(null);
        PreferencesHelper.getInstance().clearPrintBean();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        printer = adapter.getRemoteDevice(ADDRESS);
        shadowOf(printer).setName("GP-58");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        // paper() drains this stream to see what has been printed.
        sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).getOutputStreamSink();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        PreferencesHelper.getInstance().saveBtAddress(null);
        if (service != null) {
            service.destroy();
        }
    }

    /** The paper printed so far, as the printer reads it (GBK). */
    private String paper() {
        try {
            // Drains what is available, then decodes the whole buffer again, so earlier lines stay
            // included and a multi-byte character split across reads decodes once it is complete.
            while (sink.available() > 0) {
                paper.write(sink.read());
            }
            return paper.toString("GBK");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean tick(TestScheduler clock) {
        // Returns true so it can sit at the front of a waitFor condition, moving the clock 30
        // seconds on every poll.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        return true;
    }

    /** BtService as the system runs it once MainActivity asks for it. */
    private void startService() {
        // Runs create and then startCommand with flags 0 and startId 1.
        service = Robolectric.buildService(BtService.class).create().startCommand(0, 1);
    }

    /** Order 1001's details screen, loaded. */
    private OrderDetailsActivity details() {
        OrderBean bean = new OrderBean();
        // Only the order id is passed; the screen loads the rest itself, so the test waits until
        // the order number is shown.
        bean.setOrder_id(1001);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(app, OrderDetailsActivity.class).putExtra("data_key1", bean)).setup().get();
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_order_number).length() > 0);
        return details;
    }

    @Test
    public void foundPrinterIsConnectedPrintsATestPageAndOrders() {
        PrintActivity print = (PrintActivity) SellerHome.open("打印设置");
        startService();
        click(print.findViewById(R.id.ll_bt_search));
        DeviceListActivity devices = TestServer.next(print);
        // Delivers the found-device broadcast that discovery would send, carrying the shadow
        // printer.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        ListView found = devices.findViewById(R.id.lv_new_devices);
        waitFor(() -> Ui.row(found, "GP-58") != null);

        click(Ui.row(found, "GP-58").findViewById(R.id.bt_connect));
        // The button reading 断开 marks the connection as made; the address is saved at the same
        // time.
        waitFor(() -> "断开".equals(text(Ui.row(found, "GP-58"), R.id.bt_connect)));
        assertEquals(ADDRESS, PreferencesHelper.getInstance().getBtAddress());
        click(Ui.row(found, "GP-58").findViewById(R.id.bt_test));
        waitFor(() -> paper().contains("蓝牙打印机连接成功"));

        // an order's details print through the same printer
        shadowOf(printer).setConnected(true);
        click(details().findViewById(R.id.tv_print));
        tap("蓝牙打印");
        // the service writes the order piece by piece, so wait for the lines themselves
        waitFor(() -> paper().contains("订单号:2024001001") && paper().contains("红烧肉饭  x1  18.00"));

        // This entry opens a web page for user 101, which is fetched from TestServer to check the
        // cloud printer table.
        click(print.findViewById(R.id.ll_bt_gprs));
        Intent web = shadowOf(print).getNextStartedActivity();
        assertTrue(web.getStringExtra("data_key2").endsWith("mobile/prints/index?user_id=101"));
        assertTrue(TestServer.page(web.getStringExtra("data_key2")).contains("<tr><td>奶茶前台</td><td>GP-0202-0001</td><td>张记奶茶</td></tr>"));
    }

    @Test
    public void connectedPrinterPrintsEachAcceptedOrderOnce() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler task runs on this clock, so the 30-second poll fires only
        // when tick moves it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        TestServer.loginSeller();
        PreferencesHelper.getInstance().saveBtAddress(ADDRESS);
        TestServer.launch();
        // The service is started only once the logged-in user info is cached; the test then waits
        // for the connection before polling.
        waitFor(() -> PreferencesHelper.getInstance().getUserInfo() != null);
        startService();
        waitFor(() -> BtService.isconnect);

        // every 30 s (the poll subscribes on another thread, so the clock keeps moving until it prints)
        waitFor(() -> tick(clock) && paper().contains("订单号:2024001002") && paper().contains("订单号:2024001003"));
        Store db = TestServer.db();
        // The server marks order 1002 as printed.
        assertTrue(Store.is(db.find("orders", "order_id", 1002), "printed", 1));

        // Changing order 1001's status to 1 makes it eligible on the next poll.
        db.find("orders", "order_id", 1001).addProperty("order_status", 1);
        waitFor(() -> tick(clock) && paper().contains("订单号:2024001001"));
        // Splitting with limit -1 keeps trailing empty parts, so occurrences equal parts minus
        // one; "a X b X" split on X gives 3 parts, meaning 2 prints.
        assertEquals(1, paper().split("订单号:2024001002", -1).length - 1);
    }

    @Test
    public void printingWithNoPrinterConnectedAsksForOne() {
        TestServer.loginSeller();
        startService();
        // the system still lists the printer as connected, but the service holds no connection
        shadowOf(printer).setConnected(true);
        click(details().findViewById(R.id.tv_print));
        tap("蓝牙打印");
        waitFor(() -> "请连接蓝牙打印机".equals(ShadowToast.getTextOfLatestToast()));
        // Runs any remaining queued work before the test ends.
        TestServer.settle();
    }

    @Test
    public void aPrintWithAnUnclosedTagIsRefusedAndTheNextOneStillPrints() {
        PreferencesHelper.getInstance().saveBtAddress(ADDRESS);
        startService();
        waitFor(() -> BtService.isconnect);
        // "<P>少放辣" lacks its closing tag and is refused with a toast; the well-formed message
        // after it still prints.
        new EventBusUtil<String>().post(BtService.MESSAGE_SEND, "<P>少放辣");
        waitFor(() -> "打印格式出错".equals(ShadowToast.getTextOfLatestToast()));
        new EventBusUtil<String>().post(BtService.MESSAGE_SEND, "<P>多加饭</P>");
        waitFor(() -> paper().contains("多加饭"));
    }
}
