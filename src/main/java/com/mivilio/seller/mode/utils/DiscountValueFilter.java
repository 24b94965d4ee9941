package com.mivilio.seller.mode.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * A discount is a price factor from 0 to 1 with at most two decimals, e.g. "0.85" for 15% off;
 * 1 means no discount. Edits that leave anything else are refused.
 */
public class DiscountValueFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!result.matches("\\d?(\\.\\d{0,2})?")) {
            return "";
        }
        if (result.length() > 0 && !result.equals(".") && Double.parseDouble(result) > 1) {
            return "";
        }
        return null;
    }
}
