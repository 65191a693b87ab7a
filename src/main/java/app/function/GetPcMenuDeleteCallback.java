/*
 * Completes the deletion of one GetPcMenuBean for GetPcMenuActivity. Success removes that bean
 * from menuBeans, refreshes menuAdapter and toasts a confirmation. Failure shows the message in an
 * alert dialog.
 */
package app.function;

import com.dorritor.common.bean.GetPcMenuBean;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.function.GetPcMenuActivity;

import app.net.BaseCallback;

public class GetPcMenuDeleteCallback extends BaseCallback {
    public final GetPcMenuActivity activity;
    public final GetPcMenuBean bean;

    @Override
    public void onSuccessData(Object o, String s) {
        activity.loadingDialog.cancel();
        // remove matches by the bean's equals, so the list must hold this object or an equal one,
        // or nothing is removed. notifyDataSetChanged then redraws the whole list.
        activity.menuBeans.remove(bean);
        activity.menuAdapter.notifyDataSetChanged();
        ToastUtil.show("删除成功");
    }

    public GetPcMenuDeleteCallback(GetPcMenuActivity activity, GetPcMenuBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onFailure(String s) {
        activity.loadingDialog.cancel();
        activity.loadingDialog.showAlertDialog("提示", s, "确认", "");
    }
}
