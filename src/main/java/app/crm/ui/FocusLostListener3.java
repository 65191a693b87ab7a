/*
 * Runs the owning OpenCardFragment's ID card validation when the watched view loses focus; gaining
 * focus does nothing.
 */
package app.crm.ui;

import android.view.View;

public class FocusLostListener3 implements View.OnFocusChangeListener {
    public final OpenCardFragment owner;
    public FocusLostListener3(OpenCardFragment owner) {
        super();
        this.owner = owner;
    }
    @Override
    public void onFocusChange(View paramView, boolean b) {
        if (!b)
            owner.validateIdCard();
    }
}
