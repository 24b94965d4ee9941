/*
 * Opens the statistics screen from the seller home grid and checks its income and goods pages
 * against the seeded data for all shops. Tapping the first income row must open a popup with that
 * day's details. Choosing another shop through the store picker must reload the chart, the income
 * rows and the goods list. Expected dates come from the clock at run time, so today's date is part
 * of the chart's last point, the first income row and the popup title.
 */
package com.mivilio.seller.view.seller.activity;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import com.github.mikephil.charting.charts.LineChart;
import com.mivilio.seller.Screens;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.view.seller.fragment.GoodsStatisticsFragment;
import com.mivilio.seller.view.seller.fragment.IncomeStatisticsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class StatisticsDataActivityTest {
    @Test
    public void chartIncomeWithDetailAndGoodsSalesFollowTheChosenShop() {
        StatisticsDataActivity a = Screens.openSeller("统计数据");
        ListView income = null, goods = null;
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof IncomeStatisticsFragment) income = f.getView().findViewById(R.id.lv_data);
            if (f instanceof GoodsStatisticsFragment) goods = f.getView().findViewById(R.id.lv_data);
        }
        // Effectively final copies so the waitFor lambdas can read them.
        ListView in = income, gs = goods;
        LineChart chart = a.findViewById(R.id.line_chart);
        String today = new SimpleDateFormat("MM-dd").format(new Date());
        // The income rows and the chart points load asynchronously, so both are awaited before any
        // check.
        TestServer.waitFor(() -> in.getAdapter().getCount() == 2 && !Screens.lastPoint(chart).isEmpty());
        assertEquals(today + "=152.0", Screens.lastPoint(chart));
        assertEquals("全部店铺", Screens.text(a.getWindow().getDecorView(), R.id.tv_store_name));
        assertEquals(new SimpleDateFormat("yyyy").format(new Date()) + "|" + today + "|6|152.0|", Screens.rowText(in, 0));

        // Tapping a row opens a popup with that day's details, titled with the full date.
        in.getAdapter().getView(0, null, in).performClick();
        TestServer.waitFor(() -> Screens.popup() != null);
        View info = Screens.popup().getContentView();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), Screens.text(info, R.id.tv_title));
        ListView items = info.findViewById(R.id.lv_data);
        assertEquals("订单数:|6|", Screens.rowText(items, 0));
        assertEquals("商家实收:|120.60|", Screens.rowText(items, 6));

        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        TestServer.waitFor(() -> gs.getAdapter().getCount() == 3);
        assertEquals("红烧肉饭|销量：6|销售额：108.00|差评：0|", Screens.rowText(gs, 0));

        a.findViewById(R.id.ll_store).performClick();
        // Row 2 of the store picker is chosen; the shop name shown afterwards is checked.
        Screens.pick(2);
        assertEquals("张记奶茶", Screens.text(a.getWindow().getDecorView(), R.id.tv_store_name));
        // All three views reload for the chosen shop, so the wait covers each of them.
        TestServer.waitFor(() -> gs.getAdapter().getCount() == 1 && Screens.lastPoint(chart).endsWith("=23.0") && Screens.rowText(in, 0).endsWith("|1|23.0|"));
        assertEquals("珍珠奶茶|销量：3|销售额：30.00|差评：0|", Screens.rowText(gs, 0));
    }
}
