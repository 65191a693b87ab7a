/*
 * Checks whether an operation on the bill in the static BillOperateActivity.currentBill may start,
 * and starts it. Each bound row gets a BillFuncClickListener, which runs checkModifyAllowed,
 * checks redBilled and the user's right, and then calls confirmAndPost with the function key.
 * confirmAndPost either posts an EventMessage at once or shows a confirmation dialog that posts
 * it. currentBill must be set first, since both methods read it without a null check.
 */
package bill.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorritor.bill.activity.BillOperateActivity;
import com.dorritor.bill.bean.BillFuncBean;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.activity.BaseActivity;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import app.text.AppUtils;
import app.desk.listener.PosUtils;
import app.core.LayoutRes;
import app.databinding.ResourceIds;
import app.bill.dialog.BillDialogs;
import app.common.callback.ValueCallback;
import app.pos.common.event.EventMessage;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;
import app.datepicker.DateUtils;

public class BillFuncAdapter extends SingleLayoutAdapter {
    /**
     * Set from outside the adapter; when true, BillFuncClickListener rejects every click before
     * the permission step.
     */
    public boolean redBilled = false;

    @Override
    public int getLayoutId() {
        return LayoutRes.item_bill_operate_func;
    }

    @Override
    public void bindItem(CachedViewHolder holder, Object item, int position) {
        final BillFuncBean func = (BillFuncBean) item;

        ((ImageView) holder.getView(ResourceIds.img_icon)).setBackgroundResource(func.getFunc_icon());
        ((TextView) holder.getView(ResourceIds.tv_func_name)).setText(func.getFunc_name());

        // A new listener on each bind ties the row to the bean it shows now, so a recycled row
        // never acts on an old function.
        holder.itemView2.setOnClickListener(new BillFuncClickListener(this, func));
    }

    /**
     * Returns false with a toast when the bill's report date is outside what two stored settings
     * allow. Without the change flag, only bills whose Rpt_Date equals the business date pass.
     * With the flag and a positive day limit, the gap must not exceed the limit. With the flag and
     * a limit of zero or less, any date passes.
     */
    public static boolean checkModifyAllowed() {
        boolean allowChange = SpUtil.getInstance().getBooleanValue("RunAllowedChangeDailyEndBills");
        int allowTime = SpUtil.getInstance().getIntValue("AllowChangeDailyEndBillsFromDays");

        try {
            if (!allowChange && !DateUtils.isSameDate(BillOperateActivity.currentBill.getRpt_Date(), BaseActivity.getBusinessDate())) {
                ToastUtil.show("后台控制不允许修改历史账单,不能操作该功能!");
                return false;
            }

            // limit changes to bills within the configured number of days
            if (allowTime > 0 && allowChange) {
                String currentDate = BaseActivity.getBusinessDate();
                String billDate = BillOperateActivity.currentBill.getRpt_Date();
                Date cu;
                Date bi;
                SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
                cu = null;
                bi = null;
                try {
                    cu = simpleDate.parse(currentDate);
                    bi = simpleDate.parse(billDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long cuTime = cu.getTime();
                long biTime = bi.getTime();
                // Whole days between the dates, truncated toward zero. A bill five days before the
                // business date gives -5. With a limit of 3 its absolute value of 5 is too large
                // and the bill is rejected; a limit of 5 lets it through.
                int l = (int) ((biTime - cuTime) / (1000 * 60 * 60 * 24));
                if (Math.abs(l) > allowTime) {
                    ToastUtil.show("后台设置最多可修改前" + allowTime + "天内的账单,本账单不能修改!");
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Builds the prompt from the check-time date, room name and check index, and each dialog case
     * appends its own question to it. Keys outside the four cases do nothing.
     */
    public final void confirmAndPost(String key) {
        String message = "";
        message = AppUtils.newBuilder(AppUtils.concat(message, "您确认将营业日期"))
                .append(PosUtils.formatDateOnly(BillOperateActivity.currentBill.getEat_CheckTime()))
                .append("的")
                .append(BillOperateActivity.currentBill.getEAT_ROOMNAME())
                .toString();
        message = AppUtils.concatToBuilder(message, ",账单为:")
                .append(BillOperateActivity.currentBill.getEat_CheckIndex())
                .toString();
        switch (key) {
            // Posts event 514 at once, with no dialog.
            case "ModifySaleInfo":
                //修改结账信息
                EventBus.getDefault().post(new EventMessage(514));
                break;
            case "RefCheckOut":
                //结账恢复
                message = AppUtils.concat(message, "结账恢复吗?");

                BillDialogs.showReverseCheckoutDialog(
                        (AbsActivity) getContext(),
                        "结账恢复",
                        message,
                        new ValueCallback() {
                            @Override
                            public void accept(Object data) {
                                // Posts the value the dialog hands back with event code 509 on the
                                // default EventBus.
                                EventBus.getDefault().post(new EventMessage(509, data));
                            }
                        });
                break;
            case "RubBackCheckOut":
                //冲红
                message = AppUtils.concat(message, "冲红吗?");

                BillDialogs.showReverseCheckoutDialog(
                        (AbsActivity) getContext(),
                        "冲红",
                        message,
                        new ValueCallback() {
                            @Override
                            public void accept(Object data) {
                                EventBus.getDefault().post(new EventMessage(510, data));
                            }
                        });
                break;
            case "RefQuit":
                EventBus.getDefault().post(new EventMessage(511));
                break;
            default:
                break;
        }
    }
}
