/*
 * Drives the pages of a date/time picker: a calendar page, a 24-hour time page, or both, as the
 * mode string selects. Picks from the calendar and the time picker are written in place into the
 * caller's dates array, and each pick calls notifyDataSetChanged, since the page titles are built
 * from those values. The date page also links the month and year headers, a YearAdapter list and
 * the calendar's year grid, so that tapping a header switches between these views. Pages are
 * inflated once in the constructor and reused after that. minDate and maxDate must be set before
 * the date page is instantiated, because that is when they reach the calendar and the year list.
 */
package app.datepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dorritor.common.views.DateDialog.ZRangeMonthView;
import com.dorritor.common.views.DateDialog.ZSingleMonthView;
import com.dorritor.common.views.DateDialog.ZYearView;

import app.core.LayoutRes;
import app.core.ViewIds;
import app.common.callback.ValueCallback;

import java.util.ArrayList;
import java.util.List;

public class DateTimePagerAdapter extends PagerAdapter implements CalendarView.OnCalendarRangeSelectListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    /**
     * Values held by the caller and updated in place. Index 0 holds the single date, the range
     * start and the time. Index 1 holds the range end and is read only in show_date_range mode.
     */
    public DateTimeValue[] dates;
    /**
     * Starting calendar position. It defaults to now and is clamped into minDate..maxDate when the
     * date page is built.
     */
    public DateTimeValue selectedDate = new DateTimeValue();
    public String mode;
    public Context context;
    /**
     * Index 0 is the date page layout and index 1 the time page layout.
     */
    public int[] layoutIds = {LayoutRes.dialog_item_date, LayoutRes.dialog_item_time};
    public List<View> pages = new ArrayList<>();
    /**
     * By default the bounds run from 50 years ahead back to 100 years ago, on today's month and
     * day.
     */
    public DateTimeValue maxDate = new DateTimeValue().offsetYears(50);
    public DateTimeValue minDate = new DateTimeValue().offsetYears(-100);
    public String outOfRangeMessage = "超出限定日期范围!";
    /**
     * These stay null until the date page has been instantiated.
     */
    public TextView monthText, yearText;
    public RecyclerView recyclerView;

    public DateTimePagerAdapter(Context context, ViewPager viewPager, DateTimeValue[] dates, String mode) {
        this.mode = mode;
        this.dates = dates;
        this.context = context;
        // Pages are added in display order. show_all gets the date page and then the time page,
        // and every other recognised mode gets one page. Any other mode string leaves pages empty.
        switch (mode) {
            case "show_all":
                pages.add(LayoutInflater.from(context).inflate(layoutIds[0], null));
                pages.add(LayoutInflater.from(context).inflate(layoutIds[1], null));
                break;
            case "show_date":
                pages.add(LayoutInflater.from(context).inflate(layoutIds[0], null));
                break;
            case "show_date_range":
                pages.add(LayoutInflater.from(context).inflate(layoutIds[0], null));
                break;
            case "show_time":
                pages.add(LayoutInflater.from(context).inflate(layoutIds[1], null));
                break;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // && binds tighter than ||. The time page is therefore position 1, which only show_all
        // has, or position 0 in show_time.
        if (position == 0 && mode.equals("show_time")
                || position == 1) {
            TimePicker timePicker = pages.get(position).findViewById(ViewIds.view_time_picker);
            timePicker.setIs24HourView(true);
            timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                    // The time goes into dates[0] as two-digit strings. The notifyDataSetChanged
                    // call is posted, so the title refreshes only after this callback returns.
                    dates[0].setHour(hourOfDay + "");
                    dates[0].setMinute(minute + "");
                    view.post(() -> notifyDataSetChanged());
                }
            });
        } else if (mode.equals("show_date") || mode.equals("show_date_range")
                || position == 0) {
            CalendarView calendarView = pages.get(0).findViewById(ViewIds.view_calendar);
            monthText = pages.get(0).findViewById(ViewIds.tv_month);
            yearText = pages.get(0).findViewById(ViewIds.tv_year);
            recyclerView = pages.get(0).findViewById(ViewIds.rcy_data);
            // Opens the calendar's year grid at the year shown in the header, after stripping the
            // header's suffix character so the number can be parsed. A YearTextUpdater then keeps
            // the header in step with the grid.
            monthText.setOnClickListener(view -> {
                recyclerView.setVisibility(View.GONE);
                calendarView.showYearSelectLayout(Integer.parseInt(yearText.getText().toString().replace("年", "")));
                calendarView.setOnYearChangeListener(new YearTextUpdater(this));
            });
            // Closes the year grid and toggles the year list between shown and hidden.
            yearText.setOnClickListener(view -> {
                calendarView.closeYearSelectLayout();
                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            });
            final int minYear = minDate.getYear();
            final int maxYear = maxDate.getYear();

            // Years run from newest to oldest. With the default bounds the list has 151 entries,
            // from 50 years ahead down to 100 years back.
            List<Integer> years = new ArrayList<>();
            for (int i = maxYear; i >= minYear; i--) {
                years.add(i);
            }
            YearAdapter mItemsAdapter = new YearAdapter();
            // Picking a year builds day 01 of the month shown in the header, in that year. It
            // clamps the result to the bounds, scrolls the calendar there, rewrites both headers
            // and hides the list. If the bound's own month is picked in the min year, the first of
            // that month can fall before minDate, so minDate itself is used.
            mItemsAdapter.yearSelectListener = new ValueCallback<Integer>() {
                @Override
                public void accept(Integer integer) {
                    final Integer year = integer;
                    final int month = Integer.parseInt(getMonthText(DateTimePagerAdapter.this).getText().toString().replace("月", ""));
                    DateTimeValue date = new DateTimeValue();
                    date.parseDateTime(year + "-" + month + "-01");
                    date = DateTimeValue.clampDate(date, minDate, maxDate);
                    calendarView.scrollToCalendar(Integer.parseInt(date.getYearText()),
                            Integer.parseInt(date.month), Integer.parseInt(date.day));
                    getYearText(DateTimePagerAdapter.this).setText(date.getYear() + "年");
                    getMonthText(DateTimePagerAdapter.this).setText(date.getMonth() + "月");
                    recyclerView.setVisibility(View.GONE);
                }
            };
            mItemsAdapter.items = years;
            mItemsAdapter.notifyDataSetChanged();
            recyclerView.setAdapter(mItemsAdapter);
            try {
                // Posted so the scroll runs after the list has been attached. The target is the
                // current year's index in the list.
                recyclerView.post(() -> recyclerView.scrollToPosition(years.indexOf(Integer.parseInt(new DateTimeValue().year))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            // ZYearView receives the same bounds through its static fields, so they are shared by
            // every instance.
            calendarView.setRange(minDate.getYear(), minDate.getMonth(), minDate.getDay(), maxDate.getYear(), maxDate.getMonth(), maxDate.getDay());
            ZYearView.minDate = minDate;
            ZYearView.maxDate = maxDate;
            // Range mode reports picks to onCalendarRangeSelect, and other modes report them to
            // onCalendarSelect.
            if (mode.equals("show_date_range")) {
                calendarView.setMonthView(ZRangeMonthView.class);
                calendarView.setOnCalendarRangeSelectListener(this);
            } else {
                calendarView.setMonthView(ZSingleMonthView.class);
                calendarView.setOnCalendarSelectListener(this);
            }
            calendarView.setOnMonthChangeListener(this);

            // Clamps first, so the calendar never scrolls outside the range it was given.
            selectedDate = DateTimeValue.clampDate(selectedDate, minDate, maxDate);
            calendarView.scrollToCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDay());
            yearText.setText(selectedDate.getYear() + "年");
            monthText.setText(selectedDate.getMonth() + "月");

            // Posted so the selected day is scrolled into view after the calendar has been laid
            // out.
            calendarView.post(new Runnable() {
                @Override
                public void run() {
                    calendarView.scrollToSelectCalendar();
                }
            });
        }
        // The same pre-inflated view is added and returned as the page key, which is why
        // isViewFromObject compares identity.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    /**
     * Static accessors, used from inside the anonymous year callback.
     */
    public static TextView getMonthText(DateTimePagerAdapter adapter) {
        return adapter.monthText;
    }

    public static TextView getYearText(DateTimePagerAdapter adapter) {
        return adapter.yearText;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        if (mode.equals("show_all")) {
            return 2;
        }
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // show_time gives "HH:mm" and range mode gives "yyyy-MM-dd~yyyy-MM-dd". Otherwise position
        // 0 gives the date and position 1 the time.
        if (mode.equals("show_time")) {
            return dates[0].getTimeString();
        } else if (mode.equals("show_date_range")) {
            return dates[0].toDateString() + "~" + dates[1].toDateString();
        }

        return position == 0 ? dates[0].toDateString() : dates[0].getTimeString();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // The first pick of a range (isEnd false) sets both start and end to that day. The closing
        // pick moves only the end.
        if (!isEnd) {
            dates[0].setFromCalendar(calendar);
        }
        dates[1].setFromCalendar(calendar);
        notifyDataSetChanged();
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
        // The message shows the picked day, followed by a text that differs for the lower and the
        // upper bound.
        Toast.makeText(context, calendar.toString() + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        Toast.makeText(context, outOfRangeMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        dates[0].setFromCalendar(calendar);
        notifyDataSetChanged();
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Guards the case where the month has changed before the date page has assigned its
        // headers.
        if (monthText != null) {
            monthText.setText(month + "月");
            yearText.setText(year + "年");
        }
    }
}
