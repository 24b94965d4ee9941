package com.mivilio.seller.view.manager.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.github.mikephil.charting.charts.LineChart;
import com.mivilio.seller.Job10Ui;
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
        ManagerStatisticsDataActivity a = Job10Ui.openManager(2);
        ListView list = a.findViewById(R.id.lv_data);
        LineChart chart = a.findViewById(R.id.line_chart);
        String day = new SimpleDateFormat("yyyy|MM-dd").format(new Date());
        // the school picker has its areas once the label shows 全部校区 (the list's reply may close the progress dialog first)
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2 && !Job10Ui.lastPoint(chart).isEmpty()
                && "全部校区".equals(Job10Ui.text(a.getWindow().getDecorView(), R.id.tv_school_name)));
        assertEquals(day + "|7|170|", Job10Ui.rowText(list, 0));
        assertEquals(day.substring(5) + "=170.0", Job10Ui.lastPoint(chart));

        Job10Ui.quiet();
        a.findViewById(R.id.rl_area).performClick();
        Job10Ui.pick(2);
        TestServer.waitFor(() -> Job10Ui.rowText(list, 0).endsWith("|1|18|") && Job10Ui.lastPoint(chart).endsWith("=18.0"));
        assertEquals("西区师范学院", Job10Ui.text(a.getWindow().getDecorView(), R.id.tv_school_name));
        a.findViewById(R.id.rbt_by_year).performClick();
        TestServer.waitFor(() -> Job10Ui.rowText(list, 0).startsWith("|" + day.substring(0, 4) + "|"));
        a.findViewById(R.id.rbt_by_day).performClick();
        TestServer.waitFor(() -> Job10Ui.rowText(list, 0).endsWith("|1|18|"));

        Job10Ui.row(list, 0).performClick();
        StatisticsDetailActivity detail = TestServer.next(a);
        ExpandableListView ex = detail.findViewById(R.id.ex);
        TestServer.waitFor(() -> ex.getExpandableListAdapter() != null);
        ExpandableListAdapter groups = ex.getExpandableListAdapter();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), Job10Ui.text(detail.getWindow().getDecorView(), R.id.tv_bar_title));
        assertEquals("订单数: 1|营业额: 18.00|商家实收: 13.50", groups.getGroup(0) + "|" + groups.getGroup(1) + "|" + groups.getGroup(2));
        assertEquals("进行中:|1|", Job10Ui.texts(groups.getChildView(0, 1, false, null, ex)));
    }

    @Test
    public void anotherSchoolIsCountedWithoutTheOldSchoolsShop() {
        ManagerStatisticsDataActivity a = Job10Ui.openManager(2);
        ListView list = a.findViewById(R.id.lv_data);
        View root = a.getWindow().getDecorView();
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2 && "全部校区".equals(Job10Ui.text(root, R.id.tv_school_name)));
        Job10Ui.quiet();
        a.findViewById(R.id.rl_area).performClick();
        Job10Ui.pick(1); // 东区大学城
        TestServer.waitFor(() -> "全部店铺".equals(Job10Ui.text(root, R.id.tv_shop_name)));
        Job10Ui.quiet();
        a.findViewById(R.id.rl_shop).performClick();
        Job10Ui.pick(1); // 张记快餐
        TestServer.waitFor(() -> "张记快餐".equals(Job10Ui.text(root, R.id.tv_shop_name)));
        Job10Ui.quiet();
        a.findViewById(R.id.rl_area).performClick();
        Job10Ui.pick(2); // 西区师范学院
        TestServer.waitFor(() -> Job10Ui.rowText(list, 0).endsWith("|1|18|"));
        assertEquals("全部店铺", Job10Ui.text(root, R.id.tv_shop_name));
    }
}
