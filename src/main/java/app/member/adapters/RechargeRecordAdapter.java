/*
 * Shows member recharge records as numbered rows with card, payment, member, invoice, operator,
 * time and a status label. Each row may offer a cancel button and a reprint button. Each button
 * opens a confirmation dialog whose action posts an event for that record. The cancel button
 * appears only for a record that was submitted, is allowed to be cancelled, is not already
 * cancelled, and is permitted by the "CancelAddMoney" item setting.
 */
package app.member.adapters;

import android.view.View;
import android.widget.TextView;

import com.garsalia.member.bean.GetCrmBizRecordsResultBean;

import app.desk.listener.PosUtils;
import app.crm.databinding.AppResourceLayouts;
import app.crm.databinding.ViewIds;
import app.cache.PosOrderManager;
import app.dialog.DialogHelper;
import app.text.AppUtils;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;

public class RechargeRecordAdapter extends SingleLayoutAdapter {
    @Override
    public int getLayoutId() {
        return AppResourceLayouts.item_member_recharge_record;
    }

    @Override
    public void bindItem(CachedViewHolder viewHolder, Object obj, int position) {
        GetCrmBizRecordsResultBean getCrmBizRecordsResultBean = (GetCrmBizRecordsResultBean) obj;
        ((TextView) viewHolder.getView(ViewIds.tv_index)).setText("" + (position + 1));
        ((TextView) viewHolder.getView(ViewIds.tv_card)).setText(getCrmBizRecordsResultBean.getCard_No());
        ((TextView) viewHolder.getView(ViewIds.tv_recharge_info)).setText(AppUtils.newBuilder("支付金额:").append(getCrmBizRecordsResultBean.getRecharge_Money()).append("\n").append(getCrmBizRecordsResultBean.getBiz_Remark()).toString());
        ((TextView) viewHolder.getView(ViewIds.tv_name)).setText(getCrmBizRecordsResultBean.getMember_Name());
        ((TextView) viewHolder.getView(ViewIds.tv_phone)).setText(getCrmBizRecordsResultBean.getMobile());
        ((TextView) viewHolder.getView(ViewIds.tv_is_kp)).setText(getCrmBizRecordsResultBean.isIs_Invoice() ? "是" : "否");
        ((TextView) viewHolder.getView(ViewIds.tv_czr)).setText(getCrmBizRecordsResultBean.getOperate_User());
        ((TextView) viewHolder.getView(ViewIds.tv_operate_time)).setText(PosUtils.formatTimeDisplay(getCrmBizRecordsResultBean.getOperate_Time()));
        // Status codes 0, 1, 2 and -1 map to labels, and any other code leaves the label empty. A
        // cancelled record shows the cancelled label whatever its code.
        String str = "";
        if (getCrmBizRecordsResultBean.getBiz_Status() == 0) {
            str = "未处理";
        } else if (getCrmBizRecordsResultBean.getBiz_Status() == 1) {
            str = "预览成功";
        } else if (getCrmBizRecordsResultBean.getBiz_Status() == 2) {
            str = "提交成功";
        } else if (getCrmBizRecordsResultBean.getBiz_Status() == -1) {
            str = "预览失败";
        }
        if (getCrmBizRecordsResultBean.isIs_Canceled()) {
            str = "撤销成功";
        }
        ((TextView) viewHolder.getView(ViewIds.tv_operate_status)).setText(str);
        // Cancel is offered only when the status is 2, cancellation is allowed and the record is
        // not cancelled. INVISIBLE keeps the button's space in the row.
        if (getCrmBizRecordsResultBean.getBiz_Status() != 2 || !getCrmBizRecordsResultBean.isIs_AllowedCancel() || getCrmBizRecordsResultBean.isIs_Canceled()) {
            viewHolder.getView(ViewIds.tv_operate).setVisibility(View.INVISIBLE);
        } else {
            viewHolder.getView(ViewIds.tv_operate).setVisibility(View.VISIBLE);
        }
        // Reprint applies only to records operated on today's date. Older records drop the button
        // with GONE, and a cancelled record from today keeps an invisible placeholder.
        if (!PosUtils.formatDateOnly(getCrmBizRecordsResultBean.getOperate_Time()).equals(PosUtils.currentTimeFormatted("yyyy-MM-dd"))) {
            viewHolder.getView(ViewIds.tv_reprint).setVisibility(View.GONE);
        } else if (getCrmBizRecordsResultBean.isIs_Canceled()) {
            viewHolder.getView(ViewIds.tv_reprint).setVisibility(View.INVISIBLE);
        } else {
            viewHolder.getView(ViewIds.tv_reprint).setVisibility(View.VISIBLE);
        }
        // This setting decides visibility last, but only keeps the button shown where the status
        // check above allowed it.
        if (PosOrderManager.getInstance().isItemShown("CancelAddMoney") && viewHolder.getView(ViewIds.tv_operate).getVisibility() == View.VISIBLE) {
            viewHolder.getView(ViewIds.tv_operate).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(ViewIds.tv_operate).setVisibility(View.INVISIBLE);
        }
        // The listeners are set even when the buttons are hidden; the action runs only after the
        // user confirms the dialog.
        viewHolder.getView(ViewIds.tv_operate).setOnClickListener(view -> DialogHelper.showBlackDialog(viewHolder.itemView.getContext(), null, "是否确认撤销?", new CancelRecordAction(this, getCrmBizRecordsResultBean)));
        viewHolder.getView(ViewIds.tv_reprint).setOnClickListener(view -> DialogHelper.showBlackDialog(viewHolder.itemView.getContext(), null, "是否确认重新打印订单?", new ReprintRecordAction(this, getCrmBizRecordsResultBean)));
    }
}
