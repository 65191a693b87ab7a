/*
 * Implements PrintCallback with no behavior: the constructor ignores the activity, and both print
 * callbacks do nothing.
 */
package app.soldout.listener;

import com.dorritor.setting.activity.SoldOutActivity;

import app.listener.PrintCallback;

public class EmptyDialogListener implements PrintCallback {
    public EmptyDialogListener(SoldOutActivity activity) {
    }

    @Override
    public void onPrintFinish() {
    }

    @Override
    public void onPrintError(String error) {
    }
}
