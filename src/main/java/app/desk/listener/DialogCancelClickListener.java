package app.desk.listener;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    /**
     * Shared instance; the cancel acts on whatever dialog PosUtils.loadingDialog holds at click time.
     */
    public static final DialogCancelClickListener INSTANCE = new DialogCancelClickListener();

    @Override
    public final void onClick(View it) {
        PosUtils.loadingDialog.cancel();
    }

    private DialogCancelClickListener() {}
}
