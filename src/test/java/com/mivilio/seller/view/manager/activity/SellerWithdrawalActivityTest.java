package com.mivilio.seller.view.manager.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.mivilio.seller.Job10Ui;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.view.manager.fragment.SellerAmountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SellerWithdrawalActivityTest {
    @Test
    public void statusFilterNarrowsTheRecordsAndTheSecondTabListsSellersTurnoverBySchool() {
        SellerWithdrawalActivity a = Job10Ui.openManager(3);
        ListView records = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> records.getAdapter().getCount() == 2);
        assertEquals("张店长|提现中|提现方式：微信|50.00|", Job10Ui.rowText(records, 0).replaceAll("交易.*", ""));
        a.findViewById(R.id.tv_withdraw_status).performClick();
        Job10Ui.pick(2);
        TestServer.waitFor(() -> records.getAdapter().getCount() == 1);
        assertEquals("张店长|提现成功|提现方式：支付宝|账号信息：zhang@example.com|200.00|", Job10Ui.rowText(records, 0).replaceAll("交易.*", ""));

        a.findViewById(R.id.rbt_transaction_record).performClick();
        TestServer.waitFor(() -> true);
        SellerAmountFragment tab = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SellerAmountFragment && f.isVisible()) tab = (SellerAmountFragment) f;
        }
        ListView sellers = tab.getView().findViewById(R.id.lv_data);
        TestServer.waitFor(() -> sellers.getAdapter().getCount() == 2);
        assertEquals("¥1636.50", Job10Ui.text(Job10Ui.row(sellers, 0), R.id.tv_seller_amount));
        Job10Ui.quiet();
        tab.getView().findViewById(R.id.ll_select_school).performClick();
        Job10Ui.pick(2);
        TestServer.waitFor(() -> sellers.getAdapter().getCount() == 1);
        assertEquals("李老板|西区师范学院|¥720.00", Job10Ui.text(Job10Ui.row(sellers, 0), R.id.tv_store_name) + "|"
                + Job10Ui.text(Job10Ui.row(sellers, 0), R.id.tv_school) + "|" + Job10Ui.text(Job10Ui.row(sellers, 0), R.id.tv_seller_amount));
    }
}
