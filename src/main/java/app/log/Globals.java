/*
 * Holds static shared date-format, calendar and CrashLogger fields; handler starts out null.
 */
package app.log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Globals
{
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd");
    public static Calendar calendar = Calendar.getInstance();
    public static CrashLogger handler;
}
