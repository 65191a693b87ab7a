/*
 * Keeps two radio buttons in a card dialog exclusive: when the watched button becomes checked,
 * rbDown is cleared.
 */
package crm.listener;

import android.widget.CompoundButton;

import app.crm.binding.CardDialogBinding;

public final class StoreCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CardDialogBinding binding;

    public StoreCheckedListener(CardDialogBinding cardDialogBinding) {
        this.binding = cardDialogBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only a check clears rbDown; unchecking leaves rbDown unchanged.
        if (z) {
            CardDialogBinding cardDialogBinding = this.binding;
            cardDialogBinding.rbDown.setChecked(false);
        }
    }
}
