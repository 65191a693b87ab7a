/*
 * Completes the copy-menu request for CopyMenuItemActivity. Both outcomes cancel the loading
 * dialog; failure toasts the message and success passes the parsed response object to
 * bindOrderInfo. The constructor's extra argument goes straight to BaseCallback.
 */
package app.function;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.function.CopyMenuItemActivity;

import app.net.BaseCallback;

public class CopyMenuCallback extends BaseCallback {
    public final CopyMenuItemActivity activity;

    public CopyMenuCallback(CopyMenuItemActivity activity, Object o) {
        super(o);
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }

    @Override
    public void onSuccessData(Object o, String s) {
        activity.loadingDialog.cancel();
        activity.bindOrderInfo(o);
    }
}
