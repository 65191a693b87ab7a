/*
 * Shows the phone-check row of the open-card form while the toggle is checked, and sets it to GONE
 * when unchecked so it takes no space.
 */
package app.crm.ui;

import android.view.View;
import android.widget.CompoundButton;

import app.crm.binding.FormBinding;

public class CheckPhoneVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final OpenCardFragment page;

    public CheckPhoneVisibilityListener(OpenCardFragment page) {
        this.page = page;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((FormBinding)page.binding).checkPhoneLayout.setVisibility((isChecked) ? View.VISIBLE : View.GONE);
    }
}
