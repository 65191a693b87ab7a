/*
 * Main menu screen shown after login. init lays out a grid of menu tiles from menuIds, shows the
 * app version, starts HeartbeatServer and refreshes promotion prices. Tile taps go to
 * onMenuItemClicked, which releases the printer and checks rights or store settings before opening
 * a screen. The order/pay view routes by business type and permission. onResume reconnects
 * Mqtt_Client on a background thread when it is not connected, and two back presses within two
 * seconds log out and close all tasks.
 */
package com.dorritor.main.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalia.dalrovio.activity.DalroVioOperateActivity;
import com.garsalia.member.activity.MemberMenuActivity;
import com.garsalia.report.activity.AboutActivity;
import com.garsalia.report.activity.ReportMenuActivity;
import com.dorritor.bill.activity.BillListActivity;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.db.bean.BusinessAuditsData;
import com.dorritor.common.db.bean.Business_TypesData;
import com.dorritor.common.util.DensityUtils;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.kc.KcOrderActivity;
import com.dorritor.mq.HeartbeatServer;
import com.dorritor.mq.Mqtt_Client;
import com.dorritor.setting.activity.ResetPwActivity;
import com.dorritor.setting.activity.SystemSettingActivity;

import app.cache.PosOrderManager;
import app.pos.common.device.ScreenSize;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.net.BaseCallback;
import app.print.PrintHelper;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.adapter.MainMenuAdapter;
import app.activity.callback.StartDailySettlementAction;
import app.activity.callback.StartEndShiftAction;
import app.desk.listener.PosUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AbsActivity {
    @BindView(3629)
    public NestedScrollView view_scroll;
    @BindView(3593)
    public TextView tv_user_name;
    @BindView(3161)
    public RecyclerView recycler_main;
    @BindView(3594)
    public TextView tv_version;
    /**
     * Because it starts at 0, the first back press is always more than 2000 ms after it and shows
     * the toast.
     */
    public long lastBackPressTime = 0;

    /**
     * onMenuItemClicked compares the received id against these same DrawableIds, so the list order
     * only sets the order of the tiles.
     */
    public List<Integer> menuIds = new ArrayList<>(Arrays.asList(
            DrawableIds.menu_shift, DrawableIds.menu_day_end, DrawableIds.menu_bill,
            DrawableIds.menu_member, DrawableIds.menu_report, DrawableIds.menu_setting,
            DrawableIds.menu_serving_order, DrawableIds.menu_about
            ));

    public MainMenuAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_main;
    }

    @Override
    public void init() {

        int spanCount;

        // In pad mode, the column count is screenWidth divided by 200dp in pixels, floored by
        // integer division. For example, 1920 at 2x density (400 px) gives 4 columns. Other
        // devices always get 2 columns.
        if(SpUtil.getInstance().getBooleanValue("model_pad")){
            spanCount=ScreenSize.screenWidth/DensityUtils.dp2px(this,200);

        } else {
            spanCount=2;

        }
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);

        recycler_main.setLayoutManager(layoutManager);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recycler_main.getItemAnimator();
        // Change animations are switched off so a refreshed tile redraws without a crossfade. The
        // cast relies on the default animator being a SimpleItemAnimator.
        itemAnimator.setSupportsChangeAnimations(false);

        adapter = new MainMenuAdapter();
        adapter.items = menuIds;
        adapter.notifyDataSetChanged();
        recycler_main.setAdapter(adapter);
        adapter.clickListener = (id, position) -> onMenuItemClicked(id);

        // The reset is posted so it runs after layout, once the content height is known.
        view_scroll.post(() -> view_scroll.scrollTo(0, 0));
        String appVersionName = "";
        // If the package lookup fails, the label shows an empty version.
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            appVersionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_version.setText("当前版本: " + appVersionName);

        Intent intent = new Intent();
        intent.setClass(this, HeartbeatServer.class);
        // From Android 8 the service is started as a foreground service, which requires
        // HeartbeatServer to call startForeground shortly after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else
            startService(intent);
        PosOrderManager.refreshPromotionPrices(null);
        isMainPage = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every start, so the shown name follows the value stored under Login_Name.
        tv_user_name.setText(SpUtil.getInstance().getStringValue("Login_Name"));
    }


    @Override
    public void onResume() {
        super.onResume();
        SpUtil.getInstance().setBooleanValue("function_has_permission", false);
        // A connect thread starts only when the client is disconnected and no earlier thread is
        // still alive, so repeated resumes never run two at once.
        if (!Mqtt_Client.getInstance().isConnected()) {
            if (mqttThread == null || !mqttThread.isAlive()) {
                mqttThread = new MqttConnectThread();
                mqttThread.start();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // Example: a first press at 10000 ms with last 0 shows the toast and records 10000. A
            // second press at 11500 ms gives 1500, which is within 2000, so the app logs out. A
            // press at 12500 ms would instead restart the count.
            if ((currentTime - lastBackPressTime) > 2000) {
                ToastUtil.show("再按一次退出APP!");
                lastBackPressTime = currentTime;
            } else {
                // Same teardown as the login screen's onStart: reset the login type, disconnect,
                // stop the heartbeat and log out with the result ignored.
                CommonAppConfig.getInstance().resetLoginType();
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
                ResetPwActivity.finishAllTasks(this);
            }
        }
        return true;
    }


    @Override
    public void onEvent(EventMessage event) {
        if (event.type == 513) {
            ResetPwActivity.navigateToLogin(this);
        }
    }

    public void onMenuItemClicked(Integer id) {
        // The printer is released before any tile's action, whichever tile was tapped.
        PrintHelper.releasePrinter();
        if (id == DrawableIds.menu_shift) {// 交班
            PosUtils.checkUserRightOrPrompt(this, "ShiftCompletion", new StartEndShiftAction(this));
        } else if (id == DrawableIds.menu_day_end) {// 日结
            PosUtils.checkUserRightOrPrompt(this, "DayEnd", new StartDailySettlementAction(this));
        } else if (id == DrawableIds.menu_bill) {
            startActivity(new Intent(this, BillListActivity.class));
        } else if (id == DrawableIds.menu_member) {
            // The member screen opens only if checkFunctionPermission accepts these four rights.
            // Otherwise a dialog is shown and the screen stays.
            if(!PosOrderManager.getInstance().checkFunctionPermission(new String[]{"OpenCard",
                    "CardRecharge", "CardAssetChange", "MemberInfoModify"})){
                DialogHelper.showBlackEnterDialog(this, "提示", "您没有分配会员操作权限，请联系后台管理员！", null);
                return ;
            }
            startActivity(new Intent(this, MemberMenuActivity.class));
        } else if (id == DrawableIds.menu_report) {
            startActivity(new Intent(this, ReportMenuActivity.class));
        } else if (id == DrawableIds.menu_setting) {
            startActivity(new Intent(this, SystemSettingActivity.class));

        } else if (id == DrawableIds.menu_serving_order) {
            // The serving-order screen is gated by the stored Running_ServingOrder_YN flag.
            if (SpUtil.getInstance().getBooleanValue("Running_ServingOrder_YN")) {
                startActivity(new Intent(this, DalroVioOperateActivity.class));
            } else {
                ToastUtil.show("该门店没有购买上菜顺序功能模块，您无权使用!");
            }
        }  else if (id == DrawableIds.menu_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else {
            ToastUtil.show("功能开发中,敬请期待..");
        }
    }


    /**
     * Order/pay entry point. If getData(2) returns an audit, its notify text is shown and nothing
     * opens. Business type "0" opens TableActivity when the SendDish item exists, and "1" opens
     * KcOrderActivity when CheckOut exists. Any other type does nothing, and a missing business
     * type shows a message.
     */
    @OnClick(2861)
    public void OnClick(View v) {
        int id = v.getId();
        if (id == ViewIds.layout_order_pay) {
            BusinessAuditsData auditsData = PosOrderManager.getInstance().businessAuditsDao.getData(2);
            String msg;
            if (auditsData != null) {
                msg = auditsData.getAudit_Notify();
            } else {
                Business_TypesData businessType = PosOrderManager.getInstance().getBusinessType();
                if (businessType != null) {
                    if (businessType.getBusiness_Type().equals("0")) {
                        if (PosOrderManager.getInstance().getMainItem("SendDish") != null) {
                            startActivity(new Intent(this, TableActivity.class));
                            return;
                        }
                        msg = "您没有分配点单权限，不能操作该功能！";
                    } else if (businessType.getBusiness_Type().equals("1")) {
                        if (PosOrderManager.getInstance().getMainItem("CheckOut") != null) {
                            startActivity(new Intent(this, KcOrderActivity.class));
                            return;
                        }
                        msg = "您没有分配收银权限，不能进行收银操作！";
                    } else {
                        return;
                    }
                } else {
                    msg = "请检查站点业态";
                }
            }
            ToastUtil.show(msg);
        }
    }

    /**
     * Kept so onResume can tell whether an earlier connect attempt is still running.
     */
    public MqttConnectThread mqttThread;

    /**
     * Runs Mqtt_Client.loadConfig off the main thread, so the menu screen does not wait on it.
     */
    public class MqttConnectThread extends Thread {

        @Override
        public void run() {
            Mqtt_Client.getInstance().loadConfig();
        }
    }
}
