/*
 * A stateless click listener, shared through INSTANCE, that cancels the dialog currently held in
 * BillDialogs.dialog.
 */
package app.bill.dialog;

import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {

	public static final CancelDialogListener INSTANCE = new CancelDialogListener();

	@Override
	public final void onClick(View v) {
		BillDialogs.dialog.cancel();
	}

	private CancelDialogListener() {}
}
