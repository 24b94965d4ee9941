/*
 * Tests the spec and spec value screen of one goods item. The screen is reached from the goods
 * tab's edit button through GoodsSetActivity and its standard-set link. Specs live in the specs
 * ListView, and each spec row holds a nested ListView of its values. Each dialog step is filled
 * through fill, and the result is checked both on screen and in the Store's goods_specs and
 * spec_items records. The test adds, renames and deletes in sequence, and later steps look rows up
 * by the names earlier steps gave them.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.TestServer.waitFor;
import static com.mivilio.seller.view.seller.activity.Ui.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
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

@RunWith(RobolectricTestRunner.class)
public class GoodsAttributeActivityTest {
    /**
     * Assigned once the activity is built; values and every row lookup read it.
     */
    private ListView specs;

    /**
     * Looks up the spec row by its visible name and returns the nested list of that spec's values,
     * so it fails if the spec row is not shown.
     */
    private ListView values(String spec) {
        return row(specs, spec).findViewById(R.id.lv_data);
    }

    /** Types into the latest dialog's fields (id, text, id, text...) and confirms. */
    private static void fill(Object... fields) {
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) Ui.dialog().findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        Ui.tap("确定");
    }

    @Test
    public void specsAndTheirValuesAreAddedRenamedAndDeletedOnTheGoods() {
        Store db = TestServer.start();
        TestServer.loginSeller();
        MainActivity main = TestServer.launch();
        View tab = Ui.goodsTab(main);
        row(tab.findViewById(R.id.lv_data), "红烧肉饭").findViewById(R.id.tv_edit).performClick();
        GoodsSetActivity set = Robolectric.buildActivity(GoodsSetActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        set.findViewById(R.id.tv_goods_standard_set).performClick();
        // GoodsSetActivity starts this screen with a plain start, so it is read with
        // getNextStartedActivity rather than the for-result variant.
        GoodsAttributeActivity a = Robolectric.buildActivity(GoodsAttributeActivity.class,
                shadowOf(set).getNextStartedActivity()).setup().get();
        specs = a.findViewById(R.id.lv_data);
        waitFor(() -> row(specs, "份量") != null);
        // Value prices show with a ¥ sign and two decimals.
        assertEquals("¥3.00", ((TextView) row(values("份量"), "大份").findViewById(R.id.tv_price)).getText().toString());

        a.findViewById(R.id.tv_add).performClick();
        // Choosing the multiple option before naming the spec is what stores select_type 1.
        Ui.dialog().findViewById(R.id.rbt_multiple).performClick();
        fill(R.id.edit_attribute_name, "辣度");
        waitFor(() -> row(specs, "辣度") != null);
        JsonObject spicy = db.find("goods_specs", "name", "辣度");
        // goods_id 401 is the goods item whose edit was opened.
        assertEquals(401, spicy.get("goods_id").getAsInt());
        assertEquals(1, spicy.get("select_type").getAsInt());

        row(specs, "辣度").findViewById(R.id.img_add).performClick();
        // The price typed as 0.5 is stored as 0.50, and the new value is tied to the new spec
        // through spec_id.
        fill(R.id.edit_attribute_name, "微辣", R.id.edit_chajia, "0.5", R.id.edit_sort_number, "1");
        waitFor(() -> row(values("辣度"), "微辣") != null);
        assertEquals("0.50", db.find("spec_items", "item", "微辣").get("price").getAsString());
        assertEquals(spicy.get("spec_id"), db.find("spec_items", "item", "微辣").get("spec_id"));

        // Tapping a spec row opens its dialog prefilled; after the rename, later lookups must use
        // the new name 分量.
        row(specs, "份量").performClick();
        assertEquals("份量", ((EditText) Ui.dialog().findViewById(R.id.edit_attribute_name)).getText().toString());
        fill(R.id.edit_attribute_name, "分量");
        waitFor(() -> row(specs, "分量") != null);
        row(values("分量"), "大份").performClick();
        // Only the price field is filled when editing the value, so its name stays 大份 while the
        // price becomes 4.00.
        fill(R.id.edit_chajia, "4");
        waitFor(() -> ((TextView) row(values("分量"), "大份").findViewById(R.id.tv_price)).getText().toString().equals("¥4.00"));
        assertEquals("分量", db.find("goods_specs", "spec_id", 1).get("name").getAsString());
        assertEquals("4.00", db.find("spec_items", "item_id", 1).get("price").getAsString());

        row(values("分量"), "小份").findViewById(R.id.img_delete).performClick();
        Ui.tap("确定");
        waitFor(() -> row(values("分量"), "小份") == null);
        assertNull(db.find("spec_items", "item_id", 2));

        // Deleting a spec also removes its values, so 微辣 is gone from spec_items as well.
        row(specs, "辣度").findViewById(R.id.img_delete).performClick();
        Ui.tap("确定");
        waitFor(() -> row(specs, "辣度") == null);
        assertNull(db.find("goods_specs", "name", "辣度"));
        assertNull(db.find("spec_items", "item", "微辣"));
    }
}
