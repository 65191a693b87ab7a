/*
 * One-instance click handler that cancels the dialog PosUtils.loadingDialog holds when the click
 * arrives; construction is private to keep INSTANCE unique.
 */
package app.desk.listener;

import android.view.View;

public final class OrderCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; cancels the current PosUtils.loadingDialog when clicked.
     */
    public static final OrderCancelClickListener INSTANCE = new OrderCancelClickListener();

    @Override
    public final void onClick(View it) {
        PosUtils.loadingDialog.cancel();
    }

    private OrderCancelClickListener() {}
}
