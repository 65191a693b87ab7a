/*
 * Completes a create-menu save for CreateMenuActivity. On failure the screen stays open and the
 * message appears in an alert dialog the user must acknowledge. On success it toasts a saved
 * notice and closes the activity.
 */
package app.function;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.function.CreateMenuActivity;

import app.net.BaseCallback;

public class CreateMenuCallback extends BaseCallback {
    public final CreateMenuActivity activity;

    public CreateMenuCallback(CreateMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        activity.loadingDialog.showAlertDialog("提示", msg, "确认", "");
    }

    @Override
    public void onSuccessData(Object o, String s) {
        activity.loadingDialog.cancel();
        ToastUtil.show("保存成功");
        activity.finish();
    }
}
