/*
 * Shows an SVProgressHUD spinner with a fixed status text, or an info message. One HUD is reused
 * per instance: initDialog creates it on first use, and disMissDialog dismisses and discards it.
 */
package com.mivilio.seller.presenter.impl;

import android.content.Context;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.mivilio.seller.presenter.myInterface.DialogInter;

public class SVProgressImpl implements DialogInter {
    private SVProgressHUD progressHUD;

    //    单例模式运行
    private void initDialog(Context context) {
        if (progressHUD == null) {
            synchronized (SVProgressImpl.class) {
                if (progressHUD == null) {
                    progressHUD = new SVProgressHUD(context);
                }
            }
        } else {
            // A HUD that is already showing is dismissed first, so each show starts from a hidden
            // HUD.
            if (progressHUD.isShowing()) progressHUD.dismiss();
        }
    }

    public void showDialog(Context context) {
        initDialog(context);
        progressHUD.showWithStatus("请稍后");
    }

    public void showDialogWithInfo(Context context, String msg) {
        initDialog(context);
        progressHUD.showInfoWithStatus(msg);
    }

    public void showDownProgress(Context context, int value) {

    }

    public void disMissDialog() {
        if (progressHUD != null) {
            progressHUD.dismiss();
            progressHUD = null;
        }
    }

    @Override
    public void showDialogCancellableWithInfo(Context activity, String msg) {

    }
}
