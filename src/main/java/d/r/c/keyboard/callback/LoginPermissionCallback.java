/*
 * Handles the reply to a permission check, and both outcomes first cancel the activity's dialog.
 * onSuccessData tells the payload kinds apart by trying an int cast. An Integer status of 3003
 * opens an error dialog with the server message, and other statuses do nothing. A CheckUserRight
 * payload fails the cast and lands in the catch, which sets the function_has_permission flag,
 * records the user ID and login name, and runs the callback. Failures show the message as a toast.
 */
package d.r.c.keyboard.callback;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.CheckUserRight;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;

import app.common.callback.VoidAction;
import app.dialog.DialogHelper;
import app.net.BaseCallback;

public final class LoginPermissionCallback extends BaseCallback{

    public final AbsActivity activity;

    public final VoidAction callback;

    public LoginPermissionCallback(Object successData,
                            AbsActivity activity,
                            VoidAction callback) {

        super(successData);

        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccessData(Object successData, String successMessage) {

        activity.dialog.cancel();

        try{

            // Only an Integer payload unboxes; any other type throws ClassCastException and moves
            // to the catch block below.
            int status = (int)successData;

            if(status == 3003) {
                // 弹框
                DialogHelper.showBlackEnterDialog(activity, "操作失败", successMessage, null);
            }

        }catch (ClassCastException e){

            CheckUserRight checkUserRight = (CheckUserRight) successData;

            SpUtil.getInstance().setBooleanValue("function_has_permission", true);
            // This class stores the login name, while PermissionCallback stores the user name
            // instead.
            CommonAppConfig.getInstance().setFunctionUser(checkUserRight.getUser_ID(), checkUserRight.getLogin_Name());
            callback.call();
        }


    }

    @Override
    public void onFailure(String failureMessage) {
        activity.dialog.cancel();
        ToastUtil.show(failureMessage);
    }

}
