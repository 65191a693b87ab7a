/*
 * Clears downRadio on the card edit form whenever the watched button becomes checked, so the two
 * radio buttons act as one exclusive choice.
 */
package crm.listener;

import android.widget.CompoundButton;

import app.crm.binding.CardEditBaseBinding;

public final class UnitCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CardEditBaseBinding binding;

    public UnitCheckedListener(CardEditBaseBinding cardEditBaseBinding) {
        this.binding = cardEditBaseBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Unchecking the watched button leaves downRadio unchanged.
        if (z) {
            CardEditBaseBinding cardEditBaseBinding = this.binding;
            cardEditBaseBinding.downRadio.setChecked(false);
        }
    }
}
