package app.desk.listener;

import android.view.View;

public final class OrderCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; cancels the current DialogUtils dialog when clicked.
     */
    public static final OrderCancelClickListener INSTANCE = new OrderCancelClickListener();

    @Override
    public final void onClick(View it) {
        DialogUtils.dialog.cancel();
    }

    private OrderCancelClickListener() {}
}
