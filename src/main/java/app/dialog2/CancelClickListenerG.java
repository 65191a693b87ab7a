package app.dialog2;

import android.view.View;

public final class CancelClickListenerG implements View.OnClickListener {
    public static final CancelClickListenerG instance = new CancelClickListenerG();
    /**
     * Shared stateless instance; it cancels whatever DialogController.dialog holds at click time.
     */
    @Override
    public final void onClick(View v) { DialogController.dialog.cancel(); }

    private CancelClickListenerG() {
    }
}
