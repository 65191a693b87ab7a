/*
 * Ties the visibility of a CardRechargeFragment's layoutKp section to a compound button's checked
 * state.
 */
package app.crm.ui;

import android.view.View;
import android.widget.CompoundButton;

public class GiftVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final CardRechargeFragment owner;

    public GiftVisibilityListener(CardRechargeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        // GONE is used rather than INVISIBLE, so the hidden section also gives up its space in the
        // layout.
        this.owner.binding.layoutKp.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
