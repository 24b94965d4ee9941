/*
 * Shows a KProgressHUD spinner or pie progress, and keeps one HUD object per instance. That HUD is
 * created on the first show and reused until disMissDialog dismisses and drops it. Every show path
 * first calls initDialog, which hides a HUD that is already showing before it is restyled and
 * shown again.
 */
package com.mivilio.seller.presenter.impl;

import android.app.Activity;
import android.content.Context;

import com.mivilio.seller.presenter.myInterface.DialogInter;
import com.kaopiz.kprogresshud.KProgressHUD;

public class KProgressImpl implements DialogInter {
    private KProgressHUD progressHUD;

    private void initDialog(Context context) {
        if (progressHUD == null) {
            synchronized (KProgressImpl.class) {
                if (progressHUD == null) {
                    // The HUD stays bound to the context of the call that creates it; later calls
                    // reuse it and their context is ignored until disMissDialog clears the field.
                    progressHUD = new KProgressHUD(context);
                    progressHUD.setCancellable(true);
                }
            }
        } else {
            if (progressHUD.isShowing()) progressHUD.dismiss();
        }
    }

    public void showDialog(Context context) {
        // A finishing Activity makes this call return without showing anything.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        initDialog(context);
        // setLabel(null) clears any text left over from an earlier labelled show.
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(null);
        progressHUD.show();
    }

    public void showDialogWithInfo(Context context, String msg) {
        initDialog(context);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(msg);
        progressHUD.show();
    }

    public void showDownProgress(Context context, int value) {
        // Only the first update, or one made after the HUD was hidden, restyles and shows it;
        // later calls just move the pie to value.
        if (progressHUD == null || !progressHUD.isShowing()) {
            initDialog(context);
            progressHUD.setStyle(KProgressHUD.Style.PIE_DETERMINATE).setLabel("Please wait");
            progressHUD.show();
        }
        progressHUD.setProgress(value);
    }

    public void disMissDialog() {
        if (progressHUD != null) {
            progressHUD.dismiss();
            progressHUD = null;
        }
    }

    public void showDialogCancellableWithInfo(Context context, String msg) {
        initDialog(context);
        // Creation is the only place that sets cancellable to true, so this false setting stays on
        // the reused HUD until disMissDialog drops it.
        progressHUD.setCancellable(false);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(msg);
        progressHUD.show();
    }

}
