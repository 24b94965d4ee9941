/*
 * Converts dp to pixels, rounding to nearest: at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
 */
package com.mivilio.seller.mode.utils;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {

    public static int dip2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
