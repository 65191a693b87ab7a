/*
 * Runs the OpenCardFragment's phone validation whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package app.crm.ui;

import android.view.View;

public class FocusLostListener2 implements View.OnFocusChangeListener {
    public final OpenCardFragment owner;

    public FocusLostListener2(OpenCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasfocus) {

        if (!hasfocus) {
            this.owner.validatePhone();
        }
    }

}
