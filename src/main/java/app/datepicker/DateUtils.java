/*
 * Static helpers that parse, reformat and compare date and time strings. Each call builds its own
 * SimpleDateFormat, so results follow the device's default time zone. Most helpers accept
 * "yyyy-MM-dd HH:mm:ss", and a few accept the ISO-style form with a 'T'.
 */
package app.datepicker;

import android.text.TextUtils;

import com.dorritor.common.util.LOG;

import app.text.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String currentDateTime() {
        Long currentTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(currentTime));
    }

    /**
     * Compares the current hour and minute with "HH:mm" bounds. When start is at or before end,
     * the result is true exactly when start <= now <= end. When start is after end, validTime is
     * false and only the lower bound is checked.
     */
    public static boolean isTimeInRange(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date curTime = null;
        Date start = null;
        Date end = null;
        String now = null;
        try {
            // formatHourMinute returns forms such as "9:05", which the "HH:mm" parser accepts.
            now = DateUtils.formatHourMinute(DateUtils.currentDateTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            curTime = sdf.parse(now);
            start = sdf.parse(startTime);
            end = sdf.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        boolean validTime = false;
        // Situation 1
        if (start.compareTo(end) <= 0)
            validTime = true;

            // Situation 2
        else if (start.compareTo(end) > 0)
            validTime = false;

        if ((curTime.compareTo(start) < 0) || (curTime.compareTo(end) > 0 && validTime))
            return false;
        return true;
    }

    /**
     * Takes a "yyyy-MM-dd'T'HH:mm:ss" string and returns the minutes from it to now. The result is
     * positive once that time has passed: now at 10:30 and the given time at 10:00 give 1800 s /
     * 60 = 30. Any failure returns 0.
     */
    public static long minutesUntil(String expectedReturnTime) {
        long diff = 0;
        try {
            long nowTime = DateUtils.toEpochSeconds(DateUtils.currentDateTime());
            String dateFormat = "yyyy-MM-dd'T'HH:mm:ss";
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            Date expTime = formatter.parse(expectedReturnTime);
            long expectedTime = expTime.getTime() / 1000;
            diff = (int) (nowTime - expectedTime) / 60;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diff;
    }

    public static String padTwo(int value) {
        String str = value + "";
        if (value >= 0 && value < 10) {
            str = AppUtils.concatInt("0", value);
        }
        return str;
    }

    /**
     * Calendar carries the result across month and year ends, so the last day of January plus 1
     * gives "-02-01". Negative offsets count backwards.
     */
    public static String addDays(String date, int offset) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date start = sdf.parse(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(start);
        cal.add(Calendar.DAY_OF_YEAR, offset);
        return cal.get(Calendar.YEAR) + "-" + padTwo(cal.get(Calendar.MONTH) + 1) + "-" + padTwo(cal.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Compares at day precision. Text after the date, such as a time, is ignored by parse, and an
     * unparseable input gives false.
     */
    public static boolean isSameDate(String date1, String date2) {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        Date d1;
        Date d2;
        try {
            d1 = ft.parse(date1);
            d2 = ft.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return d1.compareTo(d2) == 0;
    }

    /**
     * Returns five strings. Year, month and day are unpadded, for example "3" for March; hour and
     * minute are two-digit.
     */
    public static String[] splitDateTime(String dateTime) throws ParseException {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = ft.parse(dateTime);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return new String[]{
                "" + cal.get(Calendar.YEAR),
                "" + (cal.get(Calendar.MONTH) + 1),
                "" + cal.get(Calendar.DAY_OF_MONTH),
                "" + padTwo(cal.get(Calendar.HOUR_OF_DAY)),
                "" + padTwo(cal.get(Calendar.MINUTE))};
    }

    /**
     * The hour is unpadded and the minute is two-digit, so 09:05 comes out as "9:05". The
     * deprecated Date getters read the default time zone.
     */
    public static String formatHourMinute(String dateTime) throws ParseException {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = ft.parse(dateTime);
        String minute;
        if (date.getMinutes() < 10) {
            minute = AppUtils.newBuilder("0").append(date.getMinutes()).toString();
        } else {
            minute = (date.getMinutes()) + "";
        }
        return date.getHours() + ":" + minute;
    }

    /**
     * Returns "" for empty input. Without a 'T' the space-separated form is tried first. If that
     * yields nothing, the 'T' form is tried, with milliseconds when the string contains a '.'. If
     * both fail, "" is returned and the errors are logged.
     */
    public static String toHourMinute(String time) {
        if (TextUtils.isEmpty(time)) return "";

        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat ft1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String hhmm = "";
        if (time.contains(".")) {
            ft1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        }
        try {
            if (!time.contains("T")) {
                Date date = ft.parse(time);
                String minute = (date.getMinutes()) + "";
                if (date.getMinutes() < 10) {
                    minute = "0" + date.getMinutes();
                }
                hhmm = date.getHours() + ":" + minute;
            }
        } catch (Exception e) {
            LOG.error(AppUtils.newBuilder("getHHmmFromTimeT:").append(e.getMessage()).toString());
        }
        if (TextUtils.isEmpty(hhmm)) {
            try {
                Date date = ft1.parse(time);
                String minute = (date.getMinutes()) + "";
                if (date.getMinutes() < 10) {
                    minute = "0" + date.getMinutes();
                }
                hhmm = date.getHours() + ":" + minute;
            } catch (Exception e) {
                LOG.error(AppUtils.newBuilder("getHHmmFromTimeT1:").append(e.getMessage()).toString());
            }
        }
        return hhmm;
    }

    public static long toEpochSeconds(String time) throws ParseException {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return ft.parse(time).getTime() / 1000;
    }

    /**
     * Normalises a full timestamp to a zero-padded "yyyy-MM-dd" date.
     */
    public static String toDateString(String dateTime) throws ParseException {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = ft.parse(dateTime);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        return cal.get(Calendar.YEAR) + "-" + padTwo(cal.get(Calendar.MONTH) + 1) + "-" + padTwo(cal.get(Calendar.DAY_OF_MONTH));
    }
}
