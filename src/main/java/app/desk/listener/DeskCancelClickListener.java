/*
 * Single-instance click handler that calls cancel on PosUtils.loadingDialog, reading the field at
 * each click rather than at construction.
 */
package app.desk.listener;

import android.view.View;

public final class DeskCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; cancels the current PosUtils.loadingDialog when clicked.
     */
    public static final DeskCancelClickListener INSTANCE = new DeskCancelClickListener();

    @Override
    public final void onClick(View it) {
        PosUtils.loadingDialog.cancel();
    }

    private DeskCancelClickListener() {}
}
