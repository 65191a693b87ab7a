package com.dorritor.common.util;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class TypeUtils {
    /**
     * 提供（相对）精确的加法运算。
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Double.toString gives the shortest decimal text of each double, so add(0.1, 0.2) gives
        // 0.3. div and mul start from Double.toString as well.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return Double.valueOf(b1.add(b2) + "");
    }

    public static double add(String v1, String v2) {
        // Throws NumberFormatException on null-free text that is not numeric, e.g. "", "null" or
        // "1,5".
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return Double.valueOf(b1.add(b2) + "");
    }

    /**
     * @param str        原字符串
     * @param charsetOld 原编码
     * @param charsetNew 目的编码
     * @return 转换后的字符串
     * @description 用于编码转换
     */
    public static String charSetChange(String charsetOld, String charsetNew, String str) {


        if (isEmptyString(str)) {
            return str;
        }
        try {
            // Re-decodes the bytes of charsetOld as charsetNew. On an unknown charset name it only
            // logs, and the input is returned unchanged.
            str = new String(str.getBytes(charsetOld), charsetNew);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * <p>Title: div</p>
     * <p>Description: 精确除法</p>
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 结果
     */
    public static double div(double v1, double v2, int scale) {

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        // The result is rounded half-up to scale digits, e.g. div(10, 3, 2) gives 3.33. A zero
        // divisor throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    public static double float_mul(float a, float b) {
        // Float.toString avoids the float's binary tail, so 0.1f times 3f gives 0.3 rather than
        // 0.30000001192...
        return new BigDecimal(Float.toString(a)).multiply(new BigDecimal(Float.toString(b))).doubleValue();
    }

    /**
     * 两个float相乘，并精确
     * @param a
     * @param b
     * @return
     */
    public static float float_mull(float a, float b) {
        return new BigDecimal(Float.toString(a)).multiply(new BigDecimal(Float.toString(b))).floatValue();
    }

    public static boolean isEmptyString(String str) {
        // The literal text "null" also counts as empty, as well as null and "".
        if (str == null || str.equals("") || "null".equals(str)) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否都是数字
     * @param str
     * @return
     */
    public static boolean isNumber(String str) {
        if (isEmptyString(str)) {
            return false;
        }

        char[] chars = str.toCharArray();
        for (char c : chars) {
            // Accepts only ASCII digits. A sign, decimal point or space makes it false, so "-1"
            // and "1.5" are not numbers.
            if (c > '9' || c < '0') {
                return false;
            }
        }
        return true;
    }

    /**
     * 处理String null
     *
     * @param str String
     * @return String
     */
    public static String isStrig(final String str) {
        // Returns "" for null, "" or "null", and the original string otherwise.
        return str == null || str.equals("") || "null".equals(str) ? "" : str;
    }

    /**
     * 精准乘
     * @param a
     * @param b
     * @return
     */
    public static double mul(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     *
     * @param f 目标数值
     * @param len 精准小数位
     * @return 返回精准后的结果
     */
    public static double preciseDouble(double f, int len) {
        BigDecimal b = new BigDecimal(Double.toString(f));
        // Rounding mode 4 is ROUND_HALF_UP, on the decimal form of f, so preciseDouble(2.675, 2)
        // gives 2.68.
        return b.setScale(len, 4).doubleValue();
    }

    /**
     *
     * @param f 目标数值
     * @param len 精准小数位
     * @return 返回精准后的结果
     */
    public static float preciseFloat(float f, int len) {
        BigDecimal b = new BigDecimal(Float.toString(f));
        return b.setScale(len, 4).floatValue();
    }

    /**
     * 字符串转Integer数组
     * @param strings
     * @return
     */
    public static Integer[] strArrayToIntArray(String[] strings) {
        if (strings == null) return null;

        Integer[] integers = new Integer[strings.length];
        for (int i = 0; i < integers.length; i++) {
            try {
                // An unparseable entry leaves a null in that slot. The array length always equals
                // the input length.
                integers[i] = Integer.parseInt(strings[i]);
            } catch (Exception e) {

            }
        }
        return integers;
    }

    /**
     * @param str
     * @return 若为 null 、"null"、"" 则返回 -1, 若为非数字 则返回 -2
     * @description 字符串转Float
     */
    public static float stringToFloat(String str) {
        if (null == str || str.equals("") || "null".equals(str)) {
            // -1 and -2 are sentinels, so genuine inputs "-1" or "-2" cannot be told apart from
            // empty or non-numeric ones.
            return -1;
        }
        float fl = -2;
        try {
            fl = Float.valueOf(str);

        } catch (NumberFormatException e) {

        }
        return fl;
    }

    /**
     * @param str
     * @return 若为 null 、"null"、"" 则返回 -1, 若为非数字 则返回 -2
     * @description 字符串转Integer
     */
    public static int stringToInteger(String str) {
        if (null == str || str.equals("") || "null".equals(str)) {
            return -1;
        }
        int fl = -2;
        try {
            // Values outside the int range, or with a decimal point, throw NumberFormatException
            // and yield -2.
            fl = Integer.valueOf(str);
        } catch (NumberFormatException e) {

        }
        return fl;
    }

    /**
     * 提供（相对）精确的减法运算。
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double subtract(double v1, double v2) {
        // Starts from Double.toString like add, so subtract(0.3, 0.1) gives 0.2.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return Double.valueOf(b1.subtract(b2) + "");
    }

    public static double subtract_str(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return Double.valueOf(b1.subtract(b2) + "");
    }

    /**
     * @param str "2017-03-11 13:13"
     * @return 截取 分钟
     */
    public static String timeAccurateMinute(String str) {
        if (isEmptyString(str)) {
            return "";
        }
        // Cuts at the last colon, so "2017-03-11 13:13:45" gives "2017-03-11 13:13". Text with no
        // colon gives "".
        int index1 = str.lastIndexOf(':');
        if (-1 == index1) {
            return "";
        }
        return str.substring(0, index1);
    }
}
