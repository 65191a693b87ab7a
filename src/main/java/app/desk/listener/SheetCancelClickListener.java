/*
 * Click handler kept to one INSTANCE that cancels the dialog PosUtils.selectDialog points to at
 * click time.
 */
package app.desk.listener;

import android.view.View;

public final class SheetCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; cancels the current PosUtils.selectDialog when clicked.
     */
    public static final SheetCancelClickListener INSTANCE = new SheetCancelClickListener();

    @Override
    public final void onClick(View it) {
        PosUtils.selectDialog.cancel();
    }

    private SheetCancelClickListener() {}
}
