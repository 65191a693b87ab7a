/*
 * Shows the POS settings screen: it binds the layout, wires each row to its handler, and shows the
 * stored business name and the state of the update switch. Rows that need a permission go through
 * PosUtils.checkUserRightOrPrompt with a right key before their activity is opened. The update
 * switch flips a stored boolean from the success callback handed to the admin password check.
 * logout() is shared by the log-out and exit rows: it resets the login type, disconnects the MQTT
 * client, stops the heartbeat service and asks the server to log out, ignoring the reply.
 */
package com.dorritor.setting.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.garsalia.debugtool.activity.DebugMainActivity;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.BaseActivity;
import com.dorritor.common.db.dao.Business_TypesDataDao;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.mq.HeartbeatServer;
import com.dorritor.mq.Mqtt_Client;

import app.desk.listener.PosUtils;
import app.dialog.CancelClickD;
import app.dialog.DialogHelper;
import app.common.callback.ValueCallback;
import app.net.BaseCallback;
import app.pos.common.event.EventMessage;
import app.pos.setting.R;
import app.databinding.layouts.MorePageBinding;

/**
 * Rows registered with this share onClick; other rows get their own lambdas in initView.
 */
public class SystemSettingActivity extends BaseActivity implements View.OnClickListener {

    public MorePageBinding binding;
    public Business_TypesDataDao businessTypesDao;
    @Override
    public void onEvent(EventMessage message) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    public void initView() {
        // Later listeners and text updates all go through this binding, so it must be set first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_setting);

        setTitleText("设置");


        binding.layoutGq.setOnClickListener(this);
        binding.layoutPwd.setOnClickListener(this);
        // A view keeps only its last click listener, so the lambda set on layoutSupport further
        // down replaces this one.
        binding.layoutSupport.setOnClickListener(this);
        binding.layoutYt.setOnClickListener(this);
        binding.layoutPcd.setOnClickListener(this);
        //登出
        binding.layoutLogout.setOnClickListener(view -> {
            // Clearing the saved user and password is what sets log-out apart from exit, which
            // leaves both in place.
            SpUtil.getInstance().setStringValue("LOGIN_USER", "");
            SpUtil.getInstance().setStringValue("LOGIN_PWD", "");

            logout();

            CommonAppConfig.getInstance().resetLoginType();
            ResetPwActivity.finishAllTasks(this);

        });

        //退出
        binding.layoutExit.setOnClickListener(view -> {
            // Exit keeps LOGIN_USER and LOGIN_PWD and only tears down the session before going to
            // the login screen.
            logout();
            ResetPwActivity.navigateToLogin(this);
        });

        //技术支持
        binding.layoutSupport.setOnClickListener(view -> {
            startActivity(new Intent(context, DebugMainActivity.class));
        });

        //更新开关，需输入密码确认后切换
        binding.imgUpdateApp.setOnClickListener(view -> {
            // Handed to checkAdminPassword as the success action; it reads the stored flag, writes
            // its negation and swaps the icon to match.
            ValueCallback dismiss = result -> {
                boolean isOn = SpUtil.getInstance().getBooleanValue("set_image_updata_app");
                if (!isOn) {
                    SpUtil.getInstance().setBooleanValue("set_image_updata_app", true);
                    binding.imgUpdateApp.setImageResource(R.drawable.set_off_zi);
                } else {
                    SpUtil.getInstance().setBooleanValue("set_image_updata_app", false);
                    binding.imgUpdateApp.setImageResource(R.drawable.set_on_zi);
                }
            };

            // Dialogs that DialogHelper tracks are dismissed before this one becomes
            // currentDialog.
            DialogHelper.dismissAll();
            DialogHelper.currentDialog = new MyDialog(SystemSettingActivity.this);
            View inflate = LayoutInflater.from(SystemSettingActivity.this).inflate(app.pos.common.R.layout.set_upata_app, null);
            DialogHelper.currentDialog.showPrintDialog("", inflate);
            inflate.findViewById(app.pos.common.R.id.set_updata_clean).setOnClickListener(CancelClickD.INSTANCE);
            EditText set_updata_pws = (EditText) inflate.findViewById(app.pos.common.R.id.set_updata_pws);
            inflate.findViewById(app.pos.common.R.id.set_updata_button).setOnClickListener(v -> {
                DialogHelper.checkAdminPassword(set_updata_pws, dismiss, v);
            });
            DialogHelper.currentDialog.setCancelable(false);
        });

        businessTypesDao = new Business_TypesDataDao(this);
        // The business type lookup may fail, for example when nothing is stored; the error is
        // logged and the name keeps its layout text.
        try{
            binding.tvBusinessName.setText(businessTypesDao.getData().getBusiness_name());
        }catch (Exception e){
            e.printStackTrace();
        }

        // The mapping here matches the toggle above: false shows set_on_zi and true shows
        // set_off_zi.
        if (!SpUtil.getInstance().getBooleanValue("set_image_updata_app")){
            binding.imgUpdateApp.setImageResource(R.drawable.set_on_zi);
        }else {
            binding.imgUpdateApp.setImageResource(R.drawable.set_off_zi);
        }
    }

    /**
     * Any id without a branch, including rows registered with this but not listed here, shows the
     * not-yet-available toast.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_yt) { // 业态
            // The picker opens only when more than one business type exists; with zero or one, the
            // tap does nothing.
            if(businessTypesDao.getDataList().size()>1){
                startActivity(new Intent(this, Business_TypesActivity.class));
            }

        } else if (id == R.id.layout_gq) { // 沽清
            // The string is the right key checked before the lambda opens the activity.
            PosUtils.checkUserRightOrPrompt(this, "SoldOutConfig", () ->
                    startActivity(new Intent(this, SellOutSettingActivity.class)));

        } else if (id == R.id.layout_pwd) { //修改密码
            PosUtils.checkUserRightOrPrompt(this,"ChangePwd",()->
                    startActivity(new Intent(this, ResetPwActivity.class)));

        } else if (id == R.id.layout_pcd) { //自建配菜
            PosUtils.checkUserRightOrPrompt(this,"SavePeiCai",()->{
                // The target activity is looked up by name at runtime; on ClassNotFoundException
                // the trace is logged and myclass stays null when the Intent is built.
                Class myclass = null;
                try {
                    myclass =  Class.forName("com.dorritor.main.activity.function.GetPcMenuActivity");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(context, myclass);
                context.startActivity(intent);
            });
        } else {
            ToastUtil.show("功能开发中,敬请期待..");
        }


    }


    /**
     * Re-reads the business name when the activity returns to the foreground, so a change made on
     * a screen started from here shows up.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        try{
            binding.tvBusinessName.setText(businessTypesDao.getData().getBusiness_name());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public final void logout() {
        CommonAppConfig.getInstance().resetLoginType();

        Mqtt_Client.getInstance().disconnect();

        stopService(new Intent(this, HeartbeatServer.class));
        // Both callbacks are empty, so the server result has no effect; local state was already
        // reset above.
        PosUtils.logoutPos(new BaseCallback(){

            @Override
            public void onSuccessData(Object data, String message) {

            }

            @Override
            public void onFailure(String error) {

            }
        });

    }

}
