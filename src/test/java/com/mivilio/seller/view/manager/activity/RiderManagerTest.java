/*
 * Walks the rider manager's three tabs in one test. It covers the rider roster filtered by rider
 * type, the money records filtered by rider and then by day, and the withdrawal records filtered
 * by status. It ends with the clock-in web page that the tv_right view opens, whose HTML is
 * fetched from TestServer and checked for per-rider rows.
 */
package com.mivilio.seller.view.manager.activity;

import static com.mivilio.seller.view.manager.activity.ManagerGrid.click;
import static com.mivilio.seller.view.manager.activity.ManagerGrid.pick;
import static com.mivilio.seller.view.manager.activity.ManagerGrid.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RiderManagerTest {
    @Test
    public void ridersByTypeMoneyByRiderAndDayWithdrawalsByStatusAndTheRoster() {
        RiderManagerActivity a = ManagerGrid.open(RiderManagerActivity.class, 5);
        // The test takes the fragment list in the order riders, money, withdrawals, and reads each
        // view once for reuse.
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        View riders = tabs.get(0).getView(), money = tabs.get(1).getView(), cash = tabs.get(2).getView();
        ListView lv = riders.findViewById(R.id.lv_data);
        // Both the list and the total label must show 3 before the online count of 2 is read.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 3 && "3".equals(text(riders, R.id.tv_rider_all)));
        assertEquals("2", text(riders, R.id.tv_rider_online));
        click(riders.findViewById(R.id.ll_rider_type));
        pick("B端配送员");
        // The type filter narrows the list and the total label together to one rider.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 1 && "1".equals(text(riders, R.id.tv_rider_all)));
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("钱骑手", text(row, R.id.tv_rider_name));
        assertEquals("隶属校区：东区大学城", text(row, R.id.tv_school));
        assertEquals("休息中", text(row, R.id.tv_rider_status));

        click(a.findViewById(R.id.rbt_money_record));
        // The radio button makes the money tab visible, and its list then loads 3 records.
        assertTrue(tabs.get(1).isVisible());
        ListView bills = money.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> bills.getAdapter().getCount() == 3);
        click(money.findViewById(R.id.tv_rider));
        pick("赵骑手");
        // The rider filter leaves that rider's 2 records, and a day choice then leaves one.
        TestServer.waitFor(() -> bills.getAdapter().getCount() == 2);
        click(money.findViewById(R.id.tv_day));
        pick(null);
        TestServer.waitFor(() -> bills.getAdapter().getCount() == 1);
        assertEquals("4号订单", text(bills.getAdapter().getView(0, null, bills), R.id.tv_order_number));

        click(a.findViewById(R.id.rbt_withdrawal_record));
        ListView records = cash.findViewById(R.id.lv_data);
        // The withdrawal tab lists one record, and choosing "提现成功" empties it.
        TestServer.waitFor(() -> records.getAdapter().getCount() == 1);
        assertEquals("赵骑手", text(records.getAdapter().getView(0, null, records), R.id.tv_rider_name));
        click(cash.findViewById(R.id.tv_withdraw_status));
        pick("提现成功");
        TestServer.waitFor(() -> records.getAdapter().getCount() == 0);

        click(a.findViewById(R.id.tv_right));
        Intent next = shadowOf(a).getNextStartedActivity();
        // Robolectric records the started intent without launching anything, so the intent is
        // handed to a freshly built web activity.
        ManagerZbWebActivity web = Robolectric.buildActivity(ManagerZbWebActivity.class, next).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
        // The message argument prints the actual url if the suffix check fails.
        assertTrue(url, url.endsWith("mobile/ClockIn/seeInfo/id/1"));
        String html = TestServer.page(url);
        // TestServer.page returns the page served for that url. Each rider row carries a name, a
        // school and a clock state.
        assertTrue(html, html.contains("<tr><td>孙骑手</td><td>西区师范学院</td><td>上班</td>") && html.contains("<tr><td>钱骑手</td><td>东区大学城</td><td>下班</td>"));
    }
}
