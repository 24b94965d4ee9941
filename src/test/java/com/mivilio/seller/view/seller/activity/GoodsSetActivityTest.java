/*
 * Tests the goods add and edit screen, GoodsSetActivity, opened from the goods tab with a result
 * expected. Its static helpers are package-visible so other tests can reuse them;
 * ComplaintsActivityTest calls addPhotos. The first test fills every field, adds four photos, and
 * sets the recommend and up/down switches and both times. It then saves and checks the Store's
 * goods record, finds the item in the goods tab, and reopens it for editing to see the same
 * values. The other tests check that saving is refused without a photo or with equal times, and
 * that a discount above one is not accepted by the field.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.TestServer.waitFor;
import static com.mivilio.seller.view.seller.activity.Ui.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class GoodsSetActivityTest {
    /**
     * The cast works for EditText as well, so it reads both labels and input fields.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks count images in the gallery that the add tile opens. */
    static void addPhotos(Activity a, int count) throws IOException {
        // Storage permissions are granted before the add tile is tapped, ahead of reading the
        // activity it starts for a result.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        GridView grid = a.findViewById(R.id.gv_image);
        // The grid must have laid out children before its last child, the add tile, can be tapped.
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.img_photo).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            // Each photo is a temp file whose bytes differ in the last value, i, so each of the
            // count files has distinct content.
            File f = File.createTempFile("dish", ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            // The first item creates the ClipData with a JPEG mime type and later items are
            // appended; with count 0 the clip stays null.
            if (clip == null) {
                clip = new ClipData("photos", new String[]{"image/jpeg"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The picks come back as the clip data of a RESULT_OK reply to the gallery intent.
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
    }

    @Test
    public void goodsAddedWithPhotosAndSwitchesShowUnderTheirCategoryAndReopenWithTheirValues() throws IOException {
        Store db = TestServer.start();
        TestServer.loginSeller();
        MainActivity main = TestServer.launch();
        View tab = Ui.goodsTab(main);
        tab.findViewById(R.id.img_add).performClick();
        ShadowActivity.IntentForResult add = shadowOf(main).getNextStartedActivityForResult();
        GoodsSetActivity set = Robolectric.buildActivity(GoodsSetActivity.class, add.intent).setup().get();
        // The category label fills in asynchronously with the default 主食, which is replaced below
        // by picking 小炒.
        waitFor(() -> text(set, R.id.tv_goods_type).equals("主食"));
        assertEquals("张记快餐", text(set, R.id.tv_store_name));
        type(set, R.id.edit_goods_name, "鱼香肉丝");
        type(set, R.id.edit_goods_price, "16.5");
        type(set, R.id.edit_ch_price, "1");
        type(set, R.id.edit_goods_unit, "盘");
        type(set, R.id.edit_goods_describe, "下饭");
        set.findViewById(R.id.tv_goods_type).performClick();
        Ui.pick("小炒");
        addPhotos(set, 4);
        GridView grid = set.findViewById(R.id.gv_image);
        // Four photos give an adapter count of 4, while one photo in the next test gives 2, so no
        // add tile is counted here once four are picked.
        waitFor(() -> grid.getAdapter().getCount() == 4);
        set.findViewById(R.id.cb_recommend_switch).performClick();
        set.findViewById(R.id.cb_up_down_switch).performClick();
        set.findViewById(R.id.tv_up_time).performClick();
        Ui.pick("08:00");
        set.findViewById(R.id.tv_down_time).performClick();
        Ui.pick("20:30");
        // tv_right is the save action; the activity finishes only after the save succeeds.
        set.findViewById(R.id.tv_right).performClick();
        waitFor(set::isFinishing);

        JsonObject g = db.find("goods", "title", "鱼香肉丝");
        assertEquals("16.50", g.get("price").getAsString());
        // cate_id 2 is the picked 小炒, and shop_id 201 is the logged-in seller's shop.
        assertEquals(2, g.get("cate_id").getAsInt());
        assertEquals(201, g.get("shop_id").getAsInt());
        // The toggled up/down switch leaves shelves_status 0 with auto_shelves 1, and the picked
        // up time 08:00 appears in shelves_start.
        assertEquals(0, g.get("shelves_status").getAsInt());
        assertEquals(1, g.get("shop_recommend").getAsInt());
        assertEquals(1, g.get("auto_shelves").getAsInt());
        assertEquals("2018-09-10 08:00:00", g.get("shelves_start").getAsString());
        // details_figure holds the photo names joined by commas, one per picked photo, and each
        // must resolve to a stored image.
        String[] photos = g.get("details_figure").getAsString().split(",");
        assertEquals(4, photos.length);
        assertNotNull(db.image(photos[3]));

        // Returning RESULT_OK to MainActivity makes the tab reload; the menu label 小炒(2) counts
        // the new goods.
        shadowOf(main).receiveResult(add.intent, Activity.RESULT_OK, null);
        ListView menu = tab.findViewById(R.id.lv_category_data), goods = tab.findViewById(R.id.lv_data);
        waitFor(() -> row(menu, "小炒(2)") != null);
        // The new goods has shelves_status 0 and is looked for after switching to rbt_no_sale.
        tab.findViewById(R.id.rbt_no_sale).performClick();
        Ui.settle(tab);
        TestServer.settle(); // the earlier lists' replies, before the category's
        row(menu, "小炒").findViewById(R.id.tv_menu).performClick();
        waitFor(() -> row(goods, "鱼香肉丝") != null);
        assertEquals("¥16.50", ((TextView) row(goods, "鱼香肉丝").findViewById(R.id.tv_price)).getText().toString());

        row(goods, "鱼香肉丝").findViewById(R.id.tv_edit).performClick();
        GoodsSetActivity edit = Robolectric.buildActivity(GoodsSetActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        // The edit screen loads its values asynchronously, so the category label is waited on
        // before the other fields are read.
        waitFor(() -> text(edit, R.id.tv_goods_type).equals("小炒"));
        assertEquals("鱼香肉丝", text(edit, R.id.edit_goods_name));
        assertEquals("16.50", text(edit, R.id.edit_goods_price));
        assertEquals("盘", text(edit, R.id.edit_goods_unit));
        assertEquals("下饭", text(edit, R.id.edit_goods_describe));
        assertEquals("20:30", text(edit, R.id.tv_down_time));
        assertTrue(((CheckBox) edit.findViewById(R.id.cb_recommend_switch)).isChecked());
        assertEquals(4, ((GridView) edit.findViewById(R.id.gv_image)).getAdapter().getCount());
        // The standard-set link is visible when editing an existing goods item.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_goods_standard_set).getVisibility());
    }

    @Test
    public void withoutAPhotoOrWithTheUpTimeNotBeforeTheDownTimeNothingIsSaved() throws IOException {
        Store db = TestServer.start();
        TestServer.loginSeller();
        MainActivity main = TestServer.launch();
        Ui.goodsTab(main).findViewById(R.id.img_add).performClick();
        GoodsSetActivity set = Robolectric.buildActivity(GoodsSetActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> text(set, R.id.tv_goods_type).equals("主食"));
        type(set, R.id.edit_goods_name, "鱼香肉丝");
        type(set, R.id.edit_goods_price, "16");
        set.findViewById(R.id.tv_right).performClick();
        // With no photo, save stops at the toast before any request is made.
        assertEquals("至少添加一张商品图片", ShadowToast.getTextOfLatestToast());
        addPhotos(set, 1);
        waitFor(() -> ((GridView) set.findViewById(R.id.gv_image)).getAdapter().getCount() == 2);
        set.findViewById(R.id.cb_up_down_switch).performClick();
        set.findViewById(R.id.tv_up_time).performClick();
        Ui.pick("10:00");
        set.findViewById(R.id.tv_down_time).performClick();
        // Picking the same time for up and down is refused, because the up time must be strictly
        // before the down time.
        Ui.pick("10:00");
        set.findViewById(R.id.tv_right).performClick();
        assertEquals("上架时间不能大于或等于下架时间，请重新选择", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
        // The goods table still holds its six seeded records, so neither attempt was saved.
        assertEquals(6, db.all("goods").size());
    }

    @Test
    public void aNewGoodsDiscountAboveOneIsNotTaken() {
        TestServer.start();
        TestServer.loginSeller();
        MainActivity main = TestServer.launch();
        Ui.goodsTab(main).findViewById(R.id.img_add).performClick();
        GoodsSetActivity set = Robolectric.buildActivity(GoodsSetActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        type(set, R.id.edit_goods_price_discount, "2");
        // The field drops the value 2 entirely, leaving it empty, while 0.85 is kept as typed.
        assertEquals("", text(set, R.id.edit_goods_price_discount));
        type(set, R.id.edit_goods_price_discount, "0.85");
        assertEquals("0.85", text(set, R.id.edit_goods_price_discount));
        TestServer.settle();
    }
}
