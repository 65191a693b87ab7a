/*
 * Handles the login reply. An Integer reply is a status code, and any other reply is treated as
 * login data, which is stored and then passed to the business audit check.
 */
package app.activity.callback;

import android.content.Intent;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.LoginBean;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.LoginActivity;
import com.dorritor.main.activity.RegisterActivity;

import app.net.BaseCallback;

public class LoginCallback extends BaseCallback {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity, Object context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        activity.loadingDialog.cancel();
        try {
            // Codes 2002 and 2004 close the login screen, clear all stored preferences and start
            // registration in a new task from the application context. Any other code only shows
            // the message.
            if ((Integer) data == 2002 || (Integer) data == 2004) {
                activity.finish();
                SpUtil.getInstance().clearValue();
                Intent intent = new Intent(CommonAppContext.instance, RegisterActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                CommonAppContext.instance.startActivity(intent);
            } else {
                ToastUtil.show(msg);
            }
        } catch (Exception e) {
            // A non-Integer reply fails the cast above and is read here as a LoginBean. It is
            // applied to the app config before checkBusinessAudits runs.
            LoginBean loginBean = (LoginBean) data;
            CommonAppConfig.getInstance().applyLoginData(loginBean);
            activity.checkBusinessAudits(loginBean);
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.show(msg);
        activity.loadingDialog.cancel();
    }
}
