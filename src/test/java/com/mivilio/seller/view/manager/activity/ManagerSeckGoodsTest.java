/*
 * Tests the flash-sale review screen opened as manager grid entry 15, whose list holds three
 * items. A rejection with a reason is checked on the screen, in the seckill record and in the
 * seller's own flash-sale list for shop 201. An approval is checked to need a confirmation before
 * it changes the record.
 */
package com.mivilio.seller.view.manager.activity;

import static com.mivilio.seller.view.manager.activity.ManagerGrid.click;
import static com.mivilio.seller.view.manager.activity.ManagerGrid.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.view.seller.activity.SeckGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManagerSeckGoodsTest {
    @Test
    public void rejectWithReasonReachesTheServerAndTheSellersList() {
        ManagerSeckGoodsActivity a = ManagerGrid.open(ManagerSeckGoodsActivity.class, 15);
        RecyclerView rv = a.findViewById(R.id.rv_Manager_seck);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        click(a.findViewById(R.id.tv_Manager_seck_status));
        // Filtering to 待审核 leaves one item, 红烧肉饭.
        ManagerGrid.pick("待审核");
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        View row = ManagerGrid.row(rv, 0);
        assertEquals("红烧肉饭", text(row, R.id.item_tv_seck_goods_name));

        click(row.findViewById(R.id.item_tv_seck_goods_refuse));
        PopupWindow input = shadowOf(RuntimeEnvironment.application).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.et_reply)).setText("库存不足");
        // Submitting the reason removes the item from the pending list, and the record gets status
        // 2 and the reason.
        click(input.getContentView().findViewById(R.id.tv_reply_commit));
        JsonObject k = TestServer.db().find("seckill", "id", 1);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(2, k.get("status").getAsInt());
        assertEquals("库存不足", k.get("refusal_cause").getAsString());

        // Switches the session to the seller, then opens the seller screen with shop 201's record
        // converted to a ShopBean under data_key1.
        TestServer.loginSeller();
        Intent in = new Intent(RuntimeEnvironment.application, SeckGoodsActivity.class)
                .putExtra("data_key1", new Gson().fromJson(TestServer.db().find("shops", "shop_id", 201), ShopBean.class));
        SeckGoodsActivity seller = Robolectric.buildActivity(SeckGoodsActivity.class, in).setup().get();
        RecyclerView list = seller.findViewById(R.id.rv_seck_shop);
        // Both of the shop's two items show 未通过.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertEquals("未通过", text(ManagerGrid.row(list, i), R.id.item_tv_shop_seck_goods_status));
        }
    }

    @Test
    public void approveAsksFirstThenPasses() {
        ManagerSeckGoodsActivity a = ManagerGrid.open(ManagerSeckGoodsActivity.class, 15);
        RecyclerView rv = a.findViewById(R.id.rv_Manager_seck);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        View row = ManagerGrid.row(rv, 0);
        // The row's action bar is visible for row 0 of the unfiltered list.
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_ll_seck_goods_status).getVisibility());
        click(row.findViewById(R.id.item_tv_seck_goods_commit));
        // Cancelling leaves the record at status 0.
        click(ManagerGrid.dialog().findViewById(R.id.tv_cancel));
        assertEquals(0, TestServer.db().find("seckill", "id", 1).get("status").getAsInt());
        click(row.findViewById(R.id.item_tv_seck_goods_commit));
        click(ManagerGrid.dialog().findViewById(R.id.tv_sure));
        // After confirming, the row reads 已通过 and the record reaches status 1.
        TestServer.waitFor(() -> "已通过".equals(text(ManagerGrid.row(rv, 0), R.id.item_tv_seck_goods)));
        assertEquals(1, TestServer.db().find("seckill", "id", 1).get("status").getAsInt());
    }
}
