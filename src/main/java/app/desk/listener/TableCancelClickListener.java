package app.desk.listener;

import android.view.View;

public final class TableCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; cancels the current DialogUtils dialog when clicked.
     */
    public static final TableCancelClickListener INSTANCE = new TableCancelClickListener();

    @Override
    public final void onClick(View it) {
        DialogUtils.dialog.cancel();
    }

    private TableCancelClickListener() {}
}
