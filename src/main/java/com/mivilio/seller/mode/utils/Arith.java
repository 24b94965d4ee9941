package com.mivilio.seller.mode.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic through BigDecimal, so 7 × 0.05 gives 0.35 and not 0.35000000000000003.
 */
public class Arith {

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * scale is the number of decimals kept, rounding half up.
     */
    public static double div(double v1, double v2, int scale) {
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Money text with two decimals: 15.5 gives "15.50".
     */
    public static String roud(double v) {
        return new BigDecimal(Double.toString(v)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Whole-number text: 25.0 gives "25".
     */
    public static String roud0(double v) {
        return new BigDecimal(Double.toString(v)).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
