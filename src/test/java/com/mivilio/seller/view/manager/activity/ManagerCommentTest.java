/*
 * Opens the comments screen from manager grid entry 7 and checks the count on each filter label.
 * It then switches to the bad-comment filter and opens the details popup of that comment. The
 * popup's goods list is compared with the goods count of order 1009 in the server data.
 */
package com.mivilio.seller.view.manager.activity;

import static com.mivilio.seller.view.manager.activity.ManagerGrid.click;
import static com.mivilio.seller.view.manager.activity.ManagerGrid.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManagerCommentTest {
    @Test
    public void filtersCountTheCommentsAndARowOpensItsDetails() {
        ManagerCommentActivity a = ManagerGrid.open(ManagerCommentActivity.class, 7);
        View root = a.findViewById(android.R.id.content);
        ListView lv = a.findViewById(R.id.lv_data);
        // The initial list is the pending filter, which holds one comment.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 1);
        assertEquals("待处理", text(lv.getAdapter().getView(0, null, lv), R.id.tv_comment_level));
        // Each filter button shows its count in parentheses: 1 pending, 2 good, 1 middle and 1
        // bad.
        assertEquals("待处理(1)", text(root, R.id.rbt_wait_deal));
        assertEquals("好评(2)", text(root, R.id.rbt_good_comment));
        assertEquals("中评(1)", text(root, R.id.rbt_middle_comment));
        assertEquals("差评(1)", text(root, R.id.rbt_bad_comment));
        click(a.findViewById(R.id.rbt_bad_comment));
        // Waits for the row's content rather than the row count, because the pending and bad lists
        // both hold one row.
        TestServer.waitFor(() -> "奶茶太甜了".equals(text(lv.getAdapter().getView(0, null, lv), R.id.tv_content)));
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("差评", text(row, R.id.tv_comment_level));

        click(row.findViewById(R.id.bt_details));
        // The details open in a PopupWindow, which Robolectric records on the application shadow.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.application).getLatestPopupWindow() != null);
        View pop = shadowOf(RuntimeEnvironment.application).getLatestPopupWindow().getContentView();
        assertEquals("张记奶茶", text(pop, R.id.tv_store_name));
        assertEquals("极差", text(pop, R.id.tv_goods_level));
        assertEquals("失望", text(pop, R.id.tv_send_level));
        assertEquals("订单编号：9", text(pop, R.id.tv_order_number));
        assertEquals(TestServer.db().find("orders", "order_id", 1009).getAsJsonArray("order_goods").size(),
                ((ListView) pop.findViewById(R.id.lv_data)).getAdapter().getCount());
    }
}
