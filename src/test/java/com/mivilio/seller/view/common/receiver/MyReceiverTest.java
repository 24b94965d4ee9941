/*
 * Checks the push receiver. A broadcast shaped like the push SDK's delivery makes the app ring and
 * recount the pending orders shown on the seller home. A new-order notification rings, posts a
 * system notification and marks its order as printed on the server. Opening that notification
 * switches the main screen to the orders tab. ring makes the order sound playable under
 * ShadowMediaPlayer and collects the players created after it is called.
 */
package com.mivilio.seller.view.common.receiver;

import static com.mivilio.seller.TestServer.waitFor;
import static com.mivilio.seller.view.seller.fragment.OrderFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.server.Store;
import com.mivilio.seller.view.seller.activity.MainActivity;
import com.mivilio.seller.view.seller.fragment.OrderFragment;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    /** The order ring playable; the players created from now on. */
    private static List<MediaPlayer> ring(Application app) {
        List<MediaPlayer> players = new ArrayList<>();
        // ShadowMediaPlayer plays only sources it has media info for; this registers 2000 ms of
        // sound with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.order_ring),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The create listener is static and replaced on each call, and it adds players in creation
        // order, so get(0) is the first player made after ring.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    @Test
    public void aPushAsTheSdkDeliversItRingsAndRecountsPendingOrders() {
        Application app = RuntimeEnvironment.getApplication();
        Store db = TestServer.start();
        TestServer.loginSeller();
        MainActivity main = TestServer.launch();
        TextView pending = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_manager_order_count);
        // The seed data gives two pending orders, shown as "2个", before the push.
        waitFor(() -> pending.getText().toString().contains("2个"));
        List<MediaPlayer> players = ring(app);
        // deepCopy keeps order 1001 itself unchanged when the copy's id becomes 1012.
        JsonObject order = db.find("orders", "order_id", 1001).deepCopy();
        order.addProperty("order_id", 1012);
        db.add("orders", order);

        // The app's category and package let the broadcast reach the receiver that is registered
        // for it; EXTRA_KIND marks it as a received notification.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_KIND, JPushInterface.ACTION_NOTIFICATION_RECEIVED));
        // The count reaches "3个" only after the app asks the server again, which now holds order
        // 1012.
        waitFor(() -> pending.getText().toString().contains("3个"));
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void newOrderPushRingsNotifiesAndOpensTheOrdersTab() {
        Application app = RuntimeEnvironment.getApplication();
        Store db = TestServer.start();
        TestServer.loginSeller();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        List<MediaPlayer> players = ring(app);

        // onReceive is called directly here, with a title, an alert and a JSON extra that holds
        // the order id.
        new MyReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "新订单")
                .putExtra(JPushInterface.EXTRA_ALERT, "您有一个新订单")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"order_id\":1001}"));
        assertTrue(players.get(0).isPlaying());
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals("新订单", shadowOf(shown.get(0)).getContentTitle());
        // the new order's ticket is fetched for the Bluetooth printer
        waitFor(() -> Store.is(db.find("orders", "order_id", 1001), "printed", 1));

        // The shadow of the notification's PendingIntent gives back the intent it wraps.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // The saved intent is delivered to the MainActivity that is already running.
        main.newIntent(open);
        waitFor(() -> ((RadioButton) main.get().findViewById(R.id.rbt_order)).isChecked());
        ListView orders = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) {
                // The orders tab must be the visible fragment.
                assertTrue(f.isVisible());
                orders = f.getView().findViewById(R.id.lv_data);
            }
        }
        ListView list = orders;
        // The list fills asynchronously, so the test waits for the row that matches "1".
        waitFor(() -> row(list, "1") != null);
    }
}
