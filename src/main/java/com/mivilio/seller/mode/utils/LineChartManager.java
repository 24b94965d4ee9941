package com.mivilio.seller.mode.utils;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.mivilio.seller.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line charts: set the line's name, build the data, then put it on the chart.
 */
public class LineChartManager {
    private static String lineName = "";

    public static void setLineName(String name) {
        lineName = name;
    }

    /**
     * The first count values become points, labelled on the x axis with xValues.
     */
    public static LineData initSingleLineChart(Context context, int count, List<String> xValues, float[] yValues) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            entries.add(new Entry(yValues[i], i));
        }
        int color = context.getResources().getColor(R.color.theme_color);
        LineDataSet dataSet = new LineDataSet(entries, lineName);
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setLineWidth(2f);
        return new LineData(xValues, dataSet);
    }

    /**
     * Labels under the chart, no right axis and no description text.
     */
    public static void initDataStyle(LineChart lineChart, LineData lineData) {
        lineChart.setDescription("");
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }
}
