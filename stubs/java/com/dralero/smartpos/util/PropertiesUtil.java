package com.dralero.smartpos.util;

/**
 * Stand-in for the smart-POS SDK's system property reader: the value of a system property, ""
 * where it is not set or cannot be read.
 */
public class PropertiesUtil {
    public static String getSystemProperties(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }
}
