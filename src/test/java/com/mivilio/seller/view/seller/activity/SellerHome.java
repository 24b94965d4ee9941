package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.Screens.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.Screens;
import com.mivilio.seller.TestServer;

import org.robolectric.shadows.ShadowDialog;

/** Seeded seller on the Home tab of MainActivity; opens a grid entry or a started screen as the app does. */
final class SellerHome {
    /** Logs in (the server started), starts MainActivity and taps the Home grid entry with this label. */
    static Activity open(String label) {
        TestServer.loginSeller();
        Activity main = TestServer.launch();
        GridView grid = main.findViewById(R.id.gv_data);
        TestServer.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            if (label.equals(text(item, R.id.tv_item_name))) {
                TestServer.waitFor(() -> {
                    click(item);
                    return shadowOf(main).peekNextStartedActivity() != null;
                });
                return TestServer.next(main);
            }
        }
        throw new AssertionError("no home entry " + label);
    }

    /** Hands a finished screen's result back to the one that started it. */
    static void back(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** A tap made after ButterKnife's double-tap guard has let go (its flag is static, so it can outlive a test). */
    static void click(View v) {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static View dialogView() {
        return dialog().getWindow().getDecorView();
    }

    /** The text of view id in the latest dialog while it shows, else "". */
    static String shown(int id) {
        View v = dialog() == null || !dialog().isShowing() ? null : dialogView().findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** Turns the open picker's first wheel to row and taps its submit text. */
    static void pick(int row, String submit) {
        ((NumberPicker) find(dialogView(), NumberPicker.class, null)).setValue(row);
        click(find(dialogView(), TextView.class, submit));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** What row position of a RecyclerView shows. */
    @SuppressWarnings("unchecked")
    static String row(android.support.v7.widget.RecyclerView list, int position) {
        android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> a = list.getAdapter();
        android.support.v7.widget.RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return Screens.texts(h.itemView);
    }

    /** The row view at position, after laying the list out as the screen would. */
    static View item(android.support.v7.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(Activity a, int id) {
        return ((android.support.v7.widget.RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }
}
