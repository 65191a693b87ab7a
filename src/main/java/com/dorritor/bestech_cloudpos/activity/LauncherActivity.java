/*
 * Startup screen that waits on a CountDownHelper and, in its finishListener, opens registration,
 * login or the main screen. The choice rests on two flags in CommonAppConfig and on the saved
 * login day. Meanwhile onCreate clears the saved token, requests a new one for registered devices,
 * and records in "model_pad" whether the inflated layout contains tv_pad_model.
 */
package com.dorritor.bestech_cloudpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorritor.bestech_cloudpos.R;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.bean.TokenBean;
import com.dorritor.common.util.SpUtil;
import com.dorritor.main.activity.LoginActivity;
import com.dorritor.main.activity.MainActivity;
import com.dorritor.main.activity.RegisterActivity;

import app.desk.listener.PosUtils;
import app.handler.ShowToastHandler;
import app.dialog.CountDownHelper;
import app.pay.PayChannelDetector;

public class LauncherActivity extends AppCompatActivity {
    public CountDownHelper countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        countDownTimer = new CountDownHelper(null, 1000L, 1000L);
        countDownTimer.finishListener = () -> {
            Intent intent;
            // Unregistered devices always go to RegisterActivity; registered ones are split by
            // login state below.
            if (CommonAppConfig.getInstance().isAppRegistered()) {
                String dateTime = SpUtil.getInstance().getStringValue("Login_Data");
                // Both sides are yyyyMMdd strings. When the stored login day differs from today,
                // for example on the first launch of a new day, resetLoginType runs before
                // isLoginType is read, so the check below sees the reset value.
                if (!dateTime.equals(PosUtils.currentTimeFormatted("yyyyMMdd"))) {
                    CommonAppConfig.getInstance().resetLoginType();
                }
                if (CommonAppConfig.getInstance().isLoginType()) {
                    intent = new Intent(LauncherActivity.this, MainActivity.class);
                } else {
                    intent = new Intent(LauncherActivity.this, LoginActivity.class);
                }
            } else {
                intent = new Intent(LauncherActivity.this, RegisterActivity.class);
            }
            startActivity(intent);
            finish(); // 启动新的界面后结束自身
        };
        countDownTimer.start();

        //清空
        SpUtil.getInstance().setStringValue("token", "");
        PayChannelDetector.getInstance();
        //获取token
        if (CommonAppConfig.getInstance().isAppRegistered()) {
            // Only registered devices request a token; the reply is handled by a ShowToastHandler
            // typed to TokenBean.
            PosUtils.getToken(new ShowToastHandler<TokenBean>(LauncherActivity.this, TokenBean.class));
        }
        //检查是否为平板模式
        View findViewById = findViewById(R.id.tv_pad_model);
        // findViewById returns null when the layout set above has no tv_pad_model view, so the
        // flag is true only for a layout that includes it.
        if (findViewById != null) {
            SpUtil.getInstance().setBooleanValue("model_pad", true);
        } else {
            SpUtil.getInstance().setBooleanValue("model_pad", false);
        }
    }
}
