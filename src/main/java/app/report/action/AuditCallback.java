/*
 * Handles the reply to a request made from AboutActivity. On both success and failure it first
 * dismisses the activity's loading dialog. It then does one of three things: shows the raw
 * response text, saves the upgrade lot ID and opens the update-version dialog, or toasts the
 * error.
 */
package app.report.action;

import com.garsalia.report.activity.AboutActivity;
import com.dorritor.common.db.bean.BusinessAuditsData;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;

import app.dialog.DialogHelper;
import app.net.BaseCallback;

public class AuditCallback extends BaseCallback {

    public final AboutActivity activity;

    public AuditCallback(AboutActivity activity, Object tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String originalString) {
        activity.loadingDialog.cancel();
        if (data == null) {
            AboutActivity.showAboutMessage(activity, originalString);
        } else {
            // A non-null data must be a BusinessAuditsData whose audit data is non-null, since its
            // lot ID is read directly. The ID is saved under the key businessAuditsData before the
            // dialog opens.
            BusinessAuditsData auditsData = (BusinessAuditsData) data;
            SpUtil.getInstance().setStringValue("businessAuditsData", auditsData.getAudit_Data().getUpgrade_LotID());
            DialogHelper.showUpdateVersion(activity, auditsData.getAudit_Data(), null);
        }
    }

    @Override
    public void onFailure(String errorInfo) {
        ToastUtil.show(errorInfo);
        activity.loadingDialog.cancel();
    }

}
