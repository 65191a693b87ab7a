/*
 * Stateless single-instance handler: a click calls cancel on whatever dialog
 * PosUtils.loadingDialog holds right then.
 */
package app.desk.listener;

import android.view.View;

public final class TableCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; cancels the current PosUtils.loadingDialog when clicked.
     */
    public static final TableCancelClickListener INSTANCE = new TableCancelClickListener();

    @Override
    public final void onClick(View it) {
        PosUtils.loadingDialog.cancel();
    }

    private TableCancelClickListener() {}
}
