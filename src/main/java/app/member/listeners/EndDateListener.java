/*
 * Accepts an end date from the picker only when it is not earlier than the stored start date in
 * adapterOne. Otherwise it shows a toast and keeps the old end date. An accepted date is stored in
 * adapterTwo and shown in the end field.
 */
package app.member.listeners;

import com.garsalia.member.activity.CouponsAddActivity;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.views.DateDialog.DateSelectDialog;

import app.crm.binding.TabQueryBindingBase;
import app.datepicker.DateTimeValue;

public class EndDateListener implements DateSelectDialog.OnDateSelectListener {

    public final CouponsAddActivity activity;

    public EndDateListener(CouponsAddActivity couponsAddActivity) {
        activity = couponsAddActivity;
    }

    @Override
    public void onDateSelected(DateTimeValue[] dateTimeValueArr) {
        // Only the first value in the array is used, and a date equal to the start date passes.
        if (dateTimeValueArr[0].compareTo(activity.adapterOne) < 0) {
            ToastUtil.show("终止日期不能小于开始日期!");
            return;
        }
        activity.adapterTwo = dateTimeValueArr[0];
        ((TabQueryBindingBase) activity.binding).etDateEnd.setText(dateTimeValueArr[0].toDateString());
    }
}
