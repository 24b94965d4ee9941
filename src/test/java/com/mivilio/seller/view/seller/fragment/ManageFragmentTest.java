/*
 * Exercises the shop-management tab: each edit made on the first shop row — the open switch, the
 * notice, the meal-prep time, self-pickup, timed opening and the logo — is checked in the server's
 * record for shop 201 and, where the row shows it, in the reloaded row. setUp opens the tab with
 * rbt_shop, takes the third fragment's list and waits until it holds two rows. The steps run in
 * one test and build on each other: after the first step the shop stays closed, which a later
 * assertion relies on. find and withText search a dialog's view tree for the picker wheel and its
 * confirm button.
 */
package com.mivilio.seller.view.seller.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.view.seller.activity.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManageFragmentTest {
    private MainActivity main;
    private ListView list;
    private JsonObject shop;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.loginSeller();
        // The waits below poll fields of this record to see each saved edit.
        shop = TestServer.db().find("shops", "shop_id", 201);
        main = TestServer.launch();
        main.findViewById(R.id.rbt_shop).performClick();
        list = main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.lv_data);
        TestServer.waitFor(() -> list.getChildCount() == 2);
    }

    private String row(int id) {
        // Always reads the first row, which is the shop named "张记快餐".
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** Taps a view of the first row, after the last reload has settled. */
    private void tap(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(id).performClick();
    }

    /**
     * Depth-first search returning the first view of type, or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Matches the whole text exactly, unlike Ui.find, which matches a prefix.
     */
    private static TextView withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void eachShopEditIsSavedAndTheListReloads() throws Exception {
        assertEquals("张记快餐", row(R.id.tv_store_name));
        assertEquals("营业中", row(R.id.tv_store_state));

        tap(R.id.cb_shop_state);
        TestServer.waitFor(() -> shop.get("status").getAsInt() == 0 && row(R.id.tv_store_state).equals("休息中"));

        tap(R.id.tv_store_notice);
        Dialog notice = ShadowDialog.getLatestDialog();
        ((EditText) notice.findViewById(R.id.edit_store_notice)).setText("今日满20减5");
        notice.findViewById(R.id.tv_sure).performClick();
        TestServer.waitFor(() -> shop.get("announcement").getAsString().equals("今日满20减5")
                && row(R.id.tv_store_notice).equals("今日满20减5"));

        tap(R.id.tv_cc_time);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Wheel position 5 is saved as sell_time 30 and shown as "30分钟".
        find(picker, NumberPicker.class).setValue(5);
        withText(picker, "确定").performClick();
        TestServer.waitFor(() -> shop.get("sell_time").getAsInt() == 30 && row(R.id.tv_cc_time).equals("30分钟"));
        // Changing the prep time leaves the closed status from the first step in place.
        assertEquals(0, shop.get("status").getAsInt());

        // Flips the current value, 0 to 1 or 1 to 0, so a save is seen whatever the starting
        // value; the wheel position is the stored value.
        int picked = 1 - shop.get("picked_up").getAsInt();
        tap(R.id.tv_store_zq);
        picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(picker, NumberPicker.class).setValue(picked);
        withText(picker, "确定").performClick();
        TestServer.waitFor(() -> shop.get("picked_up").getAsInt() == picked);

        tap(R.id.tv_auto_open_close);
        picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(picker, NumberPicker.class).setValue(1);
        withText(picker, "确定").performClick();
        TestServer.waitFor(() -> shop.get("is_timing").getAsInt() == 1 && row(R.id.tv_store_open_time).equals("已开启"));

        // A three-byte temp file stands in for the picked image; its file URI goes back as the
        // picker's result.
        File image = File.createTempFile("店铺门头", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        tap(R.id.img_store_logo);
        // Tapping the logo starts an activity for a result, and the test answers it directly with
        // RESULT_OK.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The uploaded image is stored under a path starting "uploads/" and keeps both the bytes
        // and the original file name.
        TestServer.waitFor(() -> shop.get("logo").getAsString().startsWith("uploads/"));
        assertArrayEquals(new byte[]{1, 2, 3}, TestServer.db().image(shop.get("logo").getAsString()).data);
        assertEquals(image.getName(), TestServer.db().image(shop.get("logo").getAsString()).name);
    }
}
