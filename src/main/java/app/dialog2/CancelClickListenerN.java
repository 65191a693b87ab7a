package app.dialog2;

import android.view.View;

public final class CancelClickListenerN implements View.OnClickListener {
    /**
     * Shared stateless instance; it cancels whatever DialogUtil.dialog holds at click time.
     */
    public static final CancelClickListenerN instance = new CancelClickListenerN();
    @Override
    public final void onClick(View v) { DialogUtil.dialog.cancel(); }

    private CancelClickListenerN() {
    }
}
