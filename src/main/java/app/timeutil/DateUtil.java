package app.timeutil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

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

    public static String currentTimeFormatted(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** The text parsed with the pattern, null when it does not parse. */
    public static Date parseDateString(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Today's weekday, 0 for Sunday to 6 for Saturday. */
    public static int getDayOfWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** Whether date lies within start..end, both ends included. */
    public static boolean isDateBetween(Date date, Date start, Date end) {
        return !date.before(start) && !date.after(end);
    }
}
