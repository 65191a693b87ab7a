/*
 * When the field loses focus, asks the open-card page to fetch the trade password; gaining focus
 * does nothing.
 */
package app.crm.ui;

import android.view.View;

public class FieldFocusLostListener implements View.OnFocusChangeListener {
    public final OpenCardFragment page;

    public FieldFocusLostListener(OpenCardFragment page) {
        this.page = page;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus) page.getTradePassword();
    }
}
