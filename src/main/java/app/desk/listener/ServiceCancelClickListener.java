/*
 * Single shared click handler with no fields: each click calls cancel on the dialog currently held
 * by PosUtils.loadingDialog.
 */
package app.desk.listener;

import android.view.View;

public final class ServiceCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; cancels the current PosUtils.loadingDialog when clicked.
     */
    public static final ServiceCancelClickListener INSTANCE = new ServiceCancelClickListener();

    @Override
    public final void onClick(View it) {
        PosUtils.loadingDialog.cancel();
    }

    private ServiceCancelClickListener() {}
}
