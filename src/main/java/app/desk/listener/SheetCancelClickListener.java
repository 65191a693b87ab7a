package app.desk.listener;

import android.view.View;

public final class SheetCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; cancels the current DialogUtils dialog when clicked.
     */
    public static final SheetCancelClickListener INSTANCE = new SheetCancelClickListener();

    @Override
    public final void onClick(View it) {
        DialogUtils.dialog.cancel();
    }

    private SheetCancelClickListener() {}
}
