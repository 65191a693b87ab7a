/*
 * Static logging entry points, called by FileUtil for info and error messages, plus a shared
 * maximum length of 2000.
 */
package com.dorritor.common.util;

public class LOG {

    /**
     * 最大长度
     */
    public static int LOG_MAXLENGTH = 2000;

    public static void error(String msg) {
    }

    public static void info(String msg) {
    }

    public static void writeToSDCard(String msg, String type) {
    }
}
