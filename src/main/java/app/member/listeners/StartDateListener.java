/*
 * Accepts a start date only when it is not after the stored end date in adapterTwo. Together with
 * the end-date check, this keeps start from exceeding end. A rejected pick shows a toast and
 * changes nothing.
 */
package app.member.listeners;

import com.garsalia.member.activity.CouponsAddActivity;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.views.DateDialog.DateSelectDialog;

import app.crm.binding.TabQueryBindingBase;
import app.datepicker.DateTimeValue;

public class StartDateListener implements DateSelectDialog.OnDateSelectListener {

    public final CouponsAddActivity activity;

    public StartDateListener(CouponsAddActivity couponsAddActivity) {
        activity = couponsAddActivity;
    }

    @Override
    public void onDateSelected(DateTimeValue[] dateTimeValueArr) {
        // Only the first value in the array is used, and a date equal to the end date passes.
        if (dateTimeValueArr[0].compareTo(activity.adapterTwo) > 0) {
            ToastUtil.show("开始日期不能大于终止日期!");
            return;
        }
        activity.adapterOne = dateTimeValueArr[0];
        ((TabQueryBindingBase) activity.binding).etDateBegin.setText(dateTimeValueArr[0].toDateString());
    }
}
