/*
 * Saves the token from a successful reply and then asks the registration screen to register the
 * POS. Failures hide the loading dialog and show the message.
 */
package app.activity.callback;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.RegisterActivity;

import app.net.BaseCallback;

public class RegisterSaveCallback extends BaseCallback {
    public final RegisterActivity activity;

    public RegisterSaveCallback(RegisterActivity activity, Object context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        // The token is saved before the POS registration request is made.
        CommonAppConfig.getInstance().saveToken(data);
        activity.requestRegisterPos();
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}
