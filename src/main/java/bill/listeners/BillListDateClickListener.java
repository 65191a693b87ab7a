/*
 * Lets the user pick a date for the bill list, then reloads the list.
 */
package bill.listeners;

import android.view.View;

import com.dorritor.bill.activity.BillListActivity;
import com.dorritor.common.activity.BaseActivity;
import com.dorritor.common.views.DateDialog.DateSelectDialog;

import app.ui.binding.SearchBaseBinding;
import app.datepicker.DateTimeValue;

public class BillListDateClickListener implements View.OnClickListener {
    public final BillListActivity activity;
    public BillListDateClickListener(BillListActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // Opens on the business date in show_date mode. On selection only the first returned value
        // goes into etDate, and then BillListActivity.loadBills runs. The activity's binding must
        // be a SearchBaseBinding for the casts to succeed.
        new DateSelectDialog(activity)
                .setMode("show_date")
                .setDate(BaseActivity.getBusinessDate())
                .setTargetView(((SearchBaseBinding) activity.binding).etDate)
                .setOnDateSelectedListener(new DateSelectDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(DateTimeValue[] datetimes) {
                        ((SearchBaseBinding) activity.binding).etDate.setText(datetimes[0].toDateString());
                        activity.loadBills();
                    }
                })
                .show();
    }
}
