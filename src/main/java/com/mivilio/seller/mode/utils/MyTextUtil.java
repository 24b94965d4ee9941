package com.mivilio.seller.mode.utils;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Both return the text with leading and trailing blanks removed.
 */
public class MyTextUtil {

    public static String getValueByEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getValueByTextView(TextView textView) {
        return textView.getText().toString().trim();
    }
}
