/*
 * Shows and hides the soft keyboard through the system InputMethodManager, looked up from a
 * Context on every call. Showing needs an EditText to focus; hiding needs a window token, taken
 * from the given field or from the focused view of an activity or dialog.
 */
package com.mivilio.seller.mode.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers.
 */
public class BoardUtil {

    public static void showBoard(EditText editText) {
        // showSoftInput only acts on the view that has input focus, so the field is made focusable
        // and given focus first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getManager(editText.getContext()).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeBoard(EditText editText) {
        getManager(editText.getContext()).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard of whichever view has the focus; without a focused view nothing happens.
     */
    public static void closeBoardInActivity(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            getManager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void closeBoardInDialog(Dialog dialog) {
        // A dialog has its own window, so its focused view is looked up on the dialog rather than
        // on its activity.
        View view = dialog.getCurrentFocus();
        if (view != null) {
            getManager(dialog.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static InputMethodManager getManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
