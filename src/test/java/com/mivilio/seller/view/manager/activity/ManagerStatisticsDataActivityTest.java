/*
 * Drives the manager statistics screen in Robolectric against TestServer. The first test waits
 * until the daily list, the line chart and the school label have all loaded. It then changes the
 * school and the period and checks that the list rows, the chart's last point and the detail
 * screen opened from a row agree. The second test chains school, shop and school choices. Every
 * change is followed by a wait on its visible result, because replies arrive asynchronously.
 */
package com.mivilio.seller.view.manager.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.github.mikephil.charting.charts.LineChart;
import com.mivilio.seller.Screens;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ManagerStatisticsDataActivityTest {
    @Test
    public void aSchoolNarrowsChartAndListAndARowOpensTheGroupedDetail() {
        ManagerStatisticsDataActivity a = Screens.openManager(2);
        ListView list = a.findViewById(R.id.lv_data);
        LineChart chart = a.findViewById(R.id.line_chart);
        // The format puts a bar after the year so the string splits as the checks need:
        // substring(5) skips the four year digits and the bar, leaving the MM-dd label the chart
        // uses, and substring(0, 4) is the year alone.
        String day = new SimpleDateFormat("yyyy|MM-dd").format(new Date());
        // the school picker has its areas once the label shows 全部校区 (the list's reply may close the progress dialog first)
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2 && !Screens.lastPoint(chart).isEmpty()
                && "全部校区".equals(Screens.text(a.getWindow().getDecorView(), R.id.tv_school_name)));
        // Before any filter, today's row reads 7 orders and a turnover of 170 across all schools.
        assertEquals(day + "|7|170|", Screens.rowText(list, 0));
        // The chart's last point is today's MM-dd with the same 170 as a float, so the chart and
        // the list show the same figure.
        assertEquals(day.substring(5) + "=170.0", Screens.lastPoint(chart));

        Screens.quiet();
        a.findViewById(R.id.rl_area).performClick();
        // Index 2 is the school the label shows next. The row falls to 1 order and 18, and the
        // chart's last point falls to 18.0.
        Screens.pick(2);
        TestServer.waitFor(() -> Screens.rowText(list, 0).endsWith("|1|18|") && Screens.lastPoint(chart).endsWith("=18.0"));
        assertEquals("西区师范学院", Screens.text(a.getWindow().getDecorView(), R.id.tv_school_name));
        // Switching to yearly rows and back to daily must keep the school filter, so the daily row
        // again ends in 1 and 18.
        a.findViewById(R.id.rbt_by_year).performClick();
        TestServer.waitFor(() -> Screens.rowText(list, 0).startsWith("|" + day.substring(0, 4) + "|"));
        a.findViewById(R.id.rbt_by_day).performClick();
        TestServer.waitFor(() -> Screens.rowText(list, 0).endsWith("|1|18|"));

        Screens.row(list, 0).performClick();
        // TestServer.next returns the activity that the row tap started, so the detail screen can
        // be checked directly.
        StatisticsDetailActivity detail = TestServer.next(a);
        ExpandableListView ex = detail.findViewById(R.id.ex);
        // The expandable adapter is set only once the detail reply arrives, so the test waits for
        // it before reading groups.
        TestServer.waitFor(() -> ex.getExpandableListAdapter() != null);
        ExpandableListAdapter groups = ex.getExpandableListAdapter();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), Screens.text(detail.getWindow().getDecorView(), R.id.tv_bar_title));
        // The group headers repeat the row's single order and its 18.00 turnover, with 13.50 as
        // the third figure.
        assertEquals("订单数: 1|营业额: 18.00|商家实收: 13.50", groups.getGroup(0) + "|" + groups.getGroup(1) + "|" + groups.getGroup(2));
        assertEquals("进行中:|1|", Screens.texts(groups.getChildView(0, 1, false, null, ex)));
    }

    @Test
    public void anotherSchoolIsCountedWithoutTheOldSchoolsShop() {
        ManagerStatisticsDataActivity a = Screens.openManager(2);
        ListView list = a.findViewById(R.id.lv_data);
        View root = a.getWindow().getDecorView();
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2 && "全部校区".equals(Screens.text(root, R.id.tv_school_name)));
        Screens.quiet();
        a.findViewById(R.id.rl_area).performClick();
        Screens.pick(1); // 东区大学城
        // A school choice resets the shop label to "全部店铺" before a shop can be chosen.
        TestServer.waitFor(() -> "全部店铺".equals(Screens.text(root, R.id.tv_shop_name)));
        Screens.quiet();
        TestServer.settle(); // the statistics of the earlier pick, before the next pick's
        a.findViewById(R.id.rl_shop).performClick();
        Screens.pick(1); // 张记快餐
        TestServer.waitFor(() -> "张记快餐".equals(Screens.text(root, R.id.tv_shop_name)));
        Screens.quiet();
        TestServer.settle();
        a.findViewById(R.id.rl_area).performClick();
        Screens.pick(2); // 西区师范学院
        // Moving to the other school must drop the earlier school's shop. The row shows that
        // school's own 1 and 18, and the shop label is back to "全部店铺".
        TestServer.waitFor(() -> Screens.rowText(list, 0).endsWith("|1|18|") && "全部店铺".equals(Screens.text(root, R.id.tv_shop_name)));
        // Lets the last replies finish before the test ends.
        TestServer.settle();
    }
}
