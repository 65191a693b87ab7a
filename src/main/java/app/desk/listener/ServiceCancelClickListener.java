package app.desk.listener;

import android.view.View;

public final class ServiceCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; cancels the current DialogUtils dialog when clicked.
     */
    public static final ServiceCancelClickListener INSTANCE = new ServiceCancelClickListener();

    @Override
    public final void onClick(View it) {
        DialogUtils.dialog.cancel();
    }

    private ServiceCancelClickListener() {}
}
