/*
 * Binds one row per payment of the current bill and lets the user edit payments whose pay type is
 * 1 or 2. The type is looked up by payment ID during bind and stored on the OrderPaymentDetailList
 * for the click handler to read. A tap must pass the red-bill, pay-type, date and user-right
 * checks before PayDetailRefreshCallback posts the edit event.
 */
package bill.adapters;

import android.view.View;
import android.widget.TextView;

import com.dorritor.bill.activity.BillOperateActivity;
import com.dorritor.bill.bean.OrderPaymentDetailList;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.db.bean.PayTypesData;
import com.dorritor.common.db.dao.PayTypesDataDao;
import com.dorritor.common.util.ToastUtil;

import app.text.AppUtils;
import app.desk.listener.PosUtils;
import app.core.LayoutRes;
import app.databinding.ResourceIds;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

public class PayDetailAdapter extends SingleLayoutAdapter {

    public PayTypesDataDao payTypesDao;

    @Override
    public void bindItem(CachedViewHolder holder, final Object item, int position) {
        final OrderPaymentDetailList paymentDetail = (OrderPaymentDetailList) item;
        // Created on the first bind from the adapter's context, then reused for later rows.
        if (payTypesDao == null) {
            payTypesDao = new PayTypesDataDao(getContext());
        }
        ((TextView) holder.getView(ResourceIds.tv_index)).setText(position + 1 + "");
        ((TextView) holder.getView(ResourceIds.tv_fkfs)).setText(paymentDetail.getPayment_Name());
        CharSequence payInfo = AppUtils.concatToBuilder("" + PosUtils.formatShortTime(paymentDetail.getEat_PaymentTime()), "  ")
                .append(paymentDetail.getEat_Czy())
                .toString();
        ((TextView) holder.getView(ResourceIds.tv_pay_info)).setText(payInfo);
        ((TextView) holder.getView(ResourceIds.tv_pay_price)).setText(AppUtils.newBuilder("¥").append(paymentDetail.getPayment_Money()).toString());
        // Stays 0 when the lookup throws, e.g. when no pay type matches and get(0) fails. The
        // item's pay type is then not updated and the edit icon is hidden.
        int interfaceType = 0;
        try {
            PayTypesData data = payTypesDao.getListByID(paymentDetail.getPayment_ID()).get(0);
            interfaceType = data.getINTERFACE_TYPE();
            paymentDetail.setPayType(interfaceType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (interfaceType == 1 || interfaceType == 2) {
            holder.getView(ResourceIds.img_edit).setVisibility(View.VISIBLE);
        } else {
            holder.getView(ResourceIds.img_edit).setVisibility(View.GONE);
        }

        holder.itemView2.setOnClickListener((v)->{
            // Stops at the first failure: a red-billed bill, then a pay type other than 1 or 2,
            // then BillFuncAdapter's date rule.
            if (BillOperateActivity.currentBill != null && BillOperateActivity.currentBill.isIs_RedBill()) {
                ToastUtil.show("该订单已冲红无法操作!");
                return;
            }
            if (paymentDetail.getPayType() != 1 && paymentDetail.getPayType() != 2) {
                ToastUtil.show("该付款方式无法修改!");
                return;
            }
            if (!BillFuncAdapter.checkModifyAllowed()) {return;}

            AbsActivity context = (AbsActivity) getContext();
            // Inside the lambda, this is the PayDetailAdapter, passed to the callback with the
            // tapped payment.
            PosUtils.checkUserRightOrPrompt(context, "ModifyPayInfo", new PayDetailRefreshCallback(this, paymentDetail));

        });

    }

    @Override
    public int getLayoutId() {
        return LayoutRes.item_bill_pay_way_info;
    }
}
