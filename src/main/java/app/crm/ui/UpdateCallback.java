/*
 * Result handler for an update request from MemberAnalysisFragment: on either outcome it closes
 * the owner activity's loading dialog, then shows 更新成功 on success or the server message on
 * failure.
 */
package app.crm.ui;

import com.dorritor.common.util.ToastUtil;

import app.net.BaseCallback;

public class UpdateCallback extends BaseCallback {
    public final MemberAnalysisFragment owner;
    public UpdateCallback(MemberAnalysisFragment owner) {
        super();
        this.owner = owner;
    }
    @Override
    public void onSuccessData(Object data, String msg) {
        this.owner.getmContext().loadingDialog.cancel();
        ToastUtil.show("更新成功");
    }
    @Override
    public void onFailure(String msg) {
        this.owner.getmContext().loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}
