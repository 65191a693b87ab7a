/*
 * Handles the network reply to a desk lock or unlock request. Both outcomes dismiss the activity's
 * progress dialog. Only when unlock is true does success pass the desk list to
 * PosOrderManager.toggleDeskLock, show the 解锁成功 toast and run onSuccess. A failure with unlock
 * true toasts the message from the reply.
 */
package app.dalrovio.callback;

import com.garsalia.dalrovio.activity.DalroVioOperateActivity;
import com.dorritor.common.util.ToastUtil;

import app.cache.PosOrderManager;
import app.common.callback.VoidAction;
import app.net.BaseCallback;

import java.util.List;

public class UnlockResultCallback extends BaseCallback {

    public final VoidAction onSuccess;
    public final boolean unlock;
    public final List deskList;
    public final DalroVioOperateActivity activity;

    public UnlockResultCallback(DalroVioOperateActivity activity, boolean unlock, List deskList, VoidAction onSuccess) {
        this.activity = activity;
        this.unlock = unlock;
        this.deskList = deskList;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        activity.progressDialog.cancel();
        // With unlock false, success only closes the dialog, and onSuccess is never run.
        if (unlock) {
            PosOrderManager.getInstance().toggleDeskLock(deskList);
            ToastUtil.show("解锁成功");
            onSuccess.call();
        }
    }

    @Override
    public void onFailure(String msg) {
        if (unlock) {
            ToastUtil.show(msg);
        }
        activity.progressDialog.cancel();
    }
}
