/*
 * Shows the form's extra row while the toggle is checked, and sets it to GONE when unchecked so
 * the row takes no space.
 */
package app.crm.ui;

import android.view.View;
import android.widget.CompoundButton;

import app.crm.binding.FormBinding;

public class RowVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final OpenCardFragment page;

    public RowVisibilityListener(OpenCardFragment page) {
        this.page = page;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((FormBinding)page.binding).rowLayout.setVisibility((isChecked) ? View.VISIBLE : View.GONE);
    }
}
