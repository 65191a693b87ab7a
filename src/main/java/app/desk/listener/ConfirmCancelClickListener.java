/*
 * Stateless click handler that cancels whatever PosUtils.loadingDialog refers to at the moment of
 * the click; the private constructor limits it to the one INSTANCE.
 */
package app.desk.listener;

import android.view.View;

public final class ConfirmCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; cancels the current PosUtils.loadingDialog when clicked.
     */
    public static final ConfirmCancelClickListener INSTANCE = new ConfirmCancelClickListener();

    @Override
    public final void onClick(View it) {
        PosUtils.loadingDialog.cancel();
    }

    private ConfirmCancelClickListener() {}
}
