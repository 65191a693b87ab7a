/*
 * Shared, stateless click listener that cancels whatever dialog DialogHelper.currentDialog holds
 * at click time.
 */
package app.dialog;

import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onClick(View view) {
        DialogHelper.currentDialog.cancel();
    }

    private DialogCancelListener() {
    }
}
