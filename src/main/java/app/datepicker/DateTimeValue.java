/*
 * Mutable date-time value that stores year, month, day, hour and minute as decimal strings. Month,
 * day, hour and minute are zero-padded to two digits. A new value starts at the current clock
 * time. It can be shifted by whole years, set from a calendar day, or parsed from a "yyyy-MM-dd"
 * string. Ordering compares only the date part, and clampDate uses that ordering to keep a value
 * between two bounds.
 */
package app.datepicker;

import com.haibin.calendarview.Calendar;

import app.text.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeValue implements Comparable<DateTimeValue> {
    public String year;
    public String month;
    public String day;
    public String hour;
    public String minute;

    public DateTimeValue() {
        offsetYears(0);
    }

    /**
     * Changes only the date fields; hour and minute keep their old values.
     */
    public void setFromCalendar(Calendar calendar) {
        year = calendar.getYear() + "";
        month = DateTimeValue.padTwoDigits(Integer.parseInt(calendar.getMonth() + ""));
        day = DateTimeValue.padTwoDigits(Integer.parseInt(calendar.getDay() + ""));
    }

    /**
     * Returns one of the three instances itself, not a copy. Changing the result can therefore
     * change minDate or maxDate. Time of day is ignored.
     */
    public static DateTimeValue clampDate(DateTimeValue input, DateTimeValue minDate, DateTimeValue maxDate) {
        if (minDate.compareTo(input) == 1) {
            return minDate;
        } else if (maxDate.compareTo(input) == -1) {
            return maxDate;
        }
        return input;
    }

    /**
     * Only 0 to 9 gain a leading zero, so 7 gives "07". Values such as 12 or -3 come out as plain
     * numbers.
     */
    public static String padTwoDigits(int value) {
        String str = value + "";
        if (value >= 0 && value < 10) {
            str = AppUtils.concatInt("0", value);
        }
        return str;
    }

    public static String padNumericString(String numericString) {
        return padTwoDigits(Integer.parseInt(numericString));
    }

    /**
     * Both dates are parsed back from toDateString, so hour and minute take no part. A null
     * argument counts as equal.
     */
    @Override
    public int compareTo(DateTimeValue o) {
        if (o == null) {
            return 0;
        }
        SimpleDateFormat ft;
        ft = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = ft.parse(toDateString());
            date2 = ft.parse(o.toDateString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1.compareTo(date2);
    }

    /**
     * Overwrites every field from the current time, with the year shifted. Calendar.MONTH is
     * 0-based, hence the +1.
     */
    public DateTimeValue offsetYears(int offset) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        this.year = "" + (c.get(java.util.Calendar.YEAR) + offset);
        this.month = padTwoDigits(c.get(java.util.Calendar.MONTH) + 1) + "";
        this.day = padTwoDigits(c.get(java.util.Calendar.DAY_OF_MONTH)) + "";
        this.hour = padTwoDigits(c.get(java.util.Calendar.HOUR_OF_DAY)) + "";
        this.minute = padTwoDigits(c.get(java.util.Calendar.MINUTE)) + "";
        return this;
    }

    public DateTimeValue parseDateTime(String date) {
        try {
            // A midnight time is appended, so the input must be date-only; hour and minute become
            // "00". If parsing fails the fields keep their previous values.
            String[] dateTimeSplit = DateUtils.splitDateTime(date + " 00:00:00");
            this.year = dateTimeSplit[0];
            this.month = padNumericString(dateTimeSplit[1]) + "";
            this.day = padNumericString(dateTimeSplit[2]) + "";
            this.hour = padNumericString(dateTimeSplit[3]) + "";
            this.minute = padNumericString(dateTimeSplit[4]) + "";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return this;
    }

    public String toDateString() {
        return year + "-" + month + "-" + day;
    }

    public int getDay() {
        return Integer.parseInt(day);
    }

    public void setHour(String hour) {
        this.hour = padTwoDigits(Integer.parseInt(hour));
    }

    public int getMonth() {
        return Integer.parseInt(month);
    }

    public void setMinute(String minute) {
        this.minute = padTwoDigits(Integer.parseInt(minute));
    }

    public String getTimeString() {
        return hour + ":" + minute;
    }

    public String getYearText() {
        return year;
    }

    public int getYear() {
        return Integer.parseInt(year);
    }
}
