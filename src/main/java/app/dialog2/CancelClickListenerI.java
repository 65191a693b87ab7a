package app.dialog2;

import android.view.View;

public final class CancelClickListenerI implements View.OnClickListener {
    /**
     * Shared stateless instance; it cancels whatever DialogController.dialog holds at click time.
     */
    public static final CancelClickListenerI instance = new CancelClickListenerI();
    @Override
    public final void onClick(View v) { DialogController.dialog.cancel(); }

    private CancelClickListenerI() {
    }
}
