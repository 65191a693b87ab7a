/*
 * Network callback: saves the data object of a successful response as the token through
 * CommonAppConfig, and shows a failure message as a toast.
 */
package app.handler;

import com.dorritor.bestech_cloudpos.activity.LauncherActivity;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.util.ToastUtil;

import app.net.BaseCallback;

public class ShowToastHandler<T> extends BaseCallback {

    public ShowToastHandler(LauncherActivity activity, Object object) {
        super(object);
    }

    @Override
    public void onSuccessData(Object obj, String msg) {
        CommonAppConfig.getInstance().saveToken(obj);
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.show(msg);
    }
}
