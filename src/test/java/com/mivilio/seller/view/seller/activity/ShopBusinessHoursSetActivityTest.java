/*
 * Tests the opening-hours screen reached from shop 201's row against the in-process Store. The
 * first test clears the second range, confirming it in a dialog, and sets the third range through
 * two picker pages. It then flips the timing and reservation switches, each saved to the shop as
 * soon as it is tapped, and submits. Exactly two stored ranges are expected, and both switches
 * must be checked on reopening. The second test has the server refuse the reservation switch and
 * checks that the box is unchecked again and the stored status is unchanged.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.view.seller.activity.ShopScreens.row;
import static com.mivilio.seller.view.seller.activity.ShopScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopBusinessHoursSetActivityTest {
    @Test
    public void rangesAndSwitchesAreSavedAndShownAgain() {
        Store db = TestServer.start();
        TestServer.loginSeller();
        ShopBusinessHoursSetActivity a = ShopScreens.openFromShopRow(R.id.tv_store_open_time, ShopBusinessHoursSetActivity.class);
        ListView list = a.findViewById(R.id.lv_data);
        // Row 1 shows the seeded second range once the list has loaded; three rows are expected in
        // all.
        TestServer.waitFor(() -> list.getCount() > 1 && "16:00~22:00".equals(text(list, 1, R.id.tv_time)));
        assertEquals(3, list.getAdapter().getCount());

        row(list, 1).findViewById(R.id.tv_clear_time).performClick();
        ShopScreens.dialogClick(R.id.tv_sure);
        TestServer.waitFor(() -> text(list, 1, R.id.tv_time).isEmpty());
        // The clear is sent to the server at once, so one opening_times record is left for the
        // shop before any submit.
        assertEquals(1, db.where("opening_times", "shop_id", 201).size());

        row(list, 2).findViewById(R.id.tv_time).performClick();
        // Two picker pages: a value and the next-step button, then a value and the confirm button;
        // 108 and 126 are the wheel values that the assertion below expects to show as
        // 18:00~21:00.
        ShopScreens.pick("下一步", 108);
        ShopScreens.pick("确定", 126);
        assertEquals("18:00~21:00", text(list, 2, R.id.tv_time));

        a.findViewById(R.id.cb_shop_time).performClick();
        a.findViewById(R.id.cb_shop_order).performClick();
        // Each switch is saved to the shop on its own tap, well before the submit button is
        // pressed.
        TestServer.waitFor(() -> Store.is(db.find("shops", "shop_id", 201), "is_timing", 1)
                && Store.is(db.find("shops", "shop_id", 201), "rest_reservation_status", 1));
        a.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(a::isFinishing);
        List<String> ranges = new ArrayList<>();
        db.where("opening_times", "shop_id", 201).forEach(t -> ranges.add(t.get("start_time").getAsString() + "-" + t.get("end_time").getAsString()));
        // Stored times carry seconds, while the list shows only hours and minutes.
        assertEquals("[08:00:00-14:00:00, 18:00:00-21:00:00]", ranges.toString());

        ShopBusinessHoursSetActivity again = ShopScreens.openFromShopRow(R.id.tv_store_open_time, ShopBusinessHoursSetActivity.class);
        ListView shown = again.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> shown.getCount() > 1 && "18:00~21:00".equals(text(shown, 1, R.id.tv_time)));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_shop_time)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_shop_order)).isChecked());
    }

    @Test
    public void aRefusedReservationSwitchIsPutBackWithoutSendingAgain() {
        Store db = TestServer.start();
        TestServer.loginSeller();
        ShopBusinessHoursSetActivity a = ShopScreens.openFromShopRow(R.id.tv_store_open_time, ShopBusinessHoursSetActivity.class);
        ListView list = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> list.getCount() > 1);
        JsonObject shop = db.find("shops", "shop_id", 201);
        // Giving the shop another user_id makes the server answer the switch with the error toast
        // awaited below.
        shop.addProperty("user_id", 999);
        a.findViewById(R.id.cb_shop_order).performClick();
        TestServer.waitFor(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The owner is restored before settling, so any repeat of the request would now succeed
        // and show the success toast, which the next assertion rules out.
        shop.addProperty("user_id", 101);
        TestServer.settle();
        assertFalse(ShadowToast.showedToast("修改成功"));
        assertFalse(((CheckBox) a.findViewById(R.id.cb_shop_order)).isChecked());
        // The stored reservation status is still 0, so the refused tap changed nothing on the
        // server.
        assertEquals(0, shop.get("rest_reservation_status").getAsInt());
    }
}
