/*
 * Forwards the open-table reply to the screen's open-desk step and then hides the loading dialog.
 * On failure it hides the dialog and shows the server message.
 */
package app.activity.callback;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.OpenTableActivity;

import app.net.BaseCallback;

public class OpenTableCallback extends BaseCallback {
    public final OpenTableActivity activity;

    public OpenTableCallback(OpenTableActivity activity, Object context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        // The dialog is dismissed only after forwarding, so it stays visible while forwardOpenDesk
        // runs.
        OpenTableActivity.forwardOpenDesk(activity, data);
        activity.loadingDialog.cancel();
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}
