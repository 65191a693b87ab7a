package com.dorritor.common.views.DateDialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Month page of the single-date picker: the picked day in a filled circle, other days as numbers.
 */
public class ZSingleMonthView extends MonthView {

    public ZSingleMonthView(Context context) {
        super(context);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Integer division comes first. For example, a cell of 100 by 85 gives a radius of 30.
        int radius = Math.min(mItemWidth, mItemHeight) / 8 * 3;
        mSelectedPaint.setColor(Color.parseColor("#477BB0"));
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, radius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        String day = String.valueOf(calendar.getDay());
        if (isSelected) {
            canvas.drawText(day, cx, baselineY, mSelectTextPaint);
        } else {
            // Today gets its own paint unless it is picked.
            canvas.drawText(day, cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }
}
