package app.timeutil;

import java.text.SimpleDateFormat;

/**
 * Static-only helper; the class body does its work once, at load time.
 */
public class DateUtil {

    // The formatter is created when the class loads and then discarded.
    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    // Does nothing itself; calling it makes sure the class has been loaded.
    public static void warmUp(){}
}
