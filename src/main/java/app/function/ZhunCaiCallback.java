/*
 * Completes a ZhunCaiActivity request. Both outcomes cancel the loading dialog. Failure toasts the
 * message and success passes the parsed response object to showOrderInfo.
 */
package app.function;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.function.ZhunCaiActivity;

import app.net.BaseCallback;

public class ZhunCaiCallback extends BaseCallback {
    public final ZhunCaiActivity activity;

    public ZhunCaiCallback(ZhunCaiActivity activity, Object x) {
        super(x);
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
        activity.showOrderInfo(o);
    }
}
