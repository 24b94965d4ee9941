package com.mivilio.seller.view.seller.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.view.seller.fragment.ManageFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The Shop tab's settings screens reached as the app reaches them, and the pickers and dialogs they open. */
final class ShopScreens {
    /** Main > Shop tab, then the control viewId on the row of shop 201; returns the screen it opens. */
    static <T extends Activity> T openFromShopRow(int viewId, Class<T> screen) {
        MainActivity main = TestServer.launch();
        main.findViewById(R.id.rbt_shop).performClick();
        ManageFragment tab = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManageFragment) tab = (ManageFragment) f;
        }
        ListView list = tab.getView().findViewById(R.id.lv_data);
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        row(list, 0).findViewById(viewId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Clicks a view of the dialog shown last, once it is laid out (attached) as on a device. */
    static void dialogClick(int id) {
        TestServer.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        TestServer.waitFor(() -> true);
    }

    /** Turns the wheels of the picker shown last to the given values, then taps the button labelled submit. */
    static void pick(String submit, int... values) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        collect(d.getWindow().getDecorView(), all);
        int wheel = 0;
        View button = null;
        for (View v : all) {
            if (v instanceof NumberPicker && wheel < values.length) {
                NumberPicker p = (NumberPicker) v;
                int old = p.getValue();
                p.setValue(values[wheel++]);
                NumberPicker.OnValueChangeListener l = shadowOf(p).getOnValueChangeListener();
                if (l != null) l.onValueChange(p, old, p.getValue());
            } else if (v instanceof TextView && submit.contentEquals(((TextView) v).getText())) {
                button = v;
            }
        }
        button.performClick();
        TestServer.waitFor(() -> true);
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
