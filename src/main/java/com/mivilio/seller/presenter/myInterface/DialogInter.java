/*
 * Progress dialog contract, implemented by KProgressImpl and SVProgressImpl, for plain or labelled
 * indicators, numeric progress and dismissal.
 */
package com.mivilio.seller.presenter.myInterface;

import android.content.Context;

public interface DialogInter {
    void showDialog(Context activity);

    void showDialogWithInfo(Context activity, String msg);

    void showDownProgress(Context context, int value);

    void disMissDialog();

    void showDialogCancellableWithInfo(Context activity, String msg);
}
