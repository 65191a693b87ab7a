/*
 * Completes the deletion of one TcOrderData for JpTcActivity. Failure toasts the message. Success
 * removes the order from tcOrders, refreshes the adapter, stores the returned timestamp globally
 * and recalculates prices.
 */
package app.function;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.db.bean.TcOrderData;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.function.JpTcActivity;
import com.dorritor.main.bean.Timestamps;

import app.net.BaseCallback;

public class JpTcDeleteCallback extends BaseCallback {
    public final JpTcActivity activity;
    public final TcOrderData tcOrder;

    public JpTcDeleteCallback(JpTcActivity activity, Object tag, TcOrderData tcOrder) {
        super(tag);
        this.activity = activity;
        this.tcOrder = tcOrder;
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }

    @Override
    public void onSuccessData(Object o, String s) {
        activity.loadingDialog.cancel();
        activity.tcOrders.remove(tcOrder);
        activity.adapter.notifyDataSetChanged();
        // The result object must be a Timestamps. Its value is written to the CommonAppConfig
        // singleton before refreshPrices runs, so the global timestamp is current by the time
        // prices are recalculated.
        Timestamps timestamps = (Timestamps) o;
        CommonAppConfig.getInstance().setTimestamps(timestamps.getTimestamps());
        activity.refreshPrices();
    }
}
