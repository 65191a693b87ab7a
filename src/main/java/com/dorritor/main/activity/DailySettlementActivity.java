package com.dorritor.main.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorritor.bestech_cloudpos.R;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.DailySettlementPrintBean;
import com.dorritor.common.bean.InvalidOrdersBean;
import com.dorritor.common.bean.PrintsInfo;
import com.dorritor.common.fragment.BaseFragement;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.Fragments.Fragment_Daily_Settlement_Preview;
import com.dorritor.main.Fragments.Fragment_Unpaid_Bill;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.activity.callback.DailySettlementCallback;
import app.adapter.SettlePagerAdapter;
import app.desk.listener.PosUtils;
import app.dialog.DialogHelper;
import app.listener.ProgressCallback;
import app.net.ActivityCallback;
import app.net.ApiClient;
import app.net.RequestParams;
import app.pos.common.event.EventMessage;
import app.print.PrintHelper;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Day end: the day's printout and the bills still open, as the server reports them. Open bills
 * stop the day end. After it the printout is printed and the operator logged out, since the next
 * business day starts with a new login.
 */
public class DailySettlementActivity extends AbsActivity {

    public ViewPager pager;
    /** The day-end printout first, the open bills second (SettlePagerAdapter's titles). */
    public List<Fragment> pages = new ArrayList<>();
    /** The figures last loaded; the first entry carries the open bills. */
    public List<DailySettlementPrintBean> report;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_settlement;
    }

    @Override
    public void initData() {
        pager = findViewById(R.id.settle_pager);
        pages.add(new Fragment_Daily_Settlement_Preview());
        pages.add(new Fragment_Unpaid_Bill());
        SettlePagerAdapter adapter = new SettlePagerAdapter(getSupportFragmentManager());
        adapter.pages = pages;
        pager.setAdapter(adapter);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // Every press starts again at step 0, which checks the open bills afresh.
        findViewById(R.id.confirm_button).setOnClickListener(v -> continueSettlement(this, 0));
        loadReport();
    }

    public void loadReport() {
        loadingDialog.showProgressDislog("", "获取日结数据");
        sendDayEnd(true, new ActivityCallback(this, String.class) {
            @Override
            public void handleSuccessMessage(Object info, String json) {
                showReport(json);
            }

            @Override
            public void handleMessage(String msg) {
            }
        });
    }

    public void showReport(String json) {
        report = new Gson().fromJson(json, new TypeToken<List<DailySettlementPrintBean>>() {
        }.getType());
        ((BaseFragement) pages.get(0)).setData(json);
        ((BaseFragement) pages.get(1)).setData(json);
    }

    public int unpaidCount() {
        // No figures, or a first entry without open bills, counts as zero open bills.
        if (report == null || report.isEmpty() || report.get(0).getUnCheckOutOrders() == null) {
            return 0;
        }
        return report.get(0).getUnCheckOutOrders().size();
    }

    /**
     * Step 0 checks the open bills and ends the day; step 1 follows the logout and sends the
     * operator to the login screen (event 513).
     */
    public static void continueSettlement(DailySettlementActivity settlement, int step) {
        if (step == 0) {
            // Without figures the day is not ended. They are loaded instead, and the operator has
            // to press again.
            if (settlement.report == null) {
                settlement.loadReport();
                return;
            }
            int unpaid = settlement.unpaidCount();
            if (unpaid > 0) {
                settlement.pager.setCurrentItem(1);
                DialogHelper.showBlackEnterDialog(settlement, "日结", "还有" + unpaid + "张未结账单据，请先结账再日结！", null);
                return;
            }
            settlement.loadingDialog.showProgressDislog("", "日结中");
            // The call with preview false is the one that ends the business day on the server.
            settlement.sendDayEnd(false, new ActivityCallback(settlement, String.class) {
                @Override
                public void handleSuccessMessage(Object info, String json) {
                    settlement.printAndLogout(json);
                }

                @Override
                public void handleMessage(String msg) {
                    // On failure the figures reload, so bills opened in the meantime show up.
                    settlement.loadReport();
                }
            });
        } else {
            ToastUtil.show("日结完成");
            EventBus.getDefault().post(new EventMessage(513));
            settlement.finish();
        }
    }

    public void printAndLogout(String json) {
        List<PrintsInfo> prints = new Gson().fromJson(json, new TypeToken<List<PrintsInfo>>() {
        }.getType());
        // With nothing to print the operator is logged out at once.
        if (prints == null || prints.isEmpty()) {
            logout();
            return;
        }
        PrintHelper.printAll(prints, new ProgressCallback() {
            @Override
            public void onProgressDone() {
                // Logout runs on the UI thread, whatever thread the print callback arrives on.
                runOnUiThread(() -> logout());
            }

            @Override
            public void onProgressFail(String msg) {
                // A print failure is shown but still leads to logout, because the day has already
                // ended.
                runOnUiThread(() -> {
                    ToastUtil.show(msg);
                    logout();
                });
            }
        });
    }

    public void logout() {
        // The login type is reset before the logout request is sent.
        CommonAppConfig.getInstance().resetLoginType();
        PosUtils.logoutPos(new DailySettlementCallback(this, this, String.class));
    }

    /** Is_Preview only reports the figures; without it the server ends the business day. */
    public void sendDayEnd(boolean preview, ActivityCallback callback) {
        RequestParams params = new RequestParams();
        params.actionName = "Bestech.CloudPos.DayEnd";
        String bodyId = AppUtils.addEncryptedWithUuid(params.actionName, true, params.header, "RequestHeader");
        params.body.addProperty("Body_ID", bodyId);
        params.body.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        params.body.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
        params.body.addProperty("Is_Preview", preview);
        ApiClient.getInstance().postRequest(params).execute(callback);
    }

    /**
     * Event 30 comes from a row of the open bills: after a confirmation the order is voided
     * (InvalidOrders) and the figures reload.
     */
    @Override
    public void onEvent(EventMessage event) {
        // Only event 30, a void request from an open-bills row, is handled.
        if (event.code != 30) {
            return;
        }
        InvalidOrdersBean order = (InvalidOrdersBean) event.data;
        DialogHelper.showBlackDialog(this, "作废订单", "确认作废该未结账单据吗？", () -> {
            loadingDialog.showProgressDislog("", "作废中");
            RequestParams params = new RequestParams();
            params.actionName = "Bestech.CloudPos.InvalidOrders";
            String bodyId = AppUtils.addEncryptedWithUuid(params.actionName, true, params.header, "RequestHeader");
            params.body.addProperty("Body_ID", bodyId);
            params.body.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
            // The one order is sent as a one-element list under InvalidOrders.
            params.body.add("InvalidOrders", new Gson().toJsonTree(Collections.singletonList(order)));
            ApiClient.getInstance().postRequest(params).execute(new ActivityCallback(this, String.class) {
                @Override
                public void handleSuccessMessage(Object info, String msg) {
                    // Reloading updates the open-bill count that step 0 checks.
                    loadReport();
                }

                @Override
                public void handleMessage(String msg) {
                }
            });
        });
    }
}
