package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Stand-in for KProgressHUD: a plain dialog with a spinner or a progress bar and a label. */
public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE, PIE_DETERMINATE }

    private final Dialog dialog;
    private final LinearLayout box;
    private final TextView label;
    private ProgressBar bar;

    public KProgressHUD(Context context) {
        dialog = new Dialog(context);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(40, 40, 40, 40);
        label = new TextView(context);
        setStyle(Style.SPIN_INDETERMINATE);
        dialog.setContentView(box);
    }

    public KProgressHUD setStyle(Style style) {
        box.removeAllViews();
        // PIE_DETERMINATE gets a plain horizontal bar here, not KProgressHUD's pie. Both styles
        // use the 0 to 100 range set below.
        bar = style == Style.SPIN_INDETERMINATE ? new ProgressBar(dialog.getContext())
                : new ProgressBar(dialog.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        box.addView(bar);
        box.addView(label);
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public void setProgress(int progress) {
        bar.setProgress(progress);
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
