/*
 * Keeps two radio buttons in a card dialog exclusive: when the watched button becomes checked,
 * rbUp is cleared.
 */
package crm.listener;

import android.widget.CompoundButton;

import app.crm.binding.CardDialogBinding;

public final class BindingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CardDialogBinding binding;

    public BindingCheckedListener(CardDialogBinding cardDialogBinding) {
        this.binding = cardDialogBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only a check clears rbUp; unchecking leaves rbUp unchanged.
        if (z) {
            CardDialogBinding cardDialogBinding = this.binding;
            cardDialogBinding.rbUp.setChecked(false);
        }
    }
}
