/*
 * Shared static DecimalFormat instances and string helpers that round numbers for display,
 * returning "0" for empty input.
 */
package com.dorritor.common.util;

import java.text.DecimalFormat;

public class DecimalFormats {

    /**
     * All patterns use DecimalFormat's default HALF_EVEN rounding: "##" gives whole numbers (2.5
     * becomes "2"), "###.##" drops trailing zeros (3.10 becomes "3.1"), and "0.00" always keeps
     * two decimals (3.1 becomes "3.10").
     */
    public static java.text.DecimalFormat obj = new java.text.DecimalFormat("##");
    public static java.text.DecimalFormat format = new java.text.DecimalFormat( "###.##" );
    public static java.text.DecimalFormat format4 = new java.text.DecimalFormat( "###.####" );
    public static java.text.DecimalFormat format3 = new java.text.DecimalFormat( "0.00" );

    public static String format(String str) {
        if(!TypeUtils.isEmptyString(str))
            return obj.format(Float.valueOf(str));
        else
            return "0";
    }

    public static String format2(Double str) {
        if(!TypeUtils.isEmptyString(str + ""))
            return format.format(Double.valueOf(str + ""));
        else
            return "0";
    }

    public static String format2(String str) {
        if(!TypeUtils.isEmptyString(str))
            return format.format(Float.valueOf(str));
        else
            return "0";
    }

    /**
     * The value is rounded to two decimals and parsed back, e.g. 2.456 gives "2.46" and then 2.46.
     */
    public static Double format22(Double str) {
        if(!TypeUtils.isEmptyString(str + ""))
            return Double.valueOf(format.format(str));
        else
            return 0.0;
    }

    public static String format3(String str) {
        if(!TypeUtils.isEmptyString(str))
            return format3.format(Float.valueOf(str));
        else
            return "0";
    }

    public static String format4(String str) {
        if(!TypeUtils.isEmptyString(str))
            return format4.format(Float.valueOf(str));
        else
            return "0";
    }

    /**
     * The input string comes back unchanged if it cannot be parsed, so this never throws on bad
     * numbers.
     */
    public static String format5(String str) {
        try {
            if(!TypeUtils.isEmptyString(str))
                str = format.format(Double.valueOf(str));
        } catch (Exception e){
        }
        return str;
    }

}
