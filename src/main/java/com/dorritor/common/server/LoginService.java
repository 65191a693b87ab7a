/*
 * Refreshes the POS base data whenever the service is started with an intent. The "refreshType"
 * extra picks the mode: "1" asks only for the categories whose change flags are set in SpUtil, and
 * any other value requests everything. A successful fetch clears both change flags and hands the
 * data to CommonAppConfig.downloadBaseData. Only the "1" mode posts EventMessage(60), and it does
 * so on success and on failure.
 */
package com.dorritor.common.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.bean.GetBaseDataBean;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;

import app.desk.listener.PosUtils;
import app.pos.common.event.EventMessage;
import app.net.BaseCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷新基础资料
 */
public class LoginService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which Android can deliver when it restarts a sticky service, makes the
        // start do nothing.
        if (intent != null) {
            String refreshType = intent.getStringExtra("refreshType");
            // Only the exact string "1" selects the partial refresh; a missing extra falls through
            // to the full refresh in the else branch.
            if ("1".equals(refreshType)) {
                // Each non-empty change flag adds one category, so the list can end up with zero,
                // one or two entries: FoodChange_Notify gives "PosFoods" and
                // SalesPromotionChange_Data gives "SalesPromotion".
                List<String> posUpdateInfos = new ArrayList<>();
                String foodChange = SpUtil.getInstance().getStringValue("FoodChange_Notify");
                String salesPromotion = SpUtil.getInstance().getStringValue("SalesPromotionChange_Data");
                if (!TextUtils.isEmpty(foodChange)) {
                    posUpdateInfos.add("PosFoods");
                }
                if (!TextUtils.isEmpty(salesPromotion)) {
                    posUpdateInfos.add("SalesPromotion");
                }
                PosUtils.getBaseDataWithDefaults(posUpdateInfos, new BaseCallback(GetBaseDataBean.class) {
                    @Override
                    public void onSuccessData(Object data, String msg) {
                        // The flags are cleared before the data is applied, so a later partial
                        // refresh does not ask for these categories again.
                        SpUtil.getInstance().setStringValue("FoodChange_Notify", "");
                        SpUtil.getInstance().setStringValue("SalesPromotionChange_Data", "");
                        // The event is posted before downloadBaseData runs.
                        EventBus.getDefault().post(new EventMessage(60));
                        CommonAppConfig.getInstance().downloadBaseData(data);

                    }

                    @Override
                    public void onFailure(String msg) {
                        // The event is posted on failure too, so listeners hear that the refresh
                        // ended whatever its outcome.
                        EventBus.getDefault().post(new EventMessage(60));
                        ToastUtil.show(msg);
                    }
                });
            } else {
                // A null list stands for no category filter and is used for the full refresh.
                PosUtils.getBaseDataWithDefaults(null, new BaseCallback(GetBaseDataBean.class) {
                    @Override
                    public void onSuccessData(Object data, String msg) {
                        SpUtil.getInstance().setStringValue("FoodChange_Notify", "");
                        SpUtil.getInstance().setStringValue("SalesPromotionChange_Data", "");
                        CommonAppConfig.getInstance().downloadBaseData(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.show(msg);
                    }
                });
            }
        }
        // Service's default return value keeps the service sticky.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only through
        // startService intents.
        return null;
    }
}
