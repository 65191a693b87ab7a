/*
 * A click listener that runs a VoidAction and then cancels a MyDialog, both given to the
 * constructor and kept for every click.
 */
package app.dialog2;

import android.view.View;

import com.dorritor.common.util.MyDialog;

import app.common.callback.VoidAction;

public final class CallAndCancelClickListenerA implements View.OnClickListener {
    private final VoidAction callback2;
    private final MyDialog dialog2;

    @Override
    public final void onClick(View v) {
        // The callback runs first, so it executes before cancel is called on the dialog.
        callback2.call();
        dialog2.cancel();
    }

    public CallAndCancelClickListenerA(VoidAction callback, MyDialog dialog) {
        callback2 = callback;
        dialog2 = dialog;
    }
}
