/*
 * Handles a chosen end date by storing the first value's date string in the static
 * SellOutSettingActivity.nextDate, showing it in the activity's date text and posting event 502
 * with true.
 */
package app.soldout.listener;

import com.dorritor.common.views.DateDialog.DateSelectDialog;
import com.dorritor.setting.activity.SellOutSettingActivity;

import app.pos.common.event.EventMessage;
import app.datepicker.DateTimeValue;

import org.greenrobot.eventbus.EventBus;

public class EndDateListener implements DateSelectDialog.OnDateSelectListener {
    public final SellOutSettingActivity activity;
    public EndDateListener(SellOutSettingActivity activity) { this.activity = activity; }

    @Override
    public void onDateSelected(DateTimeValue[] result) {
        // Only result[0] is read. Because nextDate is static, it is shared by every
        // SellOutSettingActivity instance.
        SellOutSettingActivity.nextDate = result[0].toDateString();
        activity.binding.dateText.setText(result[0].toDateString());
        EventBus.getDefault().post(new EventMessage(502, true));
    }
}
