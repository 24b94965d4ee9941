/*
 * Holds one lazily created DialogUtil that forwards show and dismiss to a single DialogInter
 * implementation.
 */
package com.mivilio.seller.mode.utils;

import android.content.Context;

import com.mivilio.seller.presenter.impl.KProgressImpl;
import com.mivilio.seller.presenter.myInterface.DialogInter;

/**
 * The app's one progress dialog, shown while a request runs and dismissed when it ends.
 */
public class DialogUtil {
    private static volatile DialogUtil dialogUtil;
    /**
     * Changing this field changes the dialog used everywhere.
     */
    private DialogInter dialogInter = new KProgressImpl();

    private DialogUtil() {
    }

    public static DialogUtil getInstance() {
        // The volatile field and the second null check inside the lock keep two threads from
        // creating separate instances.
        if (dialogUtil == null) {
            synchronized (DialogUtil.class) {
                if (dialogUtil == null) {
                    dialogUtil = new DialogUtil();
                }
            }
        }
        return dialogUtil;
    }

    public void showDialog(Context context) {
        dialogInter.showDialog(context);
    }

    public void disMissDialog() {
        dialogInter.disMissDialog();
    }
}
