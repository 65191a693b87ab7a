/*
 * Fills a text-entry dialog with a starting value and wires its buttons. Cancel only dismisses,
 * while enter dismisses, saves the typed text as the crash path setting and reloads the main debug
 * screen.
 */
package app.debug.dialog;

import android.view.View;
import android.widget.EditText;

import app.debug.DebugIds;
import app.debug.adapter.Item;
import app.debug.main.MainActivityRef;

import core.debug.util.DebugUtils;

import com.garsalia.debugtool.activity.DebugMainActivity;
import com.garsalia.debugtool.view.DebugDialog;

public final class EditDialogCallback implements DebugDialog.ViewConfigurer {

    public final String text;
    public final Item callback;

    public EditDialogCallback(String text, Item callback) {
        this.text = text;
        this.callback = callback;
    }

    @Override
    public void configure(DebugDialog dialog, View view) {
        EditText et_input = view.findViewById(DebugIds.et_input);
        et_input.setText(text);
        view.findViewById(DebugIds.btn_cancel).setOnClickListener(DismissClickListener.dismissListener);
        view.findViewById(DebugIds.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it closes even when callback is null and
                // nothing is saved.
                DebugUtils.DebugState.dismissDialog();
                if (callback != null) {
                    String locat = et_input.getText().toString();
                    // The callback must be a MainActivityRef, since it is cast here to reach the
                    // activity to reload; any other Item type throws ClassCastException.
                    MainActivityRef actRef = (MainActivityRef) callback;
                    DebugUtils.DebugState.setConfig("path_crash", locat);
                    DebugMainActivity.reload(actRef.activity);
                }

            }
        });
    }
}
