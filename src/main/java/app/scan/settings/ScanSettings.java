/*
 * Resolves scanner setting keys, value codes and timing limits from a platform class through
 * reflection, keeping a hard-coded default for each one in case the lookup fails. Every constant
 * is computed once during class initialization by one of three readers, which differ in the field
 * type they read and in whether they log. Because the values come from method calls, they are not
 * compile-time constants. Callers read them at run time and cannot use them as switch case labels.
 */
package app.scan.settings;

import android.util.Log;

import java.lang.reflect.Field;

public final class ScanSettings {
    /**
     * Setting names, each of which falls back to a lowercase key when its platform field is
     * absent.
     */
    public static final String SCAN_ENABLE = readStringSetting("SCAN_ENABLE", "scan_enable");
    public static final String OUT_PUT_MODE = readStringSetting("OUT_PUT_MODE", "output_mode");
    public static final String SCAN_MODE = readStringSetting("SCAN_MODE", "scan_mode");
    public static final String TRIGGER_MODE_MAIN = readStringSetting("TRIGGER_MODE_MAIN", "trigger_mode_main");
    public static final String TRIGGER_MODE_LEFT = readStringSetting("TRIGGER_MODE_LEFT", "trigger_mode_left");
    public static final String TRIGGER_MODE_RIGHT = readStringSetting("TRIGGER_MODE_RIGHT", "trigger_mode_right");
    public static final String PREFIX_ENABLE = readStringSetting("PREFIX_ENABLE", "prefix_enable");
    public static final String SUFFIX_ENABLE = readStringSetting("SUFFIX_ENABLE", "suffix_enable");
    public static final String PREFIX = readStringSetting("PREFIX", "prefix");
    public static final String SUFFIX = readStringSetting("SUFFIX", "suffix");
    public static final String SCAN_PROMPT_SOUND = readStringSetting("SCAN_PROMPT_SOUND", "scan_prompt_sound");
    public static final String SCAN_PROMPT_VIBRATOR = readStringSetting("SCAN_PROMPT_VIBRATOR", "scan_prompt_vibrator");
    public static final String SCAN_PROMPT_LED = readStringSetting("SCAN_PROMPT_LED", "scan_prompt_led");
    public static final String SCAN_TIME_OUT = readStringSetting("SCAN_TIME_OUT", "scan_time_out");
    public static final String SCAN_INTERVAL_TIME = readStringSetting("SCAN_INTERVAL_TIME", "scan_interval_time");
    public static final String AUTO_NEW_LINE = readStringSetting("AUTO_NEW_LINE", "auto_new_line");
    public static final String SCAN_ENCODE = readStringSetting("SCAN_ENCODE", "scan_encode");
    public static final String SCAN_RESULT_REPLACE_CONTENT = readStringSetting("SCAN_RESULT_REPLACE_CONTENT", "scan_result_replace_content");
    public static final String SCAN_TRIM_LIMITS = readStringSetting("SCAN_TRIM_LIMITS", "scan_trim_limits");
    public static final String OUT_PUT_RECOVERABLE = readStringSetting("OUT_PUT_RECOVERABLE", "out_put_recoverable");
    public static final String EMULATE_OUTPUT_INTERVAL_TIME = readStringSetting("EMULATE_OUTPUT_INTERVAL_TIME", "emulate_output_interval_time");

    /**
     * Output-mode codes. For example, OUT_PUT_MODE_FILLING becomes 3 when its field cannot be
     * read.
     */
    public static final int OUT_PUT_MODE_FILLING = readIntSetting("VALUE_OUT_PUT_MODE_FILLING", 3);
    public static final int OUT_PUT_MODE_EMULATE_KEY = readIntSetting("VALUE_OUT_PUT_MODE_EMULATE_KEY", 1);
    public static final int OUT_PUT_MODE_BROADCAST = readIntSetting("VALUE_OUT_PUT_MODE_BROADCAST", 2);
    public static final int OUT_PUT_RECOVERABLE_ON = readIntSetting("VALUE_OUT_PUT_RECOVERABLE_ON", 1);
    public static final int OUT_PUT_RECOVERABLE_OFF = readIntSetting("VALUE_OUT_PUT_RECOVERABLE_OFF", 0);
    /**
     * Scan-mode codes fall back to 1, 3 and 2 in the order declared. Code comparing a stored mode
     * should compare against these fields so it follows whatever values the platform defines.
     */
    public static final int SCAN_MODE_DOWN_UP = readIntSetting("VALUE_SCAN_MODE_DOWN_UP", 1);
    public static final int SCAN_MODE_CONTINUE = readIntSetting("VALUE_SCAN_MODE_CONTINUE", 3);
    public static final int SCAN_MODE_TIME_OUT = readIntSetting("VALUE_SCAN_MODE_TIME_OUT", 2);
    /**
     * The on/off pairs from here through the LED pair fall back to 1 for on and 0 for off.
     */
    public static final int TRIGGER_ON = readIntSetting("VALUE_TRIGGER_ON", 1);
    public static final int TRIGGER_OFF = readIntSetting("VALUE_TRIGGER_OFF", 0);
    public static final int SCAN_PROMPT_SOUND_ON = readIntSetting("VALUE_SCAN_PROMPT_SOUND_ON", 1);
    public static final int SCAN_PROMPT_SOUND_OFF = readIntSetting("VALUE_SCAN_PROMPT_SOUND_OFF", 0);
    public static final int SCAN_PROMPT_VIBRATOR_ON = readIntSetting("VALUE_SCAN_PROMPT_VIBRATOR_ON", 1);
    public static final int SCAN_PROMPT_VIBRATOR_OFF = readIntSetting("VALUE_SCAN_PROMPT_VIBRATOR_OFF", 0);

    public static final int SCAN_PROMPT_LED_ON = readIntSetting("VALUE_SCAN_PROMPT_LED_ON", 1);

    public static final int SCAN_PROMPT_LED_OFF = readIntSetting("VALUE_SCAN_PROMPT_LED_OFF", 0);

    /**
     * Timing values go through the long reader, so a failed lookup is logged before its default of
     * 50, 3000, 2 or 100 is used.
     */
    public static final long MIN_SCAN_INTERVAL_TIME = readLongSetting("MIN_SCAN_INTERVAL_TIME", 50);

    public static final long DEFAULT_SCAN_TIMEOUT = readLongSetting("DEFAULT_SCAN_TIMEOUT", 3000);
    public static final long DEFAULT_EMULATE_OUTPUT_INTERVAL_TIME = readLongSetting("DEFAULT_EMULATE_OUTPUT_INTERVAL_TIME", 2);
    public static final long MAX_EMULATE_OUTPUT_INTERVAL_TIME = readLongSetting("MAX_EMULATE_OUTPUT_INTERVAL_TIME", 100);

    /**
     * The enable/disable pairs for scanning, prefix, suffix and auto new line use the same 1 and 0
     * fallbacks.
     */
    public static final int VALUE_SCAN_ENABLE = readIntSetting("VALUE_SCAN_ENABLE", 1);
    public static final int VALUE_SCAN_DISABLE = readIntSetting("VALUE_SCAN_DISABLE", 0);

    public static final int VALUE_PREFIX_ENABLE = readIntSetting("VALUE_PREFIX_ENABLE", 1);
    public static final int VALUE_PREFIX_DISABLE = readIntSetting("VALUE_PREFIX_DISABLE", 0);

    public static final int VALUE_SUFFIX_ENABLE = readIntSetting("VALUE_SUFFIX_ENABLE", 1);
    public static final int VALUE_SUFFIX_DISABLE = readIntSetting("VALUE_SUFFIX_DISABLE", 0);

    public static final int VALUE_AUTO_NEW_LINE_ON = readIntSetting("VALUE_AUTO_NEW_LINE_ON", 1);
    public static final int VALUE_AUTO_NEW_LINE_OFF = readIntSetting("VALUE_AUTO_NEW_LINE_OFF", 0);

    /**
     * The encoding codes fall back to 1, 2 and 3 for UTF-8, GBK and ISO-8859-1.
     */
    public static final int VALUE_SCAN_ENCODE_UTF_8 = readIntSetting("VALUE_SCAN_ENCODE_UTF_8", 1);
    public static final int VALUE_SCAN_ENCODE_GBK = readIntSetting("VALUE_SCAN_ENCODE_GBK", 2);
    public static final int VALUE_SCAN_ENCODE_ISO_8859_1 = readIntSetting("VALUE_SCAN_ENCODE_ISO_8859_1", 3);

    /**
     * getInt accepts int fields and narrower integer types widened to int. A long or non-numeric
     * field throws, so the default is returned. The klass argument is ignored because the field is
     * static.
     */
    public static int readIntSetting(String field, int defValue) {
        try {
            Class<?> klass = Class.forName("com.nlscan.android.scan.ScanSettingValues");
            return klass.getDeclaredField(field).getInt(klass);
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * Unlike the other two readers, it logs the failure before returning the default. getLong also
     * widens int fields, so a platform int constant reads correctly here.
     */
    public static long readLongSetting(String field, long defValue) {
        try {
            Class<?> klass = Class.forName("com.nlscan.android.scan.ScanSettingValues");
            return klass.getDeclaredField(field).getLong(klass);
        } catch (Exception e) {
            Log.w("TAG",e);
            return defValue;
        }
    }

    /**
     * A field whose value is not a String makes the cast throw, which also yields defValue, and no
     * warning is logged.
     */
    public static String readStringSetting(String field, String defValue) {
        try {
            Class<?> klass = Class.forName("com.nlscan.android.scan.ScanSettingValues");
            Field feild = klass.getDeclaredField(field);
            return (String) feild.get(field);
        } catch (Exception e) {
            return defValue;
        }
    }
}
