package com.mivilio.seller.mode.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only if the whole text stays an amount with at most two decimals, e.g. "12.5"
 * or "0.99"; "1.234" or "1.2.3" are refused.
 */
public class MoneyValueFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
    }
}
