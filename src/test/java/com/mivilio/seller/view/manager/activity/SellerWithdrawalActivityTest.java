/*
 * Checks the seller withdrawal screen. A status filter narrows the withdrawal records from two to
 * one. The second tab lists sellers' turnover, and a school choice there narrows it to one seller.
 */
package com.mivilio.seller.view.manager.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.mivilio.seller.Screens;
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
        SellerWithdrawalActivity a = Screens.openManager(3);
        ListView records = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> records.getAdapter().getCount() == 2);
        // replaceAll drops everything from the first "交易" to the end of the row text, so only the
        // fields before it are compared.
        assertEquals("张店长|提现中|提现方式：微信|50.00|", Screens.rowText(records, 0).replaceAll("交易.*", ""));
        a.findViewById(R.id.tv_withdraw_status).performClick();
        Screens.pick(2);
        // Status index 2 leaves one of the two records.
        TestServer.waitFor(() -> records.getAdapter().getCount() == 1);
        assertEquals("张店长|提现成功|提现方式：支付宝|账号信息：zhang@example.com|200.00|", Screens.rowText(records, 0).replaceAll("交易.*", ""));

        a.findViewById(R.id.rbt_transaction_record).performClick();
        TestServer.waitFor(() -> true);
        // The visible SellerAmountFragment is the second tab. If none were visible, tab would stay
        // null and the next line would throw.
        SellerAmountFragment tab = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SellerAmountFragment && f.isVisible()) tab = (SellerAmountFragment) f;
        }
        ListView sellers = tab.getView().findViewById(R.id.lv_data);
        TestServer.waitFor(() -> sellers.getAdapter().getCount() == 2);
        // This is the first seller row's amount, read before any school is chosen.
        assertEquals("¥1636.50", Screens.text(Screens.row(sellers, 0), R.id.tv_seller_amount));
        Screens.quiet();
        TestServer.settle(); // the tab's first loads, before the school's
        tab.getView().findViewById(R.id.ll_select_school).performClick();
        Screens.pick(2);
        // School index 2 narrows the sellers to the one from that school.
        TestServer.waitFor(() -> sellers.getAdapter().getCount() == 1);
        assertEquals("李老板|西区师范学院|¥720.00", Screens.text(Screens.row(sellers, 0), R.id.tv_store_name) + "|"
                + Screens.text(Screens.row(sellers, 0), R.id.tv_school) + "|" + Screens.text(Screens.row(sellers, 0), R.id.tv_seller_amount));
    }
}
