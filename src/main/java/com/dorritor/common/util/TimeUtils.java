/*
 * Gives the current epoch time in whole seconds, as text.
 */
package com.dorritor.common.util;

public class TimeUtils {

    public static String TimeStamp() {
        // Division truncates: 2999 ms gives "2".
        Long timestamp = System.currentTimeMillis()/1000;
        return timestamp.toString();
    }
}
