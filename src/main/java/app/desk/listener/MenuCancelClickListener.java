package app.desk.listener;

import android.view.View;

public final class MenuCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; cancels the current DialogUtils dialog when clicked.
     */
    public static final MenuCancelClickListener INSTANCE = new MenuCancelClickListener();

    @Override
    public final void onClick(View it) {
        DialogUtils.dialog.cancel();
    }

    private MenuCancelClickListener() {}
}
