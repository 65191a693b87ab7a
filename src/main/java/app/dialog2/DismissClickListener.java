/*
 * Holds one MyDialog given at construction and cancels that same dialog on every click, whatever
 * view fired it.
 */
package app.dialog2;

import android.view.View;

import com.dorritor.common.util.MyDialog;

/**
 * View.OnClickListener that cancels a dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    private final MyDialog dialog;

    public DismissClickListener(MyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.cancel();
    }
}
