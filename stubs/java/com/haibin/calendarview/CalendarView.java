package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the CalendarView library, which no registry serves: shows one month as a grid of
 * days and picks a day, or a range of days once a range listener is set, within the set bounds.
 * The month is drawn by the month view class set (a MonthView or RangeMonthView). The year select
 * layout shows the twelve months of a year; a tap on one goes to that month. It draws them with
 * the class named by the year_view attribute when the layout gives one.
 */
public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * Never called in this stub; the library calls it when a range is shorter or longer than
         * the set range length limits.
         */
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
    Calendar selected;
    private Calendar rangeEnd;
    /** A range was started by a tap and waits for its end. */
    private boolean rangeOpen;
    int year;
    int month;
    private int selectYear;
    private BaseMonthView monthView;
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

        // One month shows at a time here with no swiping, while the library pages between months
        // by swipe.
        monthLayout = new LinearLayout(context);
        monthLayout.setOrientation(VERTICAL);
        String[] weeks = getResources().getStringArray(R.array.year_view_week_string_array);
        LinearLayout weekRow = row(monthLayout);
        for (String week : weeks) {
            cell(weekRow, week).setTextColor(Color.GRAY);
        }
        setMonthView(DefaultMonthView.class);
        addView(monthLayout);

        yearLayout = new LinearLayout(context);
        yearLayout.setOrientation(VERTICAL);
        yearLayout.setVisibility(GONE);
        LinearLayout titleRow = row(yearLayout);
        // Arrow cells step the year here, while the library's year layout swipes between years.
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
     * Draws the month with a new view of the given class (a MonthView or RangeMonthView subclass
     * with a constructor taking a Context).
     */
    public void setMonthView(Class<?> cls) {
        try {
            BaseMonthView view = (BaseMonthView) cls.getConstructor(Context.class).newInstance(getContext());
            view.calendarView = this;
            if (monthView != null) {
                monthLayout.removeView(monthView);
            }
            monthView = view;
            monthLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } catch (Exception e) {
            throw new IllegalArgumentException(cls + " is not a month view", e);
        }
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
        rangeOpen = false;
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

    boolean inRange(Calendar day) {
        return day.compareTo(minDate) >= 0 && day.compareTo(maxDate) <= 0;
    }

    /** Whether the day is the picked one, or within the picked range. */
    boolean inSelection(Calendar day) {
        return day.equals(selected) || (rangeEnd != null && day.compareTo(selected) >= 0 && day.compareTo(rangeEnd) <= 0);
    }

    void pick(Calendar day) {
        boolean outOfRange = !inRange(day);
        if (rangeListener != null) {
            if (outOfRange) {
                rangeListener.onCalendarSelectOutOfRange(day);
            } else if (!rangeOpen || day.compareTo(selected) < 0) {
                selected = day;
                rangeEnd = null;
                rangeOpen = true;
                rangeListener.onCalendarRangeSelect(day, false);
            } else {
                rangeEnd = day;
                rangeOpen = false;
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
        if (monthView != null) {
            monthView.invalidate();
        }
    }

    /** The month view used when the layout sets none: the picked day in a filled circle. */
    public static class DefaultMonthView extends MonthView {
        public DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }
}
