/*
 * Passes the reservation reply to the screen's openDesk and then hides the loading dialog. A
 * failure hides the dialog and shows the server message.
 */
package app.activity.callback;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.ReserveTableActivity;

import app.net.BaseCallback;

public class ReserveTableCallback extends BaseCallback {
    public final ReserveTableActivity activity;

    public ReserveTableCallback(ReserveTableActivity activity, Object context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        // openDesk runs while the loading dialog is still showing.
        activity.openDesk(data);
        activity.loadingDialog.cancel();
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}
