/*
 * One Robolectric test of invoice management. It opens the screen from the seller home and checks
 * how the two seeded invoices are shown. It then confirms invoice 1 through the dialog and expects
 * both the row label and the server status to change.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.TestServer.next;
import static com.mivilio.seller.view.seller.activity.SellerHome.*;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillManageTest {
    @Before
    public void start() {
        TestServer.start();
    }

    @Test
    public void confirmDoneMarksTheInvoiceDoneOnTheServerAndInTheList() {
        BillManageActivity bills = (BillManageActivity) open("发票管理");
        RecyclerView list = bills.findViewById(R.id.rv_data);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        String created = TestServer.db().find("invoices", "id", 1).get("created_at").getAsString();
        // Position 1 is invoice 1, still open; position 0 already reads 已完成.
        assertEquals("东区科技有限公司|120.00元|企业单位|91110000MA0000001X|餐费|电子邮箱|finance@example.com|" + created + "|完成|", row(list, 1));
        assertEquals("已完成", text(item(list, 0), R.id.tv_bill));

        click(item(list, 1).findViewById(R.id.tv_bill));
        View confirm = dialogView();
        assertEquals("是否确认完成", text(confirm, R.id.tv_title));
        click(confirm.findViewById(R.id.tv_sure));
        TestServer.waitFor(() -> "已完成".equals(text(item(list, 1), R.id.tv_bill)));
        // After confirmation the server row for invoice 1 holds status 1.
        assertEquals(1, TestServer.db().find("invoices", "id", 1).get("status").getAsInt());
    }
}
