package app.dialog2;

import android.view.View;

public final class CancelClickListenerE implements View.OnClickListener {
    /**
     * Shared stateless instance; it cancels whatever DialogUtil.dialog holds at click time.
     */
    public static final CancelClickListenerE instance = new CancelClickListenerE();
    @Override
    public final void onClick(View v) { DialogUtil.dialog.cancel(); }

    private CancelClickListenerE() {
    }
}
