/*
 * Handles QR content polling during registration. A result stops the timer, parses the nested
 * CONTENT JSON, fills the registration fields and submits. A failure restarts polling.
 */
package app.activity.callback;

import com.google.gson.Gson;
import com.dorritor.common.bean.GetBestechQRContentInfoBean;
import com.dorritor.main.activity.RegisterActivity;

import app.net.JsonCallback;

public class RegisterQrCallback extends JsonCallback {
    public final RegisterActivity activity;

    public RegisterQrCallback(RegisterActivity activity, Object context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onDataSuccess(Object context, String msg) {
        // Cancelling the timer first keeps it from firing again while registration goes ahead.
        activity.qrTimer.cancel();
        GetBestechQRContentInfoBean bean = (GetBestechQRContentInfoBean) context;
        Gson gson = new Gson();
        // CONTENT arrives as a JSON string inside the bean, so it needs a second parse into
        // CONTENTBean.
        GetBestechQRContentInfoBean.CONTENTBean content = gson.fromJson(bean.getCONTENT(), GetBestechQRContentInfoBean.CONTENTBean.class);
        activity.app_http_adds.setText(content.getCloudPosOpenAPI());
        activity.app_http_name.setText(content.getDeviceName());
        activity.app_public_key.setText(content.getAppKey());
        activity.app_private_key.setText(content.getSecretId());
        activity.submitRegister();
    }

    @Override
    public void onFailure(String msg) {
        activity.startQrContentPolling();
    }
}
