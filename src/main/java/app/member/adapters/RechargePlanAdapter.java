/*
 * Shows recharge plans as selectable rows built from the plan's money, gift, points and coupons,
 * with an expandable numbered detail text. A plan flagged as a custom amount shows a
 * maximum-amount hint instead of its details. Tapping such a plan opens an edit dialog held in
 * PosUtils.loadingDialog, and its confirm button passes the plan, the dialog binding and a
 * RechargePlanCallback for this adapter to PosUtils.onRechargeConfirm. Selection and expansion are
 * tracked as positions on the adapter, and each change redraws the whole list.
 */
package app.member.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorritor.common.bean.MemberRechargePlanBean;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.MyDialog;

import app.desk.listener.DeskCancelClickListener;
import app.desk.listener.PosUtils;
import app.crm.databinding.AppResourceLayouts;
import app.crm.databinding.DrawableIds;
import app.crm.databinding.ViewIds;
import app.crm.binding.CardAmountBaseBinding;
import crm.listener.RechargeFocusListener;
import crm.listener.RechargeTextWatcher;
import app.common.callback.ValueCallback;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;
import app.text.AppUtils;
import androidx.databinding.DataBindingUtil;

public class RechargePlanAdapter extends SingleLayoutAdapter {

    /**
     * Position of the chosen plan, or -1 when none is chosen; the click handler sets it.
     */
    public int selectedPosition = -1;
    /**
     * Position whose detail text is expanded, or -1 when none is; tapping the same row's detail
     * area again resets it to -1.
     */
    public int expandPos = -1;
    public ValueCallback<MemberRechargePlanBean.RechargePlanDetail> listener;

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.item_recharge_plan;
    }

    @Override
    public void bindItem(CachedViewHolder viewHolder, Object obj, int position) {
        int i;
        MemberRechargePlanBean.RechargePlanDetail item = (MemberRechargePlanBean.RechargePlanDetail) obj;
        // The recharge money is a numeric string parsed to a double, so "100" gives "充值100.0"; a
        // non-numeric value throws here.
        String tv_price = AppUtils.newBuilder("充值")
                .append(Double.parseDouble(item.getRecharge_Money()))
                .append("").toString();
        // The gift suffix is added only when the gift is non-zero, giving a title such as
        // "充值100.0送" followed by the gift and "元".
        if (item.getGift() != 0) {
            tv_price = AppUtils.concatToBuilder(tv_price, "送").append(item.getGift()).append("元").toString();
        }
        ((TextView) viewHolder.getView(ViewIds.tv_price)).setText(tv_price);
        // Builds the summary from up to three parts, each included only when non-zero. The comma
        // is added only if a gift part already exists. With no gift, no points and three coupons,
        // the text is just "和3张优惠券!".
        String tv_info = "";
        if (item.getGift() != 0) {
            tv_info = AppUtils.concatToBuilder(tv_info, "送").append(item.getGift()).append("元储值").toString();
        }
        if (item.getPoint() != 0) {
            if (!TextUtils.isEmpty(tv_info)) {
                tv_info = AppUtils.concatStrings(tv_info, ",");
            }
            tv_info = AppUtils.newBuilder(tv_info).append(item.getPoint()).append("积分").toString();
        }
        int couponSize = item.getCouponSize();
        if (couponSize != 0) {
            tv_info = tv_info + "和" + couponSize + "张优惠券!";
        }
        ((TextView) viewHolder.getView(ViewIds.tv_info)).setText(tv_info);
        String tv_detail2 = "1、充值" + item.getRecharge_Money();
        StringBuilder builder = AppUtils.newBuilder(tv_detail2);
        if (item.getGift() != 0.0d) {
            builder.append(",赠送").append(item.getGift()).append("元;\n");
        } else {
            builder.append(";\n");
        }
        tv_detail2 = builder.toString();
        // number of the next detail line
        i = 2;
        if (item.getPoint() != 0.0d) {
            // At this point i is still 2, so the points line is numbered 2 and i moves to 3 for
            // the coupon line.
            tv_detail2 = AppUtils.newBuilderWithParts(tv_detail2, 2, "、充值").append(item.getPoint()).append("积分;\n").toString();
            i++;
        }
        // With no points the coupon line takes number 2, otherwise 3. For example, zero gift, zero
        // points and one coupon give "1、充值…;\n2、赠送<coupon detail>;".
        if (couponSize != 0) {
            tv_detail2 = AppUtils.newBuilderWithParts(tv_detail2, i, "、赠送").append(item.getCouponDetail()).append(";").toString();
        }
        ((TextView) viewHolder.getView(ViewIds.tv_detail)).setText(tv_detail2);
        if (this.selectedPosition == position) {
            viewHolder.itemView.setBackgroundResource(DrawableIds.item_bg_selected);
            viewHolder.getView(ViewIds.img_check).setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemView.setBackgroundResource(DrawableIds.item_bg_unselected);
            viewHolder.getView(ViewIds.img_check).setVisibility(View.GONE);
        }
        // The detail is visible only for the expanded row, and never for a custom-amount plan.
        viewHolder.getView(ViewIds.tv_detail).setVisibility((this.expandPos != position || item.isIs_Diy_ChargeMoney()) ? View.GONE : View.VISIBLE);
        // For a custom-amount plan the title and summary computed above are overwritten, and the
        // recharge money is read as the maximum allowed amount.
        if (item.isIs_Diy_ChargeMoney()) {
            viewHolder.getView(ViewIds.group_details_tip).setVisibility(View.GONE);
            ((TextView) viewHolder.getView(ViewIds.tv_price)).setText("自定义充值金额");
            
            ((TextView) viewHolder.getView(ViewIds.tv_info)).setText(
                    AppUtils.newBuilder("最大不超过")
                            .append(DecimalFormats.format2(item.getRecharge_Money()))
                            .toString()
            );
        } else {
            viewHolder.getView(ViewIds.group_details_tip).setVisibility(View.VISIBLE);
        }
        viewHolder.itemView.setOnClickListener(view -> {
            this.selectedPosition = position;
            // The plan is re-read from the item list by the stored position, not taken from the
            // bound object.
            final MemberRechargePlanBean.RechargePlanDetail rechargePlanDetail = (MemberRechargePlanBean.RechargePlanDetail) this.items.get(this.selectedPosition);
            if (rechargePlanDetail.isIs_Diy_ChargeMoney()) {
                Context context = this.parent.getContext();
                final ValueCallback callback = new RechargePlanCallback(this);

                // A dialog still showing in the shared static slot is cancelled before the slot is
                // replaced, so at most one such dialog is tracked.
                if (PosUtils.loadingDialog != null && PosUtils.loadingDialog.isAlertShowing()) {
                    PosUtils.loadingDialog.cancel();
                }
                PosUtils.loadingDialog = new MyDialog(context);
                CardAmountBaseBinding dialogDiyRechargePlan = DataBindingUtil.inflate(LayoutInflater.from(context), AppResourceLayouts.dialog_diy_recharge_plan, null, false);
                PosUtils.loadingDialog.showEditTextDialog(
                        "",
                        dialogDiyRechargePlan.getRoot(),
                        "",
                        ""
                );
                dialogDiyRechargePlan.amountEdit.setHint(
                        AppUtils.newBuilder("最大不超过")
                                .append(DecimalFormats.format2(rechargePlanDetail.getRecharge_Money()))
                                .append("元").toString());
                dialogDiyRechargePlan.amountEdit.setOnFocusChangeListener(new RechargeFocusListener(dialogDiyRechargePlan, rechargePlanDetail));
                // Without custom intervals, gift and points cannot be edited. With type 1 they are
                // also locked, and a watcher on the amount field is added. Any other type leaves
                // both fields enabled.
                if (rechargePlanDetail.getRechargeDiyIntervals() == null) {
                    dialogDiyRechargePlan.giftEdit.setEnabled(false);
                    dialogDiyRechargePlan.pointEdit.setEnabled(false);
                } else if (rechargePlanDetail.getDiyType() == 1) {
                    dialogDiyRechargePlan.giftEdit.setEnabled(false);
                    dialogDiyRechargePlan.pointEdit.setEnabled(false);
                    dialogDiyRechargePlan.amountEdit.addTextChangedListener(new RechargeTextWatcher(rechargePlanDetail, dialogDiyRechargePlan));
                }
                dialogDiyRechargePlan.titleText.setText(rechargePlanDetail.getDiyDes());
                dialogDiyRechargePlan.includedBottom.cancelButton.setOnClickListener(DeskCancelClickListener.INSTANCE);
                dialogDiyRechargePlan.includedBottom.enterButton.setOnClickListener(v -> PosUtils.onRechargeConfirm(rechargePlanDetail, dialogDiyRechargePlan, callback, v));
                // The dialog can only be closed through its own buttons.
                PosUtils.loadingDialog.setCancelable(false);
            }
            // Redraws after every tap, custom or not, so the selected background and check mark
            // move to this row.
            notifyDataSetChanged();
        });
        viewHolder.getView(ViewIds.view_detail).setOnClickListener(view -> {
            this.expandPos = this.expandPos == position ? -1 : position;
            notifyDataSetChanged();
        });
    }

}
