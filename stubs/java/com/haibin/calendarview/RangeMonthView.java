package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Stand-in for the CalendarView library, which no registry serves: the month grid of a calendar
 * that picks a range of days; its subclass draws the picked days (knowing whether the days beside
 * them are picked too) and the day numbers.
 */
public abstract class RangeMonthView extends BaseMonthView {

    public RangeMonthView(Context context) {
        super(context);
    }

    /**
     * Unlike the library, onDrawScheme is never called and hasScheme is always false.
     */
    @Override
    void drawDay(Canvas canvas, Calendar calendar, int x, int y) {
        boolean selected = calendarView.inSelection(calendar);
        if (selected) {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay() - 1);
            Calendar pre = new Calendar(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH));
            day.add(java.util.Calendar.DAY_OF_MONTH, 2);
            Calendar next = new Calendar(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH));
            onDrawSelected(canvas, calendar, x, y, false, calendarView.inSelection(pre), calendarView.inSelection(next));
        }
        onDrawText(canvas, calendar, x, y, false, selected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
            boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
