package com.dorritor.main.activity;

import com.dorritor.bestech_cloudpos.R;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.PrintsInfo;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.html.HtmlUtils;
import com.dorritor.main.bean.ShiftEndPrintBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.desk.listener.PosUtils;
import app.listener.ProgressCallback;
import app.net.ActivityCallback;
import app.net.ApiClient;
import app.net.RequestParams;
import app.pos.common.event.EventMessage;
import app.print.PrintHelper;
import app.text.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Shift end: shows the shift's figures as the server prints them, and on confirm ends the shift,
 * prints the shift slip and logs the operator out for the next one.
 */
public class EndShiftActivity extends AbsActivity {

    public HtmlTextView tv_content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_end_shift;
    }

    @Override
    public void initData() {
        tv_content = findViewById(R.id.tv_content);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.confirm_button).setOnClickListener(v -> endShift());
        loadingDialog.showProgressDislog("", "获取交班数据");
        // The preview call only reads the shift's figures for display; the real close is the
        // confirm button's call with preview false.
        sendShiftCompletion(true, new ActivityCallback(this, String.class) {
            @Override
            public void handleSuccessMessage(Object info, String json) {
                showShift(json);
            }

            @Override
            public void handleMessage(String msg) {
            }
        });
    }

    /** The slip's lines in Print_Line order, one html fragment each. */
    public void showShift(String json) {
        // Every slip's lines are joined into one html text, in the order the server returns them,
        // each with its own font size and bold flag.
        List<ShiftEndPrintBean> slips = new Gson().fromJson(json, new TypeToken<List<ShiftEndPrintBean>>() {
        }.getType());
        StringBuilder html = new StringBuilder();
        for (ShiftEndPrintBean slip : slips) {
            for (ShiftEndPrintBean.PrintBodies line : slip.getPrintBodies()) {
                html.append(HtmlUtils.toHtml(line.getPrint_Text(), line.getPrint_FontSize(), line.isPrint_Bold()));
            }
        }
        tv_content.setHtml(html.toString());
    }

    public void endShift() {
        loadingDialog.showProgressDislog("", "交班中");
        sendShiftCompletion(false, new ActivityCallback(this, String.class) {
            @Override
            public void handleSuccessMessage(Object info, String json) {
                List<PrintsInfo> prints = new Gson().fromJson(json, new TypeToken<List<PrintsInfo>>() {
                }.getType());
                // With no slips to print, the shift is still over, so the logout follows at once.
                if (prints == null || prints.isEmpty()) {
                    logout();
                    return;
                }
                // Print callbacks go through runOnUiThread before touching the screen. A failed
                // print only shows its message; the logout still follows.
                PrintHelper.printAll(prints, new ProgressCallback() {
                    @Override
                    public void onProgressDone() {
                        runOnUiThread(() -> logout());
                    }

                    @Override
                    public void onProgressFail(String msg) {
                        runOnUiThread(() -> {
                            ToastUtil.show(msg);
                            logout();
                        });
                    }
                });
            }

            @Override
            public void handleMessage(String msg) {
            }
        });
    }

    /** Either way the shift is over, so the login screen follows (event 513). */
    public void logout() {
        // The login type is reset before the server logout, so it is cleared whether or not that
        // call succeeds.
        CommonAppConfig.getInstance().resetLoginType();
        PosUtils.logoutPos(new ActivityCallback(this, String.class) {
            @Override
            public void handleSuccessMessage(Object info, String msg) {
                // Success and failure both lead to the login screen.
                toLogin();
            }

            @Override
            public void handleMessage(String msg) {
                toLogin();
            }
        });
    }

    public void toLogin() {
        ToastUtil.show("交班完成");
        EventBus.getDefault().post(new EventMessage(513));
        finish();
    }

    /** Is_Preview only reports the shift's figures; without it the server closes the shift. */
    public void sendShiftCompletion(boolean preview, ActivityCallback callback) {
        RequestParams params = new RequestParams();
        params.actionName = "Bestech.CloudPos.ShiftCompletion";
        // The body id is built from the action name and the request header, and the body carries
        // it as Body_ID.
        String bodyId = AppUtils.addEncryptedWithUuid(params.actionName, true, params.header, "RequestHeader");
        params.body.addProperty("Body_ID", bodyId);
        params.body.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        params.body.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
        params.body.addProperty("Is_Preview", preview);
        ApiClient.getInstance().postRequest(params).execute(callback);
    }

    @Override
    public void onEvent(EventMessage event) {
    }
}
