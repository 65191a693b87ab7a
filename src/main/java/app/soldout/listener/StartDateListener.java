/*
 * Shows the first selected date as text in the SoldOutActivity date field, then asks that activity
 * to reload its list.
 */
package app.soldout.listener;

import com.dorritor.common.views.DateDialog.DateSelectDialog;
import com.dorritor.setting.activity.SoldOutActivity;

import app.datepicker.DateTimeValue;

public class StartDateListener implements DateSelectDialog.OnDateSelectListener {
    public final SoldOutActivity activity;
    public StartDateListener(SoldOutActivity activity) { this.activity = activity; }

    @Override
    public void onDateSelected(DateTimeValue[] result) {
        activity.binding.dateText.setText(result[0].toDateString());
        activity.reloadList();
    }
}
