/*
 * Resolves scan broadcast action and extra names by reading static String fields of a platform
 * class through reflection. When that class or a field is unavailable, each name falls back to a
 * built-in default.
 */
package app.scan.settings;

import java.lang.reflect.Field;

public class ScanBroadcastActions {
    public static final String sendScanResultAction;
    public static final String EXTRA_SCAN_BARCODE1 = lookupConstant("com.nlscan.android.config.BroadcastManager", "EXTRA_SCAN_BARCODE", "SCAN_BARCODE1");
    public static final String EXTRA_SCAN_BARCODE2 = lookupConstant("com.nlscan.android.config.BroadcastManager", "EXTRA_SCAN_BARCODE_SEC", "SCAN_BARCODE2");
    public static final String EXTRA_SCAN_RESULT_ONE_BYTES = lookupConstant("com.nlscan.android.config.BroadcastManager", "EXTRA_SCAN_RESULT_ONE_BYTES", "scan_result_one_bytes");
    public static final String EXTRA_SCAN_RESULT_TWO_BYTES = lookupConstant("com.nlscan.android.config.BroadcastManager", "EXTRA_SCAN_RESULT_TWO_BYTES", "scan_result_two_bytes");
    public static final String EXTRA_SCAN_SPAN_TIME = lookupConstant("com.nlscan.android.config.BroadcastManager", "EXTRA_SCAN_SPAN_TIME", "scan_span_time");
    public static final String EXTRA_SCAN_STATE = lookupConstant("com.nlscan.android.config.BroadcastManager", "EXTRA_SCAN_STATE", "SCAN_STATE");

    /**
     * Has an empty body, but calling it triggers class initialization, so every reflective lookup
     * has run once it returns.
     */
    public static void init() {

    }

    static {
        sendScanResultAction = lookupConstant("com.nlscan.android.config.BroadcastManager", "ACTION_SEND_SCAN_RESULT", "com.android.action.SEND_SCAN_RESULT");
    }

    /**
     * Any failure returns defValue, including a missing class, a missing field or a value that is
     * not a String. The argument passed to get is ignored because the field is static.
     */
    public static String lookupConstant(String classPathName, String fieldName, String defValue) {
        Class<?> clazz;
        try {
            clazz = Class.forName(classPathName);
            Field field = clazz.getDeclaredField(fieldName);
            return (String) field.get(fieldName);
        } catch (Exception e1) {
            return defValue;
        }
    }

}
