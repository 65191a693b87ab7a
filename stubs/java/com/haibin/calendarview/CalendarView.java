package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the CalendarView library, which no registry serves: shows one month as a grid of
 * days and picks a day, or a range of days once a range listener is set, within the set bounds.
 * The year select layout shows the twelve months of a year; a tap on one goes to that month. It
 * draws them with the class named by the year_view attribute when the layout gives one.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;
    private Class<?> yearViewClass;
    private Calendar minDate = new Calendar(1971, 1, 1);
    private Calendar maxDate = new Calendar(2099, 12, 31);
    private Calendar selected;
    private Calendar rangeEnd;
    private int year;
    private int month;
    private int selectYear;
    private final TextView[] dayCells = new TextView[42];
    private final View[] monthCells = new View[12];
    private final LinearLayout monthLayout;
    private final LinearLayout yearLayout;
    private final TextView yearTitle;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
            String yearView = array.getString(R.styleable.CalendarView_year_view);
            array.recycle();
            try {
                yearViewClass = yearView == null ? null : Class.forName(yearView);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        selected = new Calendar(year, month, now.get(java.util.Calendar.DAY_OF_MONTH));

        monthLayout = new LinearLayout(context);
        monthLayout.setOrientation(VERTICAL);
        String[] weeks = getResources().getStringArray(R.array.year_view_week_string_array);
        LinearLayout weekRow = row(monthLayout);
        for (String week : weeks) {
            cell(weekRow, week).setTextColor(Color.GRAY);
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout dayRow = row(monthLayout);
            for (int c = 0; c < 7; c++) {
                dayCells[r * 7 + c] = cell(dayRow, "");
            }
        }
        addView(monthLayout);

        yearLayout = new LinearLayout(context);
        yearLayout.setOrientation(VERTICAL);
        yearLayout.setVisibility(GONE);
        LinearLayout titleRow = row(yearLayout);
        cell(titleRow, "<").setOnClickListener(v -> showYear(selectYear - 1));
        yearTitle = cell(titleRow, "");
        cell(titleRow, ">").setOnClickListener(v -> showYear(selectYear + 1));
        String[] months = getResources().getStringArray(R.array.month_string_array);
        for (int r = 0; r < 4; r++) {
            LinearLayout monthRow = row(yearLayout);
            for (int c = 0; c < 3; c++) {
                int m = r * 3 + c + 1;
                View view = yearViewClass == null ? null : newYearView(context);
                monthCells[m - 1] = view == null ? cell(monthRow, months[m - 1]) : view;
                if (view != null) {
                    monthRow.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                }
                monthCells[m - 1].setOnClickListener(v -> {
                    closeYearSelectLayout();
                    showMonth(selectYear, m);
                });
            }
        }
        addView(yearLayout);
        refresh();
    }

    private View newYearView(Context context) {
        try {
            return (View) yearViewClass.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private LinearLayout row(LinearLayout parent) {
        LinearLayout row = new LinearLayout(getContext());
        parent.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(LinearLayout row, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        row.addView(view, new LayoutParams(0, height, 1));
        return view;
    }

    /**
     * The stand-in draws its own grid of days, whatever the month view class.
     */
    public void setMonthView(Class<?> cls) {
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = new Calendar(minYear, minMonth, minDay);
        maxDate = new Calendar(maxYear, maxMonth, maxDay);
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Turns on range picking: the first tap starts a range, the next tap on a later day ends it.
     */
    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /**
     * Goes to the month of the given day and selects it, as a pick that is not a tap.
     */
    public void scrollToCalendar(int year, int month, int day) {
        selected = new Calendar(year, month, day);
        rangeEnd = null;
        showMonth(year, month);
        if (rangeListener == null && selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    public void scrollToSelectCalendar() {
        showMonth(selected.getYear(), selected.getMonth());
    }

    public void showYearSelectLayout(int year) {
        monthLayout.setVisibility(GONE);
        yearLayout.setVisibility(VISIBLE);
        showYear(year);
    }

    public void closeYearSelectLayout() {
        yearLayout.setVisibility(GONE);
        monthLayout.setVisibility(VISIBLE);
    }

    private void showYear(int year) {
        boolean changed = year != selectYear;
        selectYear = year;
        yearTitle.setText(String.valueOf(year));
        for (int m = 1; m <= 12; m++) {
            if (monthCells[m - 1] instanceof YearView) {
                ((YearView) monthCells[m - 1]).setMonth(year, m, selected);
            }
        }
        if (changed && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != this.year || month != this.month;
        this.year = year;
        this.month = month;
        refresh();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void pick(Calendar day) {
        boolean outOfRange = day.compareTo(minDate) < 0 || day.compareTo(maxDate) > 0;
        if (rangeListener != null) {
            if (outOfRange) {
                rangeListener.onCalendarSelectOutOfRange(day);
            } else if (rangeEnd != null || day.compareTo(selected) < 0 || selected.equals(day)) {
                selected = day;
                rangeEnd = null;
                rangeListener.onCalendarRangeSelect(day, false);
            } else {
                rangeEnd = day;
                rangeListener.onCalendarRangeSelect(day, true);
            }
        } else if (outOfRange) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(day);
            }
        } else {
            selected = day;
            if (selectListener != null) {
                selectListener.onCalendarSelect(day, true);
            }
        }
        refresh();
    }

    private void refresh() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayCells.length; i++) {
            TextView view = dayCells[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                view.setText("");
                view.setOnClickListener(null);
                view.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar calendar = new Calendar(year, month, day);
            boolean inRange = calendar.compareTo(minDate) >= 0 && calendar.compareTo(maxDate) <= 0;
            boolean marked = calendar.equals(selected) || (rangeEnd != null && calendar.compareTo(selected) >= 0
                    && calendar.compareTo(rangeEnd) <= 0);
            view.setText(String.valueOf(day));
            view.setTypeface(null, calendar.isCurrentDay() ? Typeface.BOLD : Typeface.NORMAL);
            view.setTextColor(marked ? Color.WHITE : inRange ? 0xFF333333 : 0xFFD1D1D1);
            view.setBackgroundColor(marked ? 0xFF477BB0 : Color.TRANSPARENT);
            view.setOnClickListener(v -> pick(calendar));
        }
    }
}
