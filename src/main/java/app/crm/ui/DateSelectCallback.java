/*
 * Writes the first chosen date, as a date string, into the open-card form's birthday field. Any
 * further values in the result array are ignored.
 */
package app.crm.ui;

import com.dorritor.common.views.DateDialog.DateSelectDialog;

import app.datepicker.DateTimeValue;
import app.crm.binding.FormBinding;

public class DateSelectCallback implements DateSelectDialog.OnDateSelectListener {
    public final OpenCardFragment page;

    public DateSelectCallback(OpenCardFragment page) {
            this.page = page;
        }

    /**
     * An empty result array would throw on index 0.
     */
    @Override
    public void onDateSelected(DateTimeValue[] result) {
            ((FormBinding)page.binding).birthdayEdit.setText(result[0].toDateString());
        }
}
