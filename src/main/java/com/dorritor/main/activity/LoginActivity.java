/*
 * Runs the point-of-sale login screen. init restores the saved credentials, binds both input
 * fields to an on-screen keyboard and fetches department info. When an upgrade lot ID was saved
 * earlier, init also posts a device-upgrade request. A login tap is refused until department info
 * has arrived (dataLoaded); after that it posts the encrypted login request through LoginCallback.
 * checkBusinessAudits then shows audit or upgrade dialogs, or goes straight to getMqParams, which
 * stores the returned parameters and opens MainActivity. onStart ends any previous session each
 * time the screen appears: Mqtt_Client disconnect, HeartbeatServer stop and a logout request whose
 * result is ignored.
 */
package com.dorritor.main.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.inputmethodservice.KeyboardView;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.Audit_DataBean;
import com.dorritor.common.bean.GetDepartmentInfoBean;
import com.dorritor.common.bean.LoginBean;
import com.dorritor.common.bean.MqParamsbean;
import com.dorritor.common.db.bean.BusinessAuditsData;
import com.dorritor.common.db.dao.FoodMainCategorysDataDao;
import com.dorritor.common.server.LoginService;
import com.dorritor.common.util.ProcessResultUtil;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.common.views.EasyDialog;
import com.dorritor.mq.HeartbeatServer;
import com.dorritor.mq.Mqtt_Client;
import com.dorritor.setting.activity.ResetPwActivity;

import app.text.AppUtils;
import app.core.LayoutRes;
import app.pos.common.device.ScreenSize;
import app.dialog.DialogHelper;
import app.dialog.FileDownloader;
import app.dialog.KeyboardHelper;
import app.dialog.UpgradeDialogListener;
import app.pos.common.event.EventMessage;
import d.r.c.input.InputBinder;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.net.RequestParams;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.activity.callback.LoginBoolCallback;
import app.activity.callback.LoginCallback;
import app.activity.callback.LoginClearAuditCallback;
import app.desk.listener.PosUtils;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class LoginActivity extends AbsActivity {
    @BindView(3614)
    public EditText et_user_name;
    @BindView(3615)
    public EditText et_user_pwd;
    @BindView(2954)
    public TextView login_store_name;
    @BindView(2764)
    public KeyboardView keyboard_view;
    @BindView(2842)
    public LinearLayout layout_keyboardview;
    @BindView(2180)
    public View app_register_dev;
    @BindView(2176)
    public View app_login_main;
    /**
     * Set to true only by showDepartmentInfo. While it is false, a login tap fetches department
     * info again instead of logging in.
     */
    public boolean dataLoaded = false;
    /**
     * Starts true so that the first onResume asks for permissions. It is cleared before the
     * request is made, so later resumes never ask again.
     */
    public boolean permissionRequested = true;
    /**
     * Shared by both input fields. It is created in init and hidden by the keyboard's back key.
     */
    public KeyboardHelper keyboardHelper;
    public ProcessResultUtil processResultUtil;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_login;
    }

    @Override
    public void init() {
        processResultUtil = new ProcessResultUtil(this);
        // The user name and password last stored under LOGIN_USER and LOGIN_PWD are shown again,
        // so a returning user can just tap login.
        et_user_name.setText(SpUtil.getInstance().getStringValue("LOGIN_USER"));
        et_user_pwd.setText(SpUtil.getInstance().getStringValue("LOGIN_PWD"));
        et_user_pwd.setTypeface(Typeface.DEFAULT);
        // The field keeps the default typeface and masks its text only through the transformation
        // method, so both fields render in the same font.
        et_user_pwd.setTransformationMethod(new PasswordTransformationMethod());
        keyboardHelper = KeyboardHelper.create(this, layout_keyboardview, keyboard_view, 1);
        InputBinder.getInstance().bind(et_user_name, keyboardHelper);
        InputBinder.getInstance().bind(et_user_pwd, keyboardHelper);
        // Department info is requested right away so that dataLoaded is usually true by the time
        // the user taps login.
        loadDepartmentInfo();
        // A non-empty value is the upgrade lot ID that checkBusinessAudits saved at an earlier
        // login. It is sent back as Upgrade_LotID in a device-upgrade request handled by
        // LoginClearAuditCallback.
        String audits = SpUtil.getInstance().getStringValue("businessAuditsData");
        if (!TypeUtils.isEmptyString(audits)) {
            BaseCallback loginClearAuditCallback = new LoginClearAuditCallback(this);

            RequestParams requestParams = new RequestParams();
            requestParams.actionName = "Bestech.CloudPos.DeviceUpgrade";
            String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.DeviceUpgrade", true, requestParams.header, "RequestHeader");
            requestParams.body.addProperty("Body_ID", bodyId);
            requestParams.body.addProperty("Upgrade_LotID", audits);

            ApiClient.getInstance().postRequest(requestParams).execute(loginClearAuditCallback);
        }
        SpUtil.getInstance().setBooleanValue("left_recyclerview", true);
    }

    @Override
    public void onEvent(EventMessage event) {
    }

    /**
     * A single handler serves the login, register and keyboard-back views, and the id of the
     * tapped view picks the branch.
     */
    @OnClick({2176, 2180, 2763})
    public void OnClick(View v) {
        int id = v.getId();
        if (id == ViewIds.app_login_main) {//登录
            // If department info is missing, the tap only shows a progress dialog and refetches
            // it. The user has to tap login again once the info arrives.
            if (!dataLoaded) {
                loadingDialog.showProgressDislog("", "参数更新");
                loadDepartmentInfo();
                return;
            }
            String userName = et_user_name.getText().toString();
            final String pwd = et_user_pwd.getText().toString();

            // Only the user name is checked, so an empty password is still sent to the server.
            if (TypeUtils.isEmptyString(userName)) {
                ToastUtil.show("账户不能为空");
                return;
            }

            final CommonAppConfig appConfig = CommonAppConfig.getInstance();
            // The login user is stored in config before the request is made, so it stays set even
            // when login fails.
            appConfig.setLoginUser(userName);

            loadingDialog.showProgressDislog("", "登录中");

            BaseCallback baseCallback = new LoginCallback(this, LoginBean.class);
            JsonObject params = new JsonObject();
            JsonObject header = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.LoginPos", true, params, "RequestHeader");

            // Each attempt carries a fresh random UUID as Body_ID, so no two login requests share
            // one.
            header.addProperty("Body_ID", UUID.randomUUID().toString());
            header.addProperty("Sys_VersionID", ScreenSize.getVersionCode(CommonAppContext.instance));
            header.addProperty("Login_Type", 0);
            header.addProperty("Login_Name", userName);
            header.addProperty("Login_Pwd", pwd);
            header.addProperty("Login_Mobile", "");
            header.addProperty("SMS_Code", "");
            header.addProperty("Identity_Type", "");
            header.addProperty("Identity_OpenId", "");

            // Header and params go to AppUtils.putEncryptedAndToJson together with appConfig's
            // private key. The string it returns is the body posted under the login action.
            String jsonStr = AppUtils.putEncryptedAndToJson(header, appConfig.getPrivateKey(), params, "RequestBody", params);
            ApiClient.getInstance().buildPost(jsonStr, "Bestech.CloudPos.LoginPos").execute(baseCallback);
        } else if (id == ViewIds.app_register_dev) {//注册
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            startActivity(intent);
            // finish() removes the login screen, so backing out of registration does not return
            // here.
            finish();
        } else if (id == ViewIds.keyboard_text_back) {
            keyboardHelper.hide();
        }
    }

    /**
     * Decides what follows a successful login from the bean's business audits. For audits [type 1,
     * type 4], the loop stops at the type-4 item and saves its Upgrade_LotID. If the package/flag
     * guard passes, the version dialog is shown. For [type 1, type 2], auditType ends as 2, so the
     * audit dialog appears and getMqParams runs only from that dialog's callback. An empty list
     * goes straight to getMqParams.
     */
    public final void checkBusinessAudits(LoginBean bean) {
        List businessAudits = bean.getBusinessAudits();
        if (businessAudits.size() > 0) {
            // Look for an upgrade audit (type 4 or 5); the last seen type is kept otherwise
            Iterator iterator = businessAudits.iterator();
            int auditType = 0;
            Audit_DataBean upgradeData = null;
            while (iterator.hasNext()) {
                BusinessAuditsData data = (BusinessAuditsData) iterator.next();
                auditType = data.getAudit_Type();
                if (data.getAudit_Type() == 4 || data.getAudit_Type() == 5) {
                    upgradeData = data.getAudit_Data();
                    break;
                }
            }
            if (upgradeData != null) {
                // This saved lot ID is what init sends in the device-upgrade request on the next
                // launch.
                SpUtil.getInstance().setStringValue("businessAuditsData", upgradeData.getUpgrade_LotID());
            }
            if (auditType != 4 && auditType != 5) {
                DialogHelper.showBusinessAudits(this, businessAudits, () -> getMqParams());
                return;
            }
            // Upgrade dialogs appear only when the named package is absent and
            // set_image_updata_app is false. Otherwise a type 4 or 5 audit skips every dialog and
            // falls through to getMqParams.
            if (!PosUtils.isPackageInstalled(this, "com.dorsaza.tss.mastercontrol")
                    && !SpUtil.getInstance().getBooleanValue("set_image_updata_app")) {
                FileDownloader.getInstance().clearDownloads();
                // For type 4, the version dialog's callback opens the audit dialog, and that
                // dialog's callback then calls getMqParams. Login therefore resumes only after
                // both dialogs are done.
                if (auditType == 4) {
                    DialogHelper.showUpdateVersion(this, upgradeData,
                            () -> DialogHelper.showBusinessAudits(this, businessAudits, () -> getMqParams()));
                    return;
                }
                if (auditType == 5) {
                    // For type 5, every other dialog is dismissed first. The later
                    // setCancelable(false) overrides the earlier true, so this upgrade dialog
                    // cannot be cancelled, and no path here calls getMqParams.
                    DialogHelper.dismissAll();
                    DialogHelper.easyDialog = new EasyDialog(this).setLayout(LayoutRes.updata_version)
                            .setCancelable(true).setStyle(EasyDialog.isLargeScreen(this) ? 13 : 1)
                            .bindContent(new UpgradeDialogListener(upgradeData, this)).setCancelable(false).showCentered()
                            .show();
                }
                return;
            }
        }
        getMqParams();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back resets the login type and finishes all tasks through ResetPwActivity. Returning
        // true for every key code means no key reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CommonAppConfig.getInstance().resetLoginType();
            ResetPwActivity.finishAllTasks(LoginActivity.this);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionRequested) {
            permissionRequested = false;
            processResultUtil.requestPermissions(new String[]{
                    Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.REQUEST_INSTALL_PACKAGES
            }, new LoginBoolCallback(this));
        }
    }

    /**
     * Starts LoginService and then MainActivity. finish() keeps the login screen out of the back
     * stack, so main's back key never lands here.
     */
    public final void startMainActivity() {
        startService(new Intent(this, LoginService.class));
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Shows a progress dialog and posts the department-info request, built on PosUtils' request
     * header. On success the dialog closes and showDepartmentInfo stores the result. On failure
     * the message is toasted and dataLoaded stays false.
     */
    public final void loadDepartmentInfo() {
        loadingDialog.showProgressDislog("", "初始化");
        BaseCallback baseCallback = new BaseCallback(GetDepartmentInfoBean.class) {
            @Override
            public void onSuccessData(Object data, String msg) {
                loadingDialog.cancel();
                showDepartmentInfo(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(msg);
                loadingDialog.cancel();
            }
        };
        JsonObject object = new JsonObject();
        object.add("RequestHeader", PosUtils.buildRequestHeader("Bestech.CloudPos.GetDepartmentInfo", true));

        String jsonStr = new Gson().toJson(object);
        ApiClient.getInstance().buildPost(jsonStr, "Bestech.CloudPos.GetDepartmentInfo").execute(baseCallback);
    }

    /**
     * Final step of login. Success disconnects any existing Mqtt_Client session before storing the
     * new parameters, then opens MainActivity. Failure toasts the message and leaves the user on
     * the login screen.
     */
    public final void getMqParams() {
        BaseCallback baseCallback = new BaseCallback(MqParamsbean.class) {
            @Override
            public void onSuccessData(Object data, String msg) {
                loadingDialog.cancel();
                Mqtt_Client.getInstance().disconnect();
                CommonAppConfig.getInstance().setMqParams(data);
                startMainActivity();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(msg);
                loadingDialog.cancel();
            }
        };
        JsonObject object = new JsonObject();
        object.add("RequestHeader", PosUtils.buildRequestHeader("Bestech.CloudPos.GetMqParams", true));

        String jsonStr = new Gson().toJson(object);
        ApiClient.getInstance().buildPost(jsonStr, "Bestech.CloudPos.GetMqParams").execute(baseCallback);
    }

    /**
     * The argument must be a GetDepartmentInfoBean, or the cast throws a ClassCastException.
     * dataLoaded is set last, so login becomes possible only after name, ID and code are all
     * stored.
     */
    public final void showDepartmentInfo(Object result) {
        GetDepartmentInfoBean obj = (GetDepartmentInfoBean) result;
        login_store_name.setText(obj.getDEPARTMENT_NAME());

        SpUtil.getInstance().setStringValue("Store_name", obj.getDEPARTMENT_NAME());
        SpUtil.getInstance().setStringValue("DEPARTMENT_ID", obj.getDEPARTMENT_ID());
        SpUtil.getInstance().setStringValue("DEPARTMENT_CODE", obj.getDEPARTMENT_CODE());
        dataLoaded = true;
    }

    /**
     * Static bridges take the activity as an argument and forward to its instance methods, for
     * callers that hold only a LoginActivity reference.
     */
    public static void startMain(LoginActivity activity) {
        activity.startMainActivity();
    }

    public static void onLoginSuccess(LoginActivity activity, LoginBean bean) {
        activity.checkBusinessAudits(bean);
    }

    public static void onDepartmentInfo(LoginActivity activity, Object result) {
        activity.showDepartmentInfo(result);
    }

    /**
     * Long-pressing the login view deletes the food main-category data and clears downloads.
     * Returning true consumes the long press, so no click follows it.
     */
    @OnLongClick(2176)
    public boolean onLongClick() {
        FoodMainCategorysDataDao dataDao = new FoodMainCategorysDataDao(CommonAppContext.instance);
        dataDao.delete_data1();
        FileDownloader.getInstance().clearDownloads();
        ToastUtil.show("缓存清除成功");
        return true;
    }


    /**
     * Runs every time the screen becomes visible, including on return from other screens, and
     * tears down the previous session. Any exception is printed and ignored, so the screen still
     * opens.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            CommonAppConfig.getInstance().resetLoginType();
            String pwd = SpUtil.getInstance().getStringValue("LOGIN_PWD");
            // Only the password field is refilled on each start; the user name keeps whatever it
            // holds.
            et_user_pwd.setText(pwd);
            Mqtt_Client.getInstance().disconnect();
            stopService(new Intent(this, HeartbeatServer.class));
            PosUtils.logoutPos(new BaseCallback() {
                @Override
                public void onSuccessData(Object data, String msg) {

                }

                @Override
                public void onFailure(String msg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
