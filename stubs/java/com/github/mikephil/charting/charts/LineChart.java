package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart: holds its LineData and draws the line over a grid, with
 * the x labels, the value labels on the left (and on the right unless that axis is off), the line's label and the description.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String description = "";

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Only draws. There is no touch handling, so the chart cannot be dragged, zoomed or
     * highlighted, all of which MPAndroidChart's LineChart allows by default. Only the one data
     * set that LineData holds is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density, pad = 8 * density, text = 10 * density;
        float w = getWidth(), h = getHeight();
        paint.setTextSize(text);
        paint.setStyle(Paint.Style.FILL);
        List<Entry> entries = data != null && data.getDataSet() != null ? data.getDataSet().getEntries() : null;
        if (entries == null || entries.isEmpty()) {
            paint.setColor(0xFF999999);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", w / 2, h / 2, paint);
            return;
        }
        float min = 0, max = 0;
        int count = Math.max(data.getXVals() != null ? data.getXVals().size() : 0, 1);
        for (Entry e : entries) {
            min = Math.min(min, e.getVal());
            max = Math.max(max, e.getVal());
            count = Math.max(count, e.getXIndex() + 1);
        }
        if (max <= min) max = min + 1;
        float labelWidth = paint.measureText(String.valueOf((int) max)) + pad;
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float left = pad + labelWidth, right = w - pad - (axisRight.isEnabled() ? labelWidth : 0);
        float chartTop = pad + text * 2 + (top ? text + pad : 0), bottom = h - pad - text * 2 - (top ? 0 : text + pad);
        for (int i = 0; i <= 4; i++) {
            float y = bottom - (bottom - chartTop) * i / 4;
            String value = String.valueOf(Math.round(min + (max - min) * i / 4));
            paint.setColor(0xFFDDDDDD);
            canvas.drawLine(left, y, right, y, paint);
            paint.setColor(0xFF666666);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(value, left - pad / 2, y, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            if (axisRight.isEnabled()) canvas.drawText(value, right + pad / 2, y, paint);
        }
        float stepX = count > 1 ? (right - left) / (count - 1) : 0;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; data.getXVals() != null && i < data.getXVals().size(); i++) {
            canvas.drawText(data.getXVals().get(i), left + stepX * i, top ? chartTop - pad : bottom + pad + text, paint);
        }
        LineDataSet set = data.getDataSet();
        Path path = new Path();
        paint.setColor(set.getCircleColor());
        for (int i = 0; i < entries.size(); i++) {
            float x = left + stepX * entries.get(i).getXIndex();
            float y = bottom - (bottom - chartTop) * (entries.get(i).getVal() - min) / (max - min);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            canvas.drawCircle(x, y, 3 * density, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(set.getColor());
        if (set.getLabel() != null && !set.getLabel().isEmpty()) canvas.drawText(set.getLabel(), pad, h - pad, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setColor(0xFF666666);
        if (description != null) canvas.drawText(description, w - pad, h - pad, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(0);
    }
}
