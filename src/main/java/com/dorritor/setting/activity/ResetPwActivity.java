/*
 * Handles the change-password screen: it checks the three password fields, then posts a
 * Bestech.CloudPos.ResetPassword request whose result is handled by ResetPwCallback. The submit
 * handler validates first and only then runs the save action, which shows a progress dialog and
 * builds the request. Two static helpers end the app's tasks or move to the login screen; neither
 * is called within this class.
 */
package com.dorritor.setting.activity;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;

import java.util.List;

import app.net.ApiClient;
import app.net.RequestParams;
import app.core.LayoutRes;
import app.soldout.listener.ResetPwCallback;
import app.databinding.layouts.PasswordChangeBinding;
import app.common.callback.VoidAction;
import app.text.AppUtils;
import app.pos.common.event.EventMessage;

public class ResetPwActivity extends MVVMActivity<PasswordChangeBinding> {


    @Override
    public int getLayoutId() {
        return LayoutRes.activity_reset_pw;
    }

    @Override
    public void onMessageEvent(EventMessage messageEvent) {

    }
    @Override
    public void setupViews() {
        setTitleText("修改密码");
        // The request is built inside save so that nothing is sent until both checks below pass.
        binding.submitButton.setOnClickListener(v -> {
            VoidAction save = () -> {
                dialogHelper.showProgressDislog();
                // oldPwd is read from confirmPasswordEdit and newPwd from oldPasswordEdit,
                // matching the field pairs compared in the checks below.
                String old=binding.confirmPasswordEdit.getString();
                String newPW=binding.oldPasswordEdit.getString();

                ResetPwCallback callback = new ResetPwCallback(this, this, String.class);
                RequestParams params = new RequestParams();
                params.actionName = "Bestech.CloudPos.ResetPassword";
                // Each AppUtils call's return value is passed into the next property, so the order
                // of these calls decides what User_ID, accountID, Operate_User and Operator_Name
                // receive.
                String requestHeader = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.ResetPassword", true, params.header, "RequestHeader");
                String body_id = AppUtils.addPropertyWithConfigF(params.body, "Body_ID", requestHeader);
                params.body.addProperty("User_ID", body_id);
                String user_account = SpUtil.getInstance().getStringValue("User_ID");
                String accountID = AppUtils.addPropertyWithConfig(params.body, "accountID", user_account);
                String operate_user = AppUtils.addPropertyWithConfigI(params.body, "Operate_User", accountID);
                params.body.addProperty("Operator_Name", operate_user);
                params.body.addProperty("oldPwd", old);
                params.body.addProperty("newPwd", newPW);
                ApiClient.getInstance().postRequest(params).execute(callback);

            };

            boolean canold;
            String msg;
            // oldPasswordEdit must equal newPasswordEdit and differ from confirmPasswordEdit. For
            // example, "a1", "a1", "b2" passes, while "a1", "a1", "a1" is rejected as unchanged.
            if (!binding.oldPasswordEdit.getString().equals(binding.newPasswordEdit.getString())) {
                canold = false;
                msg="两次输入的新密码需相同!";
                ToastUtil.show(msg);
            } else if (binding.oldPasswordEdit.getString().equals(binding.confirmPasswordEdit.getString())) {
                canold = false;
                msg="新密码不能等于旧密码!";
                ToastUtil.show(msg);
            } else {
                canold = true;
            }
            if (canold) {
                save.call();
            }
        });
    }

    /**
     * Finishes the given activity, then finishes and removes every task the app owns; getAppTasks
     * needs API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void finishAllTasks(AbsActivity context) {
        context.finish();
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            task.finishAndRemoveTask();
        }
    }

    /**
     * Looks up the login activity by name and starts it with CLEAR_TOP, which drops activities
     * above an existing login instance, then finishes the caller.
     */
    public static void navigateToLogin(AbsActivity context) {
        Class<?> destination = null;
        try {
            destination = Class.forName("com.dorritor.main.activity.LoginActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent loginIntent = new Intent(context, destination);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(loginIntent);
        context.finish();
    }

}
