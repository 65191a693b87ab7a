/*
 * A stateless click listener, used through INSTANCE, that cancels the shared BillDialogs.dialog;
 * the reverse-checkout dialog uses it for its cancel button.
 */
package app.bill.dialog;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

	public static final DismissDialogListener INSTANCE = new DismissDialogListener();

	@Override
	public final void onClick(View v) {
		BillDialogs.dialog.cancel();
	}

	private DismissDialogListener() {}
}
