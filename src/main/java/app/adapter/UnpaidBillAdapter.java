/*
 * Lists orders that are not yet checked out, one row each from the item_unpaid_bill layout.
 * bindItem fills in the table, staff, start time and sale amount. The delete area posts an event
 * asking for the order to be voided, and bindItem does not remove the row itself.
 */
package app.adapter;

import android.widget.TextView;

import com.dorritor.common.bean.DailySettlementPrintBean;
import com.dorritor.common.bean.InvalidOrdersBean;

import app.text.AppUtils;
import app.desk.listener.PosUtils;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.pos.common.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class UnpaidBillAdapter extends SingleLayoutAdapter{


    @Override
    public void bindItem(CachedViewHolder holder, Object entity, int pos) {
        // Items must be DailySettlementPrintBean.UnCheckOutOrders. The start time goes through
        // PosUtils.formatTimeDisplay, and the amount is prefixed with ¥.
        DailySettlementPrintBean.UnCheckOutOrders orders = (DailySettlementPrintBean.UnCheckOutOrders) entity;
        ((TextView) holder.getView(ViewIds.tv_table)).setText( orders.getEat_DeskName() + "");
        // 开台人
        ((TextView) holder.getView(ViewIds.tv_ktr)).setText(orders.getEat_WaiterName());
        ((TextView) holder.getView(ViewIds.tv_ktr)).setText(orders.getEat_Czy());
        ((TextView) holder.getView(ViewIds.tv_time)).setText(PosUtils.formatTimeDisplay(orders.getEat_BeginTime()));
        ((TextView) holder.getView(ViewIds.tv_price)).setText(AppUtils.newBuilder("¥").append(orders.getEat_SaleMoney()).toString());
        // A click builds an InvalidOrdersBean with the order's id and timestamps and posts it with
        // code 30 on the default EventBus, where any EventMessage subscriber receives it.
        holder.getView(ViewIds.layout_delete).setOnClickListener(view -> {
            //                    作废订单
            InvalidOrdersBean invalidOrdersBean = new InvalidOrdersBean();
            invalidOrdersBean.setOrder_ID(orders.getEat_AutoID());
            invalidOrdersBean.setTimestamps(orders.getTimestamps());
            EventBus.getDefault().post(new EventMessage(30, invalidOrdersBean));
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_unpaid_bill;
    }
}
