package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for the CalendarView library, which no registry serves: one month drawn small in the
 * year select layout. It lays out the cells and hands the drawing of the title, the week names
 * and each day to its subclass.
 */
public abstract class YearView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mMonthTextBaseLine;
    protected float mWeekTextBaseLine;
    protected float mTextBaseLine;
    protected final Paint mMonthTextPaint = newPaint(0xFF333333, 14);
    protected final Paint mWeekTextPaint = newPaint(0xFF999999, 10);
    protected final Paint mCurMonthTextPaint = newPaint(0xFF333333, 11);
    protected final Paint mOtherMonthTextPaint = newPaint(0xFFE1E1E1, 11);
    protected final Paint mCurDayTextPaint = newPaint(0xFF477BB0, 11);
    protected final Paint mSchemeTextPaint = newPaint(0xFF333333, 11);
    protected final Paint mSelectTextPaint = newPaint(0xFFFFFFFF, 11);
    protected final Paint mSelectedPaint = newPaint(0xFF477BB0, 11);
    protected int mYear;
    protected int mMonth;
    protected Calendar mSelected;

    public YearView(Context context) {
        super(context);
    }

    private Paint newPaint(int color, int sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    public void setMonth(int year, int month, Calendar selected) {
        mYear = year;
        mMonth = month;
        mSelected = selected;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    /**
     * Unlike the library, onDrawScheme is never called here and hasScheme is always false.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int titleHeight = getHeight() / 8;
        mItemWidth = getWidth() / 7;
        mItemHeight = (getHeight() - 2 * titleHeight) / 6;
        mMonthTextBaseLine = titleHeight * 0.7f;
        mWeekTextBaseLine = titleHeight * 0.7f;
        mTextBaseLine = mItemHeight / 2f + mCurMonthTextPaint.getTextSize() / 3;
        onDrawMonth(canvas, mYear, mMonth, 0, 0, getWidth(), titleHeight);
        for (int week = 0; week < 7; week++) {
            onDrawWeek(canvas, week, week * mItemWidth, titleHeight, mItemWidth, titleHeight);
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(mYear, mMonth - 1, 1);
        // Weeks here always start on Sunday; the library takes the week start from the
        // CalendarView settings.
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            int x = (cell % 7) * mItemWidth;
            int y = 2 * titleHeight + (cell / 7) * mItemHeight;
            Calendar calendar = new Calendar(mYear, mMonth, day);
            boolean selected = calendar.equals(mSelected);
            if (selected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, false, selected);
        }
    }

    protected abstract void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height);

    protected abstract void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
