/*
 * A stateless click listener, used through INSTANCE, that cancels whichever dialog
 * BillDialogs.dialog references at the moment of the click.
 */
package app.bill.dialog;

import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {

	public static final CloseDialogListener INSTANCE = new CloseDialogListener();

	@Override
	public final void onClick(View v) {
		BillDialogs.dialog.cancel();
	}

	private CloseDialogListener() {}
}
