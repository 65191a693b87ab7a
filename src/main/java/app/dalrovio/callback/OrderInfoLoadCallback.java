/*
 * Receives loaded order data and hands it to the activity's desk-lock check. It also passes an
 * OpenOrderCallback built from this callback and the order, so the stored activity and intent are
 * reused later.
 */
package app.dalrovio.callback;

import android.content.Intent;

import com.garsalia.dalrovio.activity.DalroVioOperateActivity;
import com.dorritor.common.bean.GetOrderInfoBean;

import app.common.callback.ValueCallback;

public class OrderInfoLoadCallback implements ValueCallback {
    public final DalroVioOperateActivity activity;
    public final Intent intent;

    @Override
    public void accept(Object data) {
        // A payload of any other type throws ClassCastException here, while null is passed on
        // unchanged.
        GetOrderInfoBean orderInfo = (GetOrderInfoBean) data;
        DalroVioOperateActivity.runDeskLockCheck(activity, orderInfo, new OpenOrderCallback(this, orderInfo));
    }

    public OrderInfoLoadCallback(DalroVioOperateActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
