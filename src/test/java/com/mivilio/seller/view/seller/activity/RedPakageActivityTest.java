/*
 * Tests for the red packet screens opened from a shop row: adding, editing, deleting and sending
 * packets, and refusing a start date later than the chosen end. change() builds the edit screen
 * from the intent the list queued for a result, and saved() submits it, waits for it to finish,
 * then gives the list RESULT_OK so it reloads. set() fills a text field, and send() fills the send
 * dialog and confirms it.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.view.seller.activity.ShopScreens.row;
import static com.mivilio.seller.view.seller.activity.ShopScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RedPakageActivityTest {
    @Test
    public void packetsAreAddedEditedDeletedAndSent() {
        // start returns the server's store, used below to check rows directly.
        Store db = TestServer.start();
        TestServer.loginSeller();
        RedPakageActivity a = ShopScreens.openFromShopRow(R.id.tv_store_redpakage, RedPakageActivity.class);
        ListView list = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
        // Seeded packets use a relative period, shown as valid for 7 days after being received.
        assertEquals("使用时限：领取后7天内", text(list, 0, R.id.item_redpakage_tv_time));

        a.findViewById(R.id.red_tv_right).performClick();
        ChangeActivity add = change(a);
        set(add, R.id.edit_title, "周末红包");
        set(add, R.id.edit_money, "8");
        set(add, R.id.edit_must, "30");
        set(add, R.id.edit_day, "0");
        // The dates use the current year so the range 01-01 to 12-31 stays around today.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        add.findViewById(R.id.tv_start_time).performClick();
        ShopScreens.pick("确定", year, 1, 1);
        add.findViewById(R.id.tv_end_time).performClick();
        ShopScreens.pick("确定", year, 12, 31);
        saved(a, add);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("周末红包", text(list, 2, R.id.item_redpakage_tv_title));
        // A minimum of 30 is shown with two decimals, "满30.00可用".
        assertEquals("满30.00可用", text(list, 2, R.id.item_redpakage_tv_must));
        assertEquals("使用时限：" + year + "-01-01至" + year + "-12-31", text(list, 2, R.id.item_redpakage_tv_time));

        row(list, 0).findViewById(R.id.item_redpakage_tv_change).performClick();
        ChangeActivity edit = change(a);
        assertEquals("开业红包", ((EditText) edit.findViewById(R.id.edit_title)).getText().toString());
        set(edit, R.id.edit_money, "6");
        saved(a, edit);
        // Changing the amount of the first packet to 6 must show as 6.00 after the reload.
        TestServer.waitFor(() -> "6.00".equals(text(list, 0, R.id.item_redpakage_tv_money)));

        row(list, 0).findViewById(R.id.item_redpakage_tv_delete).performClick();
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("老客回馈", text(list, 0, R.id.item_redpakage_tv_title));
        // Deleting one of the three packets leaves two in the list and sets the shop's
        // red_packet_count to 2.
        assertEquals(2, db.find("shops", "shop_id", 201).get("red_packet_count").getAsInt());

        row(list, 0).findViewById(R.id.item_redpakage_tv_send).performClick();
        // User 999 is refused with "用户不存在"; exactly one gift row at the end shows the refused send
        // stored nothing.
        send("999", "2");
        TestServer.waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        row(list, 0).findViewById(R.id.item_redpakage_tv_send).performClick();
        send("501", "2");
        TestServer.waitFor(() -> "发放成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject gift = db.all("red_packet_gifts").get(0);
        // JsonElement.toString prints numbers without quotes, so this passes only if all three
        // fields are stored as numbers: packet 2, user 501, count 2.
        assertEquals("2 501 2", gift.get("red_packet_id") + " " + gift.get("user_id") + " " + gift.get("num"));
        assertEquals(1, db.all("red_packet_gifts").size());
    }

    @Test
    public void aStartDatePickedAfterTheChosenEndIsRefused() {
        TestServer.start();
        TestServer.loginSeller();
        RedPakageActivity a = ShopScreens.openFromShopRow(R.id.tv_store_redpakage, RedPakageActivity.class);
        a.findViewById(R.id.red_tv_right).performClick();
        ChangeActivity add = change(a);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        add.findViewById(R.id.tv_end_time).performClick();
        ShopScreens.pick("确定", year, 6, 30);
        add.findViewById(R.id.tv_start_time).performClick();
        ShopScreens.pick("确定", year, 12, 31);
        // The refused start date shows a toast and leaves the start label unchanged.
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertNotEquals(year + "-12-31", ((TextView) add.findViewById(R.id.tv_start_time)).getText().toString());
        TestServer.settle();
    }

    private static ChangeActivity change(Activity from) {
        // peek leaves the queued intent in place, so saved() can take it later to return the
        // result.
        return Robolectric.buildActivity(ChangeActivity.class, shadowOf(from).peekNextStartedActivityForResult().intent).setup().get();
    }

    private static void saved(Activity list, ChangeActivity change) {
        change.findViewById(R.id.tv_sure).performClick();
        TestServer.waitFor(change::isFinishing);
        // Takes the queued for-result intent and delivers RESULT_OK to the list activity's
        // onActivityResult, which reloads the list.
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Both fields are read from the latest dialog, the send dialog that the send button just
     * opened.
     */
    private static void send(String userId, String num) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_id)).setText(userId);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_num)).setText(num);
        ShopScreens.dialogClick(R.id.tv_sure);
    }
}
