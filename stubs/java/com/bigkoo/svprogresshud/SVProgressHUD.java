package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Stand-in for SVProgressHUD: a plain dialog with a status text; the info form closes itself. */
public class SVProgressHUD {
    private final Dialog dialog;
    private final ProgressBar spinner;
    private final TextView status;

    public SVProgressHUD(Context context) {
        dialog = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(40, 40, 40, 40);
        box.addView(spinner = new ProgressBar(context));
        box.addView(status = new TextView(context));
        dialog.setContentView(box);
    }

    public void showWithStatus(String text) {
        show(text, true);
    }

    /**
     * The library shows an info icon beside the text in this form; this stub shows no icon and
     * only hides the spinner.
     */
    public void showInfoWithStatus(String text) {
        show(text, false);
        status.postDelayed(this::dismiss, 2000);
    }

    private void show(String text, boolean progress) {
        spinner.setVisibility(progress ? View.VISIBLE : View.GONE);
        status.setText(text);
        if (!dialog.isShowing()) dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
