/*
 * Handles a successful password reset by showing a success toast, clearing the saved LOGIN_PWD
 * value and sending the user to the login screen; plain messages are ignored.
 */
package app.soldout.listener;

import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.setting.activity.ResetPwActivity;

import app.net.ActivityCallback;

public class ResetPwCallback extends ActivityCallback {
    public final ResetPwActivity activity;

    public ResetPwCallback(ResetPwActivity resetPwActivity, AbsActivity absActivity, Object extra) {
        super(absActivity, extra);
        activity = resetPwActivity;
    }

    @Override
    public void handleMessage(String msg) {
    }

    @Override
    public void handleSuccessMessage(Object result, String msg) {
        ToastUtil.show("修改成功!");
        // The stored password is emptied before navigation, so the login screen cannot reuse the
        // old one.
        SpUtil.getInstance().setStringValue("LOGIN_PWD", "");
        ResetPwActivity.navigateToLogin(activity);
    }
}
