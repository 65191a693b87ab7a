package com.dorritor.common.views.DateDialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

/**
 * Month page of the date-range picker: the picked days on one band, its ends rounded.
 */
public class ZRangeMonthView extends RangeMonthView {

    public ZRangeMonthView(Context context) {
        super(context);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                  boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Integer division comes first. For example, a cell of 100 by 85 gives 85 / 8 = 10, times
        // 3, so a radius of 30.
        int radius = Math.min(mItemWidth, mItemHeight) / 8 * 3;
        mSelectedPaint.setColor(Color.parseColor("#477BB0"));
        if (isSelectedPre) {
            // Half-cell bars towards picked neighbours join the circles into one band. A day with
            // no picked neighbour on a side keeps its round end there.
            canvas.drawRect(x, cy - radius, cx, cy + radius, mSelectedPaint);
        }
        if (isSelectedNext) {
            canvas.drawRect(cx, cy - radius, x + mItemWidth, cy + radius, mSelectedPaint);
        }
        canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        return false;
    }

    /**
     * This is left empty, so days with a scheme look like any other day.
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is measured from the top of the cell.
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
