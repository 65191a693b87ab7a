/*
 * A single shared instance cancels whatever DialogUtil.dialog holds when the click happens; the
 * constructor is private.
 */
package app.dialog2;

import android.view.View;

public final class CancelClickListenerH implements View.OnClickListener {
    public static final CancelClickListenerH instance = new CancelClickListenerH();
    @Override
    public final void onClick(View v) { DialogUtil.dialog.cancel(); }

    private CancelClickListenerH() {
    }
}
