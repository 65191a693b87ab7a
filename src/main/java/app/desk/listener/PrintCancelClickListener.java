/*
 * Stateless click handler that cancels PosUtils.selectDialog as it is at click time; the private
 * constructor leaves INSTANCE as the only object.
 */
package app.desk.listener;

import android.view.View;

public final class PrintCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; cancels the current PosUtils.selectDialog when clicked.
     */
    public static final PrintCancelClickListener INSTANCE = new PrintCancelClickListener();

    @Override
    public final void onClick(View it) {
        PosUtils.selectDialog.cancel();
    }

    private PrintCancelClickListener() {}
}
