package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the CalendarView library, which no registry serves: one month of the calendar as a
 * grid of days, a week a row. It lays out the cells, draws the days outside the picking bounds
 * itself and hands the others to its subclass; a tap on a day is handed to the calendar.
 */
abstract class BaseMonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = newPaint(0xFF333333);
    protected final Paint mOtherMonthTextPaint = newPaint(0xFFD1D1D1);
    protected final Paint mCurDayTextPaint = newPaint(0xFF477BB0);
    protected final Paint mSelectTextPaint = newPaint(0xFFFFFFFF);
    protected final Paint mSelectedPaint = newPaint(0xFF477BB0);
    CalendarView calendarView;

    BaseMonthView(Context context) {
        super(context);
    }

    private Paint newPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (6 * 40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** The month's first day's cell, counting from the first cell of the grid (Sunday first). */
    int offset() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(calendarView.year, calendarView.month - 1, 1);
        return first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    int days() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(calendarView.year, calendarView.month - 1, 1);
        return first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / 6;
        mTextBaseLine = mItemHeight / 2f + mCurMonthTextPaint.getTextSize() / 3;
        // Only this month's days are drawn here; the library's default grid also fills the blank
        // cells with days of the months around it.
        for (int day = 1, days = days(), offset = offset(); day <= days; day++) {
            int x = (offset + day - 1) % 7 * mItemWidth;
            int y = (offset + day - 1) / 7 * mItemHeight;
            Calendar calendar = new Calendar(calendarView.year, calendarView.month, day);
            if (calendarView.inRange(calendar)) {
                drawDay(canvas, calendar, x, y);
            } else {
                canvas.drawText(String.valueOf(day), x + mItemWidth / 2f, y + mTextBaseLine, mOtherMonthTextPaint);
            }
        }
    }

    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int cell = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            int day = cell - offset() + 1;
            if (day >= 1 && day <= days()) {
                calendarView.pick(new Calendar(calendarView.year, calendarView.month, day));
            }
        }
        return true;
    }
}
