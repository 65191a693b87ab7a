/*
 * Keeps the pager adapter's year header in step with the year shown in the calendar's year-select
 * grid.
 */
package app.datepicker;

import com.haibin.calendarview.CalendarView;

public class YearTextUpdater implements CalendarView.OnYearChangeListener {
    public final DateTimePagerAdapter adapter;

    public YearTextUpdater(DateTimePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onYearChange(int year) {
        adapter.yearText.setText(year + "年");
    }
}
