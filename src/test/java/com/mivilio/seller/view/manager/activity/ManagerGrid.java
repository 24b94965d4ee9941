package com.mivilio.seller.view.manager.activity;

import static com.mivilio.seller.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.mode.bean.ManagerHomeData;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The manager's way in to its screens (the home grid), and choosing in a picker. */
final class ManagerGrid {
    static ManagerMainActivity main;

    /** Seeded manager login, manager home, tap on the grid entry with this id; the screen it starts. */
    static <T extends Activity> T open(Class<T> screen, int id) {
        TestServer.start();
        TestServer.loginManager();
        main = TestServer.launch();
        GridView grid = main.findViewById(R.id.gv_data);
        TestServer.waitFor(() -> grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((ManagerHomeData.AdminRoleBean) grid.getAdapter().getItem(i)).getId() == id) {
                grid.getAdapter().getView(i, null, grid).performClick();
            }
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** In the picker showing now: turns the wheel to item (null: as it stands) and confirms. */
    static void pick(String item) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = find(root, NumberPicker.class, null);
        if (item != null) {
            wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(item));
        }
        click(find(root, TextView.class, "确定"));
    }

    /** A tap, then the main looper run (ButterKnife's clicks ignore a second tap until it has). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the row at position in a RecyclerView, after a layout pass. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
