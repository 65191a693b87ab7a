/*
 * Draws a year-overview calendar on the calendar library's YearView: month titles with a leap-year
 * tag on February, weekday headers, a filled circle behind the selected day, and day numbers that
 * are greyed out when they fall outside the static minDate and maxDate. The library calls each
 * draw hook and supplies the cell geometry and paints, and these methods choose only text, colour
 * and position. The bounds are static, so every instance shares them, and they need to be set
 * before days are drawn.
 */
package com.dorritor.common.views.DateDialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.R;
import com.haibin.calendarview.YearView;

import app.datepicker.DateTimeValue;

public class ZYearView extends YearView {
    public Paint leapYearPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    public int textPadding;
    public static DateTimeValue maxDate;
    public static DateTimeValue minDate;

    public ZYearView(Context context) {
        super(context);
        textPadding=dpToPx(context,3);
        leapYearPaint.setTextSize(dpToPx(context,12));
        leapYearPaint.setColor(0xFFD1D1D1);
        leapYearPaint.setAntiAlias(true);
        leapYearPaint.setFakeBoldText(true);
    }
    public static int dpToPx(Context context,float dp){
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 2.75 gives 8.25
        // + 0.5 = 8.75, which becomes 8.
        return (int) (dp*context.getResources().getDisplayMetrics().density+0.5f);
    }
    @Override
    public void onDrawMonth(Canvas canvas, int year, int m, int x, int y, int width, int height) {
        String[] arr=getContext().getResources().getStringArray( R.array.month_string_array);
        // m is 1-based, so January reads index 0, and the array needs at least twelve entries.
        String month=arr[m-1];
        canvas.drawText(month, x + mItemWidth / 2-textPadding, y + mMonthTextBaseLine, mMonthTextPaint);
        if(m==2){ //闰年
            // Gregorian rule: 2024 and 2000 are leap years, and 1900 is not because it is
            // divisible by 100 but not by 400.
            boolean isLeapYear = (year%4==0 && year%100!=0) || (year%400==0);
            if(isLeapYear){
                float yearTxtWith=mMonthTextPaint.measureText(month);
                canvas.drawText("闰年", x + mItemWidth / 2-textPadding+yearTxtWith+dpToPx(getContext(),6), y + mMonthTextBaseLine, leapYearPaint);
            }
        }

    }
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Integer division runs first: a 44 by 60 cell gives 44 / 8 = 5, times 5 = 25 pixels.
        int radius = Math.min(mItemWidth, mItemHeight) / 8*5;
        mSelectedPaint.setColor(Color.parseColor("#477BB0"));
        canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }


    @Override
    public void onDrawWeek(Canvas canvas, int week, int x, int y, int w, int h) {
        String[] arr=getContext().getResources().getStringArray(R.array.year_view_week_string_array);
        canvas.drawText(arr[week], x + w / 2, y + mWeekTextBaseLine, mWeekTextPaint);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y ;
        float baselineY = mTextBaseLine + cy;
      DateTimeValue calendarDate=new DateTimeValue();
        calendarDate.parseDateTime(calendar.getYear()+"-"+calendar.getMonth()+"-"+calendar.getDay());

        boolean isDisabledDate=true;
        //判断是否在选择时间区间内
        DateTimeValue minDateValue=minDate;
        DateTimeValue maxDateValue=maxDate;
        try {
            // A result of 1 means minDate is after the day, and -1 means maxDate is before it;
            // either one sets the flag to false, which picks the grey branch below. With minDate
            // 2024-3-10, the day 2024-3-5 is greyed.
            if (minDateValue.compareTo(calendarDate) == 1 || maxDateValue.compareTo(calendarDate) == -1) {
                isDisabledDate = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed comparison, such as one on a null bound, leaves the day drawn as an
            // ordinary date.
            isDisabledDate=true;
        }
        if (!isDisabledDate) {
            mOtherMonthTextPaint.setColor(0xCCE1E1E1);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mOtherMonthTextPaint);
        } else if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    hasScheme ? mSchemeTextPaint : mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    !calendar.isCurrentDay() ? (hasScheme ? mSchemeTextPaint : mCurMonthTextPaint) : mCurDayTextPaint);
        }
    }

}
