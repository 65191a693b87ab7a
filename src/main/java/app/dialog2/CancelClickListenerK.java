package app.dialog2;

import android.view.View;

public final class CancelClickListenerK implements View.OnClickListener {
    /**
     * Shared stateless instance; it cancels whatever DialogController.dialog holds at click time.
     */
    public static final CancelClickListenerK instance = new CancelClickListenerK();
    @Override
    public final void onClick(View v) { DialogController.dialog.cancel(); }

    private CancelClickListenerK() {
    }
}
