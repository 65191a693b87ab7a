package app.debug.dialog;

import android.view.View;

import core.debug.util.DebugUtils;

/**
 * Stateless shared listener that dismisses the debug tool's current dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public static final DismissClickListener dismissListener = new DismissClickListener();


    private DismissClickListener() {
    }
    @Override
    public final void onClick(View v) {
        DebugUtils.DebugState.dismissDialog();
    }
}
