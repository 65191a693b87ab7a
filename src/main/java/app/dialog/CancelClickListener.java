package app.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(View view) {
        // Cancels whichever dialog DialogHelper.currentDialog holds at click time.
        DialogHelper.currentDialog.cancel();
    }

    private CancelClickListener() {
    }
}
