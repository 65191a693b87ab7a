/*
 * Runs as the last step of opening an order. It copies the loaded order's Eat_AutoID onto the
 * open-desk info of the activity's current desk. It then stores that desk in the shared
 * CommonAppConfig instance and starts the activity described by the parent's intent.
 */
package app.dalrovio.callback;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.bean.GetOrderInfoBean;

import app.common.callback.VoidAction;

public class OpenOrderCallback implements VoidAction {


    public final GetOrderInfoBean orderInfo;
    public final OrderInfoLoadCallback parent;

    @Override
    public void call() {
        // A null order skips only the ID copy; the desk is still stored and the intent still
        // launched.
        if (orderInfo != null) {
            parent.activity.currentDesk.getOpenDeskInfo().setEat_AutoID(orderInfo.getEat_AutoID());
        }
        CommonAppConfig.getInstance().setDeskInfo(parent.activity.currentDesk);
        parent.activity.context.startActivity(parent.intent);
    }

    public OpenOrderCallback(OrderInfoLoadCallback parent, GetOrderInfoBean orderInfo) {
        this.parent = parent;
        this.orderInfo = orderInfo;
    }
}
