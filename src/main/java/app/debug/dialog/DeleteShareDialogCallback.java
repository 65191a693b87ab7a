/*
 * Wires the delete and share buttons of a dialog's view. Each press runs its optional action and
 * then dismisses the debug tool's current dialog through DebugUtils.DebugState.
 */
package app.debug.dialog;

import android.view.View;

import core.debug.util.DebugUtils;

import com.garsalia.debugtool.view.DebugDialog;

import app.debug.DebugIds;
import app.debug.adapter.Callback;

public final class DeleteShareDialogCallback implements DebugDialog.ViewConfigurer {
    public final Callback onDelete;
    public final Callback onShare;

    public DeleteShareDialogCallback(Callback onDelete, Callback onShare) {
        this.onDelete = onDelete;
        this.onShare = onShare;
    }

    @Override
    public void configure(DebugDialog dialog, View view) {
        view.findViewById(DebugIds.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDelete != null) {
                    onDelete.call();
                }
                // Dismissal comes after the action and outside the null check, so the dialog
                // closes even when no action was given; the share button follows the same order.
                DebugUtils.DebugState.dismissDialog();
            }
        });
        view.findViewById(DebugIds.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShare != null) {
                    onShare.call();
                }
                DebugUtils.DebugState.dismissDialog();
            }
        });
    }

}
