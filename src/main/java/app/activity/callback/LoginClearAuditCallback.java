/*
 * Clears the stored businessAuditsData preference when a request succeeds. Failures are ignored,
 * and the constructor keeps no reference to the login screen.
 */
package app.activity.callback;

import com.dorritor.common.util.SpUtil;
import com.dorritor.main.activity.LoginActivity;

import app.net.BaseCallback;

public class LoginClearAuditCallback extends BaseCallback {
    public LoginClearAuditCallback(LoginActivity activity) {
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        SpUtil.getInstance().setStringValue("businessAuditsData", "");
    }

    @Override
    public void onFailure(String msg) {
    }
}
