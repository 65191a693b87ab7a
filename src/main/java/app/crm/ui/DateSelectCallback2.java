/*
 * Writes the first date picked in a date selection dialog into the owning OpenCardFragment's
 * birthday field, formatted as a date string.
 */
package app.crm.ui;

import com.dorritor.common.views.DateDialog.DateSelectDialog;

import app.crm.binding.FormBinding;
import app.datepicker.DateTimeValue;

public class DateSelectCallback2 implements DateSelectDialog.DateSelectListener {
    public final OpenCardFragment owner;

    public DateSelectCallback2(OpenCardFragment openCardFragment) {
        this.owner = openCardFragment;
    }

    /**
     * Only element 0 of the selection is read, so the dialog must deliver at least one value.
     */
    @Override
    public void onDateSelected(DateTimeValue[] dateTimeValueArr) {
        ((FormBinding) this.owner.binding).birthdayEdit.setText(dateTimeValueArr[0].toDateString());
    }
}
