package com.dorritor.common.util;

import java.math.BigDecimal;

/**
 * Money arithmetic through BigDecimal, so that products and quotients of amounts carry no binary
 * floating-point error.
 */
public class BigDecimalUtil {

    public static final int DIV_SCALE = 10;

    /**
     * Double.toString gives the short decimal form, so 0.1 counts as exactly 0.1. For example,
     * mul(0.1, 3) is 0.3 rather than 0.30000000000000004.
     */
    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * The result is rounded half up to 10 decimals, so div(1, 3) is 0.3333333333. A v2 of zero
     * throws ArithmeticException.
     */
    public static double div(double v1, double v2) {
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static float convertsToFloat(double v) {
        return new BigDecimal(Double.toString(v)).floatValue();
    }

    /** Whether value lies within [min, max], ends included. */
    public static boolean inRange(double value, double min, double max) {
        BigDecimal v = new BigDecimal(Double.toString(value));
        return v.compareTo(new BigDecimal(Double.toString(min))) >= 0
                && v.compareTo(new BigDecimal(Double.toString(max))) <= 0;
    }

    /** Whether value lies within range[0]..range[1], ends included. */
    public static boolean inRange(double value, Double[] range) {
        // range needs at least two elements, and a null element throws a NullPointerException on
        // unboxing.
        return inRange(value, range[0], range[1]);
    }
}
