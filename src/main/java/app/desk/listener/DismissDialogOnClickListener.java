/*
 * Click listener that dismisses the EasyDialog passed at construction; DeskPagerBinder attaches it
 * to the left bottom button.
 */
package app.desk.listener;

import android.view.View;

import com.dorritor.common.views.EasyDialog;

public final class DismissDialogOnClickListener implements View.OnClickListener {
    public DismissDialogOnClickListener(EasyDialog dialog) {
        this.dialog = dialog;
    }

    private final EasyDialog dialog;

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
