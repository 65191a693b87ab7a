/*
 * Completes a set-meal dish change for TchcActivity. Failure toasts the message and then cancels
 * the loading dialog. Success cancels the dialog, toasts a confirmation and closes the activity.
 */
package app.function;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.function.TchcActivity;

import app.net.BaseCallback;

public class TchcChangeMenuCallback extends BaseCallback {
    public final TchcActivity activity;

    public TchcChangeMenuCallback(TchcActivity activity, Object o) {
        super(o);
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.show(msg);
        activity.loadingDialog.cancel();
    }

    @Override
    public void onSuccessData(Object o, String s) {
        activity.loadingDialog.cancel();
        ToastUtil.show("套餐换菜成功");
        // 换菜完成
        activity.finish();
    }
}
