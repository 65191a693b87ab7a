/*
 * Shared, stateless click handler calling cancel on PosUtils.loadingDialog, looked up afresh on
 * every click.
 */
package app.desk.listener;

import android.view.View;

public final class MenuCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; cancels the current PosUtils.loadingDialog when clicked.
     */
    public static final MenuCancelClickListener INSTANCE = new MenuCancelClickListener();

    @Override
    public final void onClick(View it) {
        PosUtils.loadingDialog.cancel();
    }

    private MenuCancelClickListener() {}
}
