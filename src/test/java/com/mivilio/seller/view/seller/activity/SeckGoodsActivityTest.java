/*
 * Tests for the flash-sale screens reached from a shop row on the main screen's shop tab: listing
 * with status and shop filters, adding a sale for a dish with a price, stock and end time, and
 * deleting a sale after a confirm dialog. Robolectric does not start activities, so each next
 * screen is built from the intent the previous one queued, and results are handed back with
 * receiveResult. The row helper finds a visible list row by its text; Ui picks and taps dialog
 * entries.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.server.Store;
import com.mivilio.seller.view.seller.fragment.ManageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SeckGoodsActivityTest {
    /**
     * Only the list's attached children are searched, so a row that is not laid out counts as
     * missing and null is returned.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Ui.text(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void type(View row, int id, String text) {
        EditText field = row.findViewById(id);
        // The field is focused before its text is set, as when a user types into it.
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void filtersListTheShopsFlashSalesAndAddedGoodsAreListedAndDeletedAfterConfirming() {
        Store db = TestServer.start();
        TestServer.loginSeller();
        MainActivity main = TestServer.launch();
        main.findViewById(R.id.rbt_shop).performClick();
        ListView shops = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManageFragment) {
                shops = f.getView().findViewById(R.id.lv_data);
            }
        }
        // Copied to an effectively final local so the lambda below can use it.
        ListView shopList = shops;
        waitFor(() -> Ui.row(shopList, "张记快餐") != null);
        Ui.row(shopList, "张记快餐").findViewById(R.id.tv_seck_goods).performClick();
        SeckGoodsActivity seck = Robolectric.buildActivity(SeckGoodsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = seck.findViewById(R.id.rv_seck_shop);
        // The shop has two flash sales: one refused with a reason, one under review.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("未通过原因：价格过低", ((TextView) row(list, "番茄炒蛋").findViewById(R.id.item_tv_shop_seck_goods_reason)).getText().toString());
        assertEquals("审核中", ((TextView) row(list, "红烧肉饭").findViewById(R.id.item_tv_shop_seck_goods_status)).getText().toString());

        // Status "已拒绝" leaves only the refused sale; "全部" restores 2; "全部店铺" adds another shop's
        // sale, giving 3; choosing this shop again gives 2.
        seck.findViewById(R.id.tv_seck_status).performClick();
        Ui.pick("已拒绝");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertNotNull(row(list, "番茄炒蛋"));
        seck.findViewById(R.id.tv_seck_status).performClick();
        Ui.pick("全部");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        seck.findViewById(R.id.tv_seck_shop).performClick();
        Ui.pick("全部店铺");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertNotNull(row(list, "珍珠奶茶"));
        seck.findViewById(R.id.tv_seck_shop).performClick();
        Ui.pick("张记快餐");
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        seck.findViewById(R.id.tv_seck_shop_add).performClick();
        ShadowActivity.IntentForResult addIntent = shadowOf(seck).getNextStartedActivityForResult();
        AddSeckGoodsActivity add = Robolectric.buildActivity(AddSeckGoodsActivity.class, addIntent.intent).setup().get();
        RecyclerView goods = add.findViewById(R.id.rv_add_seck);
        waitFor(() -> row(goods, "红烧肉饭") != null);
        assertNull(row(goods, "酸梅汤"));
        View dish = row(goods, "红烧肉饭");
        // Ticking the box selects the dish before its flash price and stock are typed.
        dish.findViewById(R.id.item_cbseck_goods_seck).performClick();
        type(dish, R.id.item_et_seck_goods_seck_price, "8.8");
        type(dish, R.id.item_et_seck_goods_seck_num, "30");
        add.findViewById(R.id.tv_add_seck_time).performClick();
        ShadowActivity.IntentForResult timeIntent = shadowOf(add).getNextStartedActivityForResult();
        SeckTimeActivity time = Robolectric.buildActivity(SeckTimeActivity.class, timeIntent.intent).setup().get();
        // Both pickers are confirmed without changing them, so the end time is today,
        // Store.date(0).
        time.findViewById(R.id.tv_add_seck_time_start).performClick();
        Ui.tap("确定");
        time.findViewById(R.id.tv_add_seck_time_end).performClick();
        Ui.tap("确定");
        String today = Store.date(0);
        assertEquals(today, ((TextView) time.findViewById(R.id.tv_add_seck_time_end)).getText().toString());
        time.findViewById(R.id.tv_sure).performClick();
        // Idling lets the sure button's finish and result settle before the result intent is read
        // and passed to the add screen.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(add).receiveResult(timeIntent.intent, Activity.RESULT_OK, shadowOf(time).getResultIntent());
        add.findViewById(R.id.tv_add_seck_commit).performClick();
        waitFor(add::isFinishing);
        // The new sale is row 4: goods 401, price stored as "8.80", stock 30, ending today, status
        // 0.
        JsonObject added = db.find("seckill", "id", 4);
        assertEquals(401, added.get("goods_id").getAsInt());
        assertEquals("8.80", added.get("price").getAsString());
        assertEquals(30, added.get("num").getAsInt());
        assertEquals(today, added.get("end_time").getAsString());
        assertEquals(0, added.get("status").getAsInt());

        // RESULT_OK makes the list reload with 3 sales, the new one first with its price "8.80".
        shadowOf(seck).receiveResult(addIntent.intent, Activity.RESULT_OK, null);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("秒杀价格： 8.80", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_shop_seck_goods_seck_price)).getText().toString());

        row(list, "番茄炒蛋").findViewById(R.id.item_tv_shop_seck_goods_del).performClick();
        // Deletion happens only after the confirm dialog's "确定", and it also removes sale row 3
        // from the store.
        Ui.tap("确定");
        waitFor(() -> row(list, "番茄炒蛋") == null);
        assertNull(db.find("seckill", "id", 3));
    }
}
