package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.TestServer.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.view.seller.fragment.GoodsFragment;

import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** What the goods tests do on screen: find a shown row or text, tap in a dialog, pick, drag. */
public final class Ui {
    /** The first view under root of type (or any TextView whose text starts with text), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || ((TextView) root).getText().toString().startsWith(text))) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView text(View root, String text) {
        return find(root, TextView.class, text);
    }

    /** The shown row of list that holds text, or null. */
    public static View row(ListView list, String text) {
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The goods tab of the main screen, once its categories and goods have come. */
    public static View goodsTab(MainActivity main) {
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsFragment) {
                tab = f.getView();
            }
        }
        ListView menu = tab.findViewById(R.id.lv_category_data);
        // tapped before its first load has come, the tab loads a second time, which may land after a later step
        waitFor(() -> menu.getAdapter().getCount() > 0);
        main.findViewById(R.id.rbt_goods).performClick();
        settle(tab);
        return tab;
    }

    /** Waits until the goods tab's list is no longer loading. */
    public static void settle(View tab) {
        View loading = tab.findViewById(R.id.loading);
        waitFor(() -> find(loading, ProgressBar.class, null) == null || !find(loading, ProgressBar.class, null).isShown());
    }

    /** The latest dialog, once shown (its views attached). */
    public static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the view showing text in the latest dialog. */
    public static void tap(String text) {
        View v = text(dialog().getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' in the dialog", v);
        v.performClick();
    }

    /** Turns the latest picker's wheel to option and confirms. */
    public static void pick(String option) {
        NumberPicker wheel = find(dialog().getWindow().getDecorView(), NumberPicker.class, null);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(option));
        tap("确定");
    }

    /** A finger drag on view from y = fromY to y = toY. */
    public static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {fromY, (fromY + toY) / 2, toY, toY};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 50, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
