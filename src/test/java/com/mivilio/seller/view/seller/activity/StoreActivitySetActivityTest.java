/*
 * Tests the promotions screen reached from shop 201's row. The first test adds a spend-and-reduce
 * tier and sets its end date. It also fills the gift and new-customer promotions and flips two
 * delivery switches, each saved to the shop as soon as it is tapped. After a save it checks the
 * four stored proms; reopening shows them, and deleting a tier leaves three. The second test
 * checks that a lone dot as the gift amount is refused and that 5.05 survives a save and reload.
 * The third seeds a reduction of 2.05, checks that it shows as is, and that a refused edit leaves
 * the row unchanged.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.view.seller.activity.ShopScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreActivitySetActivityTest {
    @Test
    public void promotionsAndDeliverySwitchesAreSavedAndATierIsDeleted() {
        Store db = TestServer.start();
        TestServer.loginSeller();
        StoreActivitySetActivity a = ShopScreens.openFromShopRow(R.id.tv_store_activity, StoreActivitySetActivity.class);
        ListView tiers = a.findViewById(R.id.lv_data);
        // One seeded tier is shown once loaded, and its switch starts checked.
        TestServer.waitFor(() -> tiers.getAdapter().getCount() == 1);
        assertEquals("30", text(tiers, 0, R.id.tv_full_money));
        assertTrue(((CheckBox) a.findViewById(R.id.cb_mj_activity_switch)).isChecked());

        a.findViewById(R.id.tv_add).performClick();
        // tv_add opens the tier dialog; tier() fills it and confirms, which adds a second row.
        tier("50", "10");
        assertEquals("10", text(tiers, 1, R.id.tv_reduce_money));
        a.findViewById(R.id.tv_end_time).performClick();
        // Year, month and day wheel values; each type 0 prom is stored with that day at 23:59:59
        // as its end time.
        ShopScreens.pick("确定", 2030, 12, 31);
        assertEquals("2030-12-31", ((TextView) a.findViewById(R.id.tv_end_time)).getText().toString());
        a.findViewById(R.id.cb_gift_switch).performClick();
        ((EditText) a.findViewById(R.id.edit_full_money)).setText("60");
        ((EditText) a.findViewById(R.id.edit_send_gift)).setText("可乐");
        a.findViewById(R.id.cb_sd_switch).performClick();
        ((EditText) a.findViewById(R.id.tv_yh_money)).setText("3");
        a.findViewById(R.id.cb_ps_switch).performClick();
        // The delivery switches are saved to the shop on tap; each one is awaited before the next
        // tap.
        TestServer.waitFor(() -> Store.is(db.find("shops", "shop_id", 201), "cost_ratio", 1));
        a.findViewById(R.id.cb_ps_diy_switch).performClick();
        TestServer.waitFor(() -> Store.is(db.find("shops", "shop_id", 201), "delivery_extra_fee_status", 1));
        a.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(a::isFinishing);
        // Two type 0 tiers share the end date, followed by one type 1 and one type 2 prom; the
        // type 1 entry carries the gift amount 60 as both condition and money.
        assertEquals("[0 满30减5 30 5 1 2030-12-31 23:59:59, 0 满50减10 50 10 1 2030-12-31 23:59:59, 1 可乐 60 60 1, 2 店铺新客减3元 0 3 1]", proms(db));
        // The shop's own prom array also holds four entries.
        assertEquals(4, db.find("shops", "shop_id", 201).getAsJsonArray("prom").size());

        StoreActivitySetActivity again = ShopScreens.openFromShopRow(R.id.tv_store_activity, StoreActivitySetActivity.class);
        ListView shown = again.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> shown.getAdapter().getCount() == 2);
        assertEquals("可乐", ((EditText) again.findViewById(R.id.edit_send_gift)).getText().toString());
        assertEquals("3", ((EditText) again.findViewById(R.id.tv_yh_money)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_ps_switch)).isChecked());
        // A delete must be confirmed in a dialog; afterwards the 50 tier is first and three proms
        // remain stored.
        ShopScreens.row(shown, 0).findViewById(R.id.img_delete).performClick();
        ShopScreens.dialogClick(R.id.tv_sure);
        TestServer.waitFor(() -> shown.getAdapter().getCount() == 1);
        assertEquals("50", text(shown, 0, R.id.tv_full_money));
        assertEquals(3, db.where("proms", "shop_id", 201).size());
    }

    @Test
    public void aDotGiftAmountIsRefusedAndANewCustomerAmountOf505ReopensAs505() {
        TestServer.start();
        TestServer.loginSeller();
        StoreActivitySetActivity a = ShopScreens.openFromShopRow(R.id.tv_store_activity, StoreActivitySetActivity.class);
        TestServer.waitFor(() -> ((ListView) a.findViewById(R.id.lv_data)).getAdapter().getCount() == 1);
        a.findViewById(R.id.cb_gift_switch).performClick();
        ((EditText) a.findViewById(R.id.edit_full_money)).setText(".");
        ((EditText) a.findViewById(R.id.edit_send_gift)).setText("可乐");
        a.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入满赠金额", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // The gift is switched off again, so the dot amount no longer blocks the save.
        a.findViewById(R.id.cb_gift_switch).performClick();
        a.findViewById(R.id.cb_sd_switch).performClick();
        ((EditText) a.findViewById(R.id.tv_yh_money)).setText("5.05");
        a.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(a::isFinishing);
        StoreActivitySetActivity again = ShopScreens.openFromShopRow(R.id.tv_store_activity, StoreActivitySetActivity.class);
        TestServer.waitFor(() -> ((ListView) again.findViewById(R.id.lv_data)).getAdapter().getCount() == 1);
        // The 5.05 typed before the save comes back unchanged after the round trip through the
        // server.
        assertEquals("5.05", ((EditText) again.findViewById(R.id.tv_yh_money)).getText().toString());
        TestServer.settle();
    }

    @Test
    public void aTierOf205ShowsAsIsAndARefusedEditLeavesIt() {
        Store db = TestServer.start();
        TestServer.loginSeller();
        // Prom 1's money is set to 2.05 before the screen loads, so the row must show the stored
        // value.
        db.find("proms", "prom_id", 1).addProperty("money", 2.05);
        StoreActivitySetActivity a = ShopScreens.openFromShopRow(R.id.tv_store_activity, StoreActivitySetActivity.class);
        ListView tiers = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> tiers.getAdapter().getCount() == 1);
        assertEquals("2.05", text(tiers, 0, R.id.tv_reduce_money));
        a.findViewById(R.id.tv_add).performClick();
        tier("50", "10");
        TestServer.waitFor(() -> tiers.getAdapter().getCount() == 2);
        // Tapping the first row opens its dialog; 50 with a reduction of 8 is refused with a
        // toast, and the dialog is then cancelled.
        ShopScreens.row(tiers, 0).performClick();
        tier("50", "8");
        assertEquals("请输入正确的满减金额", ShadowToast.getTextOfLatestToast());
        ShopScreens.dialogClick(R.id.tv_cancel);
        // The refused edit leaves row 0 at 30 and 2.05.
        assertEquals("30", text(tiers, 0, R.id.tv_full_money));
        assertEquals("2.05", text(tiers, 0, R.id.tv_reduce_money));
        TestServer.settle();
    }

    /** Types a tier into the dialog shown last and taps its sure button. */
    private static void tier(String full, String reduce) {
        // Lets the dialog open and settle before its fields are set.
        TestServer.waitFor(() -> true);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_full_money)).setText(full);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_reduce_money)).setText(reduce);
        ShopScreens.dialogClick(R.id.tv_sure);
    }

    private static String proms(Store db) {
        List<String> out = new ArrayList<>();
        for (JsonObject p : db.where("proms", "shop_id", 201)) {
            // type and status are printed through JsonElement.toString, condition and money as
            // ints, and end_time only for type 0.
            out.add(p.get("type") + " " + p.get("title").getAsString() + " " + p.get("condition").getAsInt() + " " + p.get("money").getAsInt()
                    + " " + p.get("status") + (p.get("type").getAsInt() == 0 ? " " + p.get("end_time").getAsString() : ""));
        }
        return out.toString();
    }
}
