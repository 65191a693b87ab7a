/*
 * Applies a date picked in the birthday dialog to a MemberInfoUpdateFragment, updating both its
 * text field and its map of changed fields.
 */
package app.crm.ui;

import com.dorritor.common.views.DateDialog.DateSelectDialog;

import app.datepicker.DateTimeValue;

public class BirthdayPickListener implements
        DateSelectDialog.OnDateSelectedListener {
    public final MemberInfoUpdateFragment owner;


    public BirthdayPickListener(MemberInfoUpdateFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSelected(DateTimeValue[] param) {
        // Only the first picked value is used.
        String date = param[0].toDateString();
        // The old entry is removed first, so picking 1900-01-01 records no Birthday change while
        // the field still shows that date.
        this.owner.modifiedFields.remove("Birthday");
        if (!date.equals("1900-01-01")) {
            this.owner.modifiedFields.put("Birthday", date);
        }
        this.owner.binding.birthdayEdit.setText(date);
    }
}
