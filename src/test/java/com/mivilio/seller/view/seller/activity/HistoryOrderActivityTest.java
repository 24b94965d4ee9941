/*
 * Tests the seller's history order list, opened through SellerHome. The first test filters by
 * shop, then by month, then by order number, and checks each result against the Store's "orders"
 * records. It then opens an order's details screen from a row. The second test adds a copy of an
 * order dated last year and checks that it is listed when no year is chosen. That test runs the io
 * scheduler as one single thread and resets RxJavaPlugins afterwards.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.TestServer.waitFor;
import static com.mivilio.seller.view.seller.fragment.OrderFragmentTest.click;
import static com.mivilio.seller.view.seller.fragment.OrderFragmentTest.row;
import static com.mivilio.seller.view.seller.fragment.OrderFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.server.Store;
import com.mivilio.seller.view.common.activity.OrderDetailsActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryOrderActivityTest {
    @Test
    public void closedOrdersByShopAndNumberOpenTheirDetails() {
        TestServer.start();
        HistoryOrderActivity history = (HistoryOrderActivity) SellerHome.open("历史订单");
        ListView list = history.findViewById(R.id.lv_data);
        // The screen starts on 全部店铺 with all shops; the filters are applied only after that label
        // appears.
        waitFor(() -> "全部店铺".equals(SellerHome.text(history, R.id.tv_store_name)));

        click(history.findViewById(R.id.ll_store));
        Ui.pick("张记快餐");
        waitFor(() -> list.getAdapter().getCount() == 4 && row(list, "6") != null);
        // The four listed orders are cross-checked against the Store: shop 201 with order_status
        // of 3 or more.
        assertEquals(4, TestServer.db().where("orders", o -> o.get("shop_id").getAsInt() == 201
                && o.get("order_status").getAsInt() >= 3).size());
        // Order 6 shows its cancel mark and order 4 does not.
        assertTrue(row(list, "6").findViewById(R.id.img_order_cancel).isShown());
        assertFalse(row(list, "4").findViewById(R.id.img_order_cancel).isShown());

        // picking the shop cleared the year: a month alone means that month of this year
        int month = Integer.parseInt(Store.date(0).substring(5, 7));
        int inMonth = TestServer.db().where("orders", o -> o.get("shop_id").getAsInt() == 201 && o.get("order_status").getAsInt() >= 3
                && o.get("created_at").getAsString().startsWith(Store.date(0).substring(0, 7))).size();
        click(history.findViewById(R.id.tv_end_time));
        // (month + 5) % 12 + 1 is the month six away from now, e.g. month 3 gives 9 and month 7
        // gives 1; no closed order falls in it, so the list empties.
        Ui.pick(String.valueOf((month + 5) % 12 + 1));
        waitFor(() -> list.getAdapter().getCount() == 0);
        click(history.findViewById(R.id.tv_end_time));
        Ui.pick(String.valueOf(month));
        // Picking the current month lists exactly the shop's closed orders created this month,
        // counted from the Store.
        waitFor(() -> list.getAdapter().getCount() == inMonth && row(list, "4") != null);

        EditText number = history.findViewById(R.id.edit_order_number);
        number.setText("2024001005");
        // The search runs through the keyboard's search action on the number field.
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getCount() == 1 && row(list, "5") != null);
        assertEquals("¥45.00", text(row(list, "5"), R.id.tv_order_money));

        click(row(list, "5").findViewById(R.id.ll_content));
        OrderDetailsActivity details = TestServer.next(history);
        // The tapped row's OrderBean is passed to the details screen in the data_key1 extra, with
        // order id 1005.
        assertEquals(1005, ((OrderBean) details.getIntent().getSerializableExtra("data_key1")).getOrder_id());
        // 配送用时: from the rider taking the order (rush_time) to its delivery
        waitFor(() -> "17分30秒".equals(text(details.getWindow().getDecorView(), R.id.tv_send_use_time)));
    }

    @Test
    public void withNoYearLastYearsClosedOrderIsListed() {
        Store db = TestServer.start();
        // The copy of order 1004 gets id 1099, day_num 99 and a creation time in June of the
        // previous year, so only a query without a year finds it.
        JsonObject old = db.find("orders", "order_id", 1004).deepCopy();
        old.addProperty("order_id", 1099);
        old.addProperty("day_num", "99");
        old.addProperty("created_at", (Integer.parseInt(Store.date(0).substring(0, 4)) - 1) + "-06-01 12:00:00");
        db.add("orders", old);
        // one request at a time: the replies come back in the order they were asked for
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.single());
        try {
            HistoryOrderActivity history = (HistoryOrderActivity) SellerHome.open("历史订单");
            ListView list = history.findViewById(R.id.lv_data);
            waitFor(() -> row(list, "99") != null);
            // The start time field stays empty, showing no year was chosen when the list loaded.
            assertEquals("", SellerHome.text(history, R.id.tv_start_time));
        } finally {
            // The reset sits in finally so the single scheduler never leaks into later tests, even
            // when an assertion fails.
            RxJavaPlugins.reset();
        }
    }
}
