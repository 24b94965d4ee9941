package com.mivilio.seller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.mivilio.seller.mode.bean.ManagerHomeData;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/** The Home grids as ways in, and reading and tapping what a screen shows. */
public final class Screens {
    /** Seeded seller, Main's Home grid, tap on the entry with this label; the screen it starts. */
    public static <T extends Activity> T openSeller(String label) {
        TestServer.start();
        TestServer.loginSeller();
        return tapGrid(TestServer.launch(), v -> label.equals(text(v, R.id.tv_item_name)));
    }

    /** Seeded manager, the manager Home grid, tap on the entry with this menu id; the screen it starts. */
    public static <T extends Activity> T openManager(int id) {
        TestServer.start();
        TestServer.loginManager();
        Activity main = TestServer.launch();
        GridView grid = main.findViewById(R.id.gv_data);
        TestServer.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((ManagerHomeData.AdminRoleBean) grid.getAdapter().getItem(i)).getId() == id) {
                grid.getAdapter().getView(i, null, grid).performClick();
            }
        }
        return TestServer.next(main);
    }

    private static <T extends Activity> T tapGrid(Activity main, java.util.function.Predicate<View> which) {
        GridView grid = main.findViewById(R.id.gv_data);
        TestServer.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            if (which.test(item)) {
                TestServer.waitFor(() -> {
                    item.performClick();
                    return shadowOf(main).peekNextStartedActivity() != null;
                });
            }
        }
        return TestServer.next(main);
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static View row(AbsListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** Row i of list as drawn (texts joined with "|"), or "" when it has fewer rows. */
    public static String rowText(AbsListView list, int i) {
        return list.getAdapter().getCount() <= i ? "" : texts(row(list, i));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Text of every shown TextView under v, joined with "|". */
    public static String texts(View v) {
        if (v.getVisibility() == View.GONE) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** The chart's last point as "MM-dd=value", or "" while it has none. */
    public static String lastPoint(LineChart chart) {
        try {
            Field f = LineChart.class.getDeclaredField("data");
            f.setAccessible(true);
            LineData d = (LineData) f.get(chart);
            if (d == null) return "";
            List<Entry> e = d.getDataSet().getEntries();
            return d.getXVals().get(e.size() - 1) + "=" + e.get(e.size() - 1).getVal();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until no dialog shows (the progress dialog of a request has gone). */
    public static void quiet() {
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** In the picker shown last: turns the wheel to row and confirms. */
    public static void pick(int row) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(root, NumberPicker.class, null)).setValue(row);
        find(root, TextView.class, "确定").performClick();
    }

    /** A finger pulling view down (a pull-to-refresh). */
    public static void pull(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {50, 250, 400};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 50, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** The first view of this class (with this text, if given) under root. */
    public static <V extends View> V find(View root, Class<V> cls, String text) {
        if (cls.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return cls.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V v = find(((ViewGroup) root).getChildAt(i), cls, text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}
