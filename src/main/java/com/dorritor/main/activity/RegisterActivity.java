/*
 * Hosts the POS registration screen, which offers two modes: a form for server address, name and
 * key pair, and a QR code panel that the server confirms. In form mode, the values are prefilled
 * from CommonAppConfig, can be replaced by scanning a code, and are saved before a token request
 * starts. In QR mode, refreshQrCode fetches a code, showQrCode draws it and starts an expiry
 * countdown, and startQrContentPolling asks for the scan result after a delay. The qrPolling flag
 * is shared by these steps, and clearing it stops any poll that has not yet fired.
 */
package com.dorritor.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.GetBestechQRCodeBean;
import com.dorritor.common.bean.GetBestechQRContentInfoBean;
import com.dorritor.common.bean.QRCodeInfoBean;
import com.dorritor.common.bean.RegisterData_Bean;
import com.dorritor.common.bean.TokenBean;
import com.dorritor.common.util.ProcessResultUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.common.util.WordUtil;
import com.dorritor.main.bean.RegisterBean;
import com.renvivik.ScanCodeActivity;

import app.desk.listener.PosUtils;
import app.text.AppUtils;
import app.dialog.CountDownHelper;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.net.JsonCallback;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.activity.callback.RegisterBoolCallback;
import app.activity.callback.RegisterQrCallback;
import app.activity.callback.RegisterSaveCallback;
import app.pos.common.event.EventMessage;
import app.pos.common.device.ScreenSize;
import app.camera.overlay.ScanConfig;

import java.util.UUID;

public class RegisterActivity extends AbsActivity {

    @BindView(3124)
    public TextView qrcodr_register;
    @BindView(2179)
    public Button app_register;
    @BindView(2174)
    public EditText app_http_adds;
    @BindView(2175)
    public EditText app_http_name;
    @BindView(2178)
    public EditText app_public_key;
    @BindView(2177)
    public EditText app_private_key;
    @BindView(2629)
    public ImageView image_register;
    @BindView(3170)
    public ImageView register_qr_code;
    @BindView(3171)
    public ImageView register_sx;
    @BindView(2678)
    public View include_user_pwd;
    @BindView(2675)
    public View include_qr;
    @BindView(3367)
    public TextView tetx_register_time;
    /**
     * Countdown for the code currently shown; showQrCode replaces it and onDestroy cancels it.
     */
    public CountDownHelper qrTimer;

    /**
     * Starts true so that permissions are requested on the first onResume only.
     */
    public boolean permissionRequested = true;
    public ProcessResultUtil processResultUtil;
    /**
     * The last code fetched; the expiry handler and the poll both read its QRCodeInfo, so it must
     * be set before either runs.
     */
    public GetBestechQRCodeBean qrCodeBean;
    /**
     * Checked when a scheduled poll fires; refreshQrCode sets it, and expiry or a mode switch
     * clears it.
     */
    public boolean qrPolling = true;


    @OnClick({2179, 3124, 2629, 3171})
    public void OnClick(View v) {
        // Each bound click lands here and is dispatched by comparing the view id with ViewIds.
        int i = v.getId();

        if (i == ViewIds.app_register) {
            submitRegister();
        } else if (i == ViewIds.qrcodr_register) {
            Intent intent = new Intent(this, ScanCodeActivity.class);
            ScanConfig config = new ScanConfig(this);
            // The config is passed as the "model" extra, and request code 1 is what
            // onActivityResult matches on.
            config.mode = 2;
            intent.putExtra("model", config);
            startActivityForResult(intent, 1);
        } else if (i == ViewIds.image_register) {
            // Clearing the flag first means a poll scheduled for the old code does nothing after a
            // mode switch.
            qrPolling = false;//切换页面时取消扫码结果轮询
            // The current mode is read from the toggle icon: if it shows the QR drawable, the form
            // is visible and the user is switching to QR mode.
            if (image_register.getDrawable().getCurrent().getConstantState().equals(getDrawable(DrawableIds.register_qr).getConstantState())) {
                image_register.setImageResource(DrawableIds.register_lgoin);
                qrcodr_register.setVisibility(View.GONE);
                app_register.setVisibility(View.GONE);
                include_user_pwd.setVisibility(View.GONE);
                include_qr.setVisibility(View.VISIBLE);
                // Entering QR mode always fetches a fresh code, which also sets qrPolling back to
                // true.
                refreshQrCode();
            } else {
                image_register.setImageResource(DrawableIds.register_qr);
                qrcodr_register.setVisibility(View.VISIBLE);
                app_register.setVisibility(View.VISIBLE);
                include_user_pwd.setVisibility(View.VISIBLE);
                include_qr.setVisibility(View.GONE);

            }
        } else if (i == ViewIds.register_sx) {
            refreshQrCode();
        }
    }

    /**
     * Casts the fetch result, renders its QRCodeInfo as JSON into a 200-pixel code with a logo,
     * then schedules a status poll and a countdown. For example, getSeconds() returning 120 gives
     * a 120000 ms countdown ticking every 1000 ms.
     */
    public final void showQrCode(Object data) {
        qrCodeBean = (GetBestechQRCodeBean) data;
        Bitmap b = BitmapFactory.decodeResource(getResources(), DrawableIds.icon_zpgd);
        Bitmap bitmap = PosUtils.createQrCodeWithLogo(new Gson().toJson(qrCodeBean.getQRCodeInfo()), 200, b);
        register_qr_code.setImageBitmap(bitmap);
        startQrContentPolling();
        // A new timer replaces the field after the previous one is cancelled, so only the current
        // code's countdown runs.
        if (qrTimer != null) {
            qrTimer.cancel();
        }
        qrTimer = new CountDownHelper(tetx_register_time, qrCodeBean.getQRCodeInfo().getSeconds() * 1000, 1000L, "二维码过期时间");
        // On expiry, polling stops and the same content is drawn again without the logo and
        // blurred, so the stale code cannot be scanned. The refresh icon is then shown.
        qrTimer.finishListener = () -> {
            qrPolling = false;
            // The view field is nulled when bindings are cleared, so the handler skips the UI work
            // if the screen is already gone.
            if (tetx_register_time != null) {
                tetx_register_time.setText("二维码已失效，请点二维码刷新重新扫码");
                Bitmap bm = PosUtils.createQrCodeWithLogo(new Gson().toJson(qrCodeBean.getQRCodeInfo()), 200, null);
                Bitmap bmp = media.image.effect.blur.BlurUtils.blur(bm, 10, false);
                register_qr_code.setImageBitmap(bmp);
                register_sx.setVisibility(View.VISIBLE);
            }
        };
        qrTimer.start();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_register;
    }

    @Override
    public void init() {
        // Prefills the form from stored configuration so that registering again starts from the
        // previous values.
        app_http_adds.setText(CommonAppConfig.getInstance().getHttpUrl());
        app_http_name.setText(CommonAppConfig.getInstance().getPosName());
        app_public_key.setText(CommonAppConfig.getInstance().getPublicKey());
        app_private_key.setText(CommonAppConfig.getInstance().getPrivateKey());
        processResultUtil = new ProcessResultUtil(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan started by OnClick with request code 1 is handled here.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            String code = extras.getString("code");
            try {
                Gson gson = new Gson();
                // The scanned text must be JSON for RegisterBean. A malformed string, or a null
                // bean leading to a NullPointerException, falls into the catch and shows a toast.
                RegisterBean obj = gson.fromJson(code, RegisterBean.class);
                app_http_adds.setText(obj.getCloudPosOpenAPI());
                app_public_key.setText(obj.getAppKey());
                app_private_key.setText(obj.getSecretId());
                // The name is cleared because the scanned code carries no name, and submitRegister
                // rejects an empty one.
                app_http_name.setText("");
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show("二维码有误!");
            }

        }
    }

    @Override
    public void onEventMessage(EventMessage event) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionRequested) {
            permissionRequested = false;
            String[] permissions = new String[]{
                    Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.REQUEST_INSTALL_PACKAGES,
            };

            // The result is delivered to RegisterBoolCallback, which receives this activity.
            processResultUtil.requestPermissions(permissions, new RegisterBoolCallback(this));
        }
    }

    public final void refreshQrCode() {
        // Re-enables polling so that the poll started after the new code is drawn actually sends
        // its request.
        qrPolling = true;
        loadingDialog.showProgressDislog("", "刷新中");
        JsonCallback callback = new JsonCallback(GetBestechQRCodeBean.class) {
            @Override
            public void onDataSuccess(Object bean, String msg) {
                loadingDialog.cancel();
                showQrCode(bean);
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
                ToastUtil.show(msg);
            }
        };

        String api = null;
        HttpParams params = new HttpParams();
        params.put("method", "GetBestechQRCode", new boolean[0]);
        params.put("appkey", "YOUR_APP_KEY", new boolean[0]);
        params.put("version", "1.0", new boolean[0]);
        // The timestamp is in whole seconds, and the same string is both sent and signed.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("timestamp", timestamp, new boolean[0]);
        params.put("developerid", "test", new boolean[0]);
        String dev = "YOUR_SIGN_SECRET";
        // Sign is the uppercase MD5 hex of the secret followed by that timestamp string, so the
        // two values must stay identical.
        params.put("Sign", PosUtils.md5Hex(dev + timestamp).toUpperCase(), new boolean[0]);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("DEVICE_ID", ScreenSize.value);
        jsonObject.addProperty("QRCODE_TYPE", 6);

        String body = new Gson().toJson(jsonObject);
        api = "GetBestechQRCode";
        // A successful response goes to showQrCode, and either outcome closes the progress dialog.
        ApiClient.getInstance().buildRawPost(body, api, params).execute(callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (qrTimer != null) {
            qrTimer.cancel();
            qrTimer = null;
        }
    }

    public final void submitRegister() {
        String http = app_http_adds.getText().toString();
        String name = app_http_name.getText().toString();
        String pub = app_public_key.getText().toString();
        String pri = app_private_key.getText().toString();
        if (TypeUtils.isEmptyString(http) || TypeUtils.isEmptyString(name) || TypeUtils.isEmptyString(pub) || TypeUtils.isEmptyString(pri)) {
            ToastUtil.show(WordUtil.getString(StringIds.data_no_null));
            return;
        } else if (http.substring(http.length() - 1).equals("/")) {
            http = http.substring(0, http.length() - 1);
        }
        // The values are stored in CommonAppConfig before the token request begins, so any request
        // made afterwards reads the new address and keys.
        CommonAppConfig.getInstance().setHttpUrl(http);
        CommonAppConfig.getInstance().setPosName(name);
        CommonAppConfig.getInstance().setPublicKey(pub);
        CommonAppConfig.getInstance().setPrivateKey(pri);
        loadingDialog.showProgressDislog("", "注册中");
        PosUtils.getToken(new RegisterSaveCallback(this, TokenBean.class));
    }

    /**
     * Sends the registration request and, on success, saves the returned data with the registered
     * flag set to true and opens the login screen.
     */
    public final void requestRegisterPos() {
        BaseCallback callback = new BaseCallback(RegisterData_Bean.class) {
            @Override
            public void onSuccessData(Object bean, String msg) {
                loadingDialog.cancel();

                CommonAppConfig.getInstance().saveRegisterData(true, bean);
                gotoLogin();
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.cancel();
                ToastUtil.show(msg);
            }
        };

        JsonObject jsonObject = new JsonObject();
        JsonObject header = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.RegisterPos", false, jsonObject, "RequestHeader");
        // A new random Body_ID is generated for every request.
        header.addProperty("Body_ID", UUID.randomUUID().toString());
        header.addProperty("Device_Info", ScreenSize.value);
        header.addProperty("POS_Name", CommonAppConfig.getInstance().getPosName());

        // The header and body are combined into the request text using the stored private key.
        String body = AppUtils.putEncryptedAndToJson(header, CommonAppConfig.getInstance().getPrivateKey(), jsonObject, "RequestBody", jsonObject);
        ApiClient.getInstance().buildPost(body, "Bestech.CloudPos.RegisterPos").execute(callback);
    }

    /**
     * Each call schedules a single status request 3 seconds later, which is sent only if qrPolling
     * is still true at that moment. RegisterQrCallback receives this activity and handles the
     * reply.
     */
    public final void startQrContentPolling() {
        CountDownHelper countDownHelper = new CountDownHelper(null, 3000, 1000, null);
        countDownHelper.finishListener = () -> {
            if (qrPolling) {
                QRCodeInfoBean infoBean = qrCodeBean.getQRCodeInfo();
                RegisterQrCallback callback = new RegisterQrCallback(this, GetBestechQRContentInfoBean.class);
                HttpParams params = new HttpParams();
                params.put("method", "GetBestechQRContentInfo", new boolean[0]);
                params.put("appkey", "YOUR_APP_KEY", new boolean[0]);
                params.put("version", "1.0", new boolean[0]);
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                params.put("timestamp", timestamp, new boolean[0]);
                params.put("developerid", "test", new boolean[0]);
                String dev = "YOUR_SIGN_SECRET";
                params.put("Sign", PosUtils.md5Hex(dev + timestamp).toUpperCase(), new boolean[0]);

                JsonObject jsonObject = new JsonObject();
                // Identifies the code by the QRCODE_ID and DEVICE_ID returned with it, not by the
                // local device value.
                jsonObject.addProperty("QRCODE_ID", infoBean.getQRCODE_ID());
                jsonObject.addProperty("DEVICE_ID", infoBean.getDEVICE_ID());

                String body = new Gson().toJson(jsonObject);
                String api = "GetBestechQRContentInfo";
                ApiClient.getInstance().buildRawPost(body, api, params).execute(callback);
            }
        };
        countDownHelper.start();
    }

    public final void gotoLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // Finishing removes this screen, so Back from the login screen does not return to
        // registration.
        finish();
    }
}
