/*
 * Fills a dialog for one serving-order item: table, dish, quantity, size, completion percentage,
 * cook minutes, status text and the non-empty notice lines. A countdown and an overtime marker
 * appear only when the countdown is nonzero and the time flag matches a fixed value. The right
 * button shows a toast for an item whose speed status is 24; otherwise it dismisses the dialog and
 * passes the item's consume ID to the callback. The left button only dismisses.
 */
package app.desk.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garsalia.dalrovio.bean.GetServingOrderInfoResultBean;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.views.EasyDialog;

import app.common.callback.ValueCallback;
import app.dishes.order.adapter.ServingOrderItemAdapter;
import app.desk.databinding.DeskOrderItemBinding;
import app.text.AppUtils;

public final class ServingOrderDialogBinder implements EasyDialog.ContentBinder {
    public ServingOrderDialogBinder(GetServingOrderInfoResultBean.ServingOrderConsumeList consumeItem, ValueCallback callback) {
        this.consumeItem = consumeItem;
        this.callback = callback;
    }

    public final GetServingOrderInfoResultBean.ServingOrderConsumeList consumeItem;

    public final ValueCallback callback;

    @Override
    public void bind(EasyDialog dialog, ViewDataBinding binding) {
        DeskOrderItemBinding b = (DeskOrderItemBinding) binding;
        b.tvTableName.setText(consumeItem.getTableName());
        b.tvFoodName.setText(consumeItem.getFood_Name());
        b.tvEatMasName.setText(consumeItem.getEat_MasName());
        b.tvFoodNumber.setText(DecimalFormats.format2(Double.valueOf(consumeItem.getFood_Number())));
        b.tvFoodSize.setText(consumeItem.getFood_Size());
        b.tvCompleteRate.setText(consumeItem.getCompleteRate() + "%");
        b.tvCookMin.setText(consumeItem.getCookMin() + "");
        b.bottomPad.btnRight.setText("确认上桌");
        // Hidden first, then shown only when Eat_MasName is non-empty.
        b.tvEatMasName.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(consumeItem.getEat_MasName())) {
            b.tvEatMasName.setVisibility(View.VISIBLE);
        }
        b.tvOvertimeFlag.setVisibility(View.GONE);
        b.tvStatusDesc.setText(consumeItem.getFood_StatusInsideDesc());

        ServingOrderItemAdapter.minutesBetween(consumeItem.getHc_Time(), consumeItem.getEat_Time());
        ServingOrderItemAdapter.minutesBetween(consumeItem.getUd_Time(), consumeItem.getEat_Time());
        // Starts INVISIBLE, so it keeps its space; only the flagged branch below can make it
        // visible.
        b.layoutCountdown.setVisibility(View.INVISIBLE);

        String notice = "";
        // Each non-empty entry is merged into notice with AppUtils.concatThree and a newline;
        // empty entries are skipped.
        for (String f : consumeItem.getNoticeDesc()) {
            if (!TextUtils.isEmpty(f)) {
                notice = AppUtils.concatThree(notice, f, "\n");
            }
        }
        b.tvNotice.setText(notice);
        // Math.abs lets a negative countdown into this block too, but the countdown layout is
        // shown only when Eat_CountDown is positive.
        if (Math.abs(consumeItem.getEat_CountDown()) > 0) {
            if ("超".equals(consumeItem.getTimeFlag())) {
                int min1 = consumeItem.getEat_CountDown();
                // Displayed value is countdown plus cook minutes; e.g. countdown 5 and CookMin 10
                // shows 15.
                int min2 = min1 + consumeItem.getCookMin();
                if (min2 > 0) {
                    if (consumeItem.getEat_CountDown() > 0) {
                        b.layoutCountdown.setVisibility(View.VISIBLE);
                        b.tvCountdown.setText(min2 + "");
                    }
                }
                b.tvOvertimeFlag.setVisibility(View.VISIBLE);
                b.tvOvertimeFlag.setText("超");
                // The overtime marker is tinted with status 5 and given the level 1 text color.
                ServingOrderItemAdapter.tintByStatus(b.tvOvertimeFlag, 5);
                ServingOrderItemAdapter.setTextColorByLevel(dialog.getContext(), b.tvOvertimeFlag, 1);
            } else {
                // Without the flag, both the marker and the countdown are set GONE, unlike the
                // INVISIBLE default above.
                b.tvOvertimeFlag.setVisibility(View.GONE);
                b.layoutCountdown.setVisibility(View.GONE);
            }

        }
        b.bottomPad.btnLeft.setOnClickListener(new DismissDialogListener(dialog));
        b.bottomPad.btnRight.setOnClickListener(view -> {
            // Speed status 24 blocks a repeat confirm with a toast and keeps the dialog open.
            if (consumeItem.getSpeed_Status() == 24) {
                ToastUtil.show("已上桌，请勿重复操作");
            } else {
                dialog.dismiss();
                if (callback != null) {
                    callback.accept(consumeItem.getEat_ConsumeID());
                }
            }
        });
    }
}
