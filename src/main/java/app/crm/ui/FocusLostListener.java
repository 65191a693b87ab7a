/*
 * Asks the open-card page to fetch the trade password only when the watched view loses focus;
 * gaining focus is ignored.
 */
package app.crm.ui;

import android.view.View;

public class FocusLostListener implements View.OnFocusChangeListener {
    public final OpenCardFragment page;

    public FocusLostListener(OpenCardFragment page) {
        this.page = page;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(!hasFocus) {
            // 失去焦点时才触发
            page.getTradePassword();
        }
    }
}
