/*
 * Passes pre-order data from a successful reply to the second function screen after hiding the
 * loading dialog. The reply must be a GetOrderInfoPreDataBean, or the cast throws; failures show
 * the server message.
 */
package app.activity.callback;

import com.dorritor.common.bean.GetOrderInfoPreDataBean;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.FunctionTwoActivity;

import app.net.BaseCallback;

public class FunctionTwoPreDataCallback extends BaseCallback {
    /**
     * Screen that receives the pre-order data.
     */
    public final FunctionTwoActivity activity;

    public FunctionTwoPreDataCallback(FunctionTwoActivity activity, Object context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        activity.loadingDialog.cancel();
        GetOrderInfoPreDataBean bean = (GetOrderInfoPreDataBean) data;
        FunctionTwoActivity.showPreOrder(activity, bean);
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}
