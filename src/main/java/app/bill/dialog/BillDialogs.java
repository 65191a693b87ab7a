/*
 * Builds and confirms the bill dialogs for reverse checkout and refunds. All of them share one
 * static dialog and one static params map. showReverseCheckoutDialog replaces any dialog that is
 * still showing with a reason picker and hands the chosen reason to the callback. The payment
 * click listeners in this package write their choices into params. onRefundConfirm and
 * onRefundPaymentConfirm then add their own entries, pass the map to the callback, clear it and
 * cancel the dialog held in the static field.
 */
package app.bill.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonArray;
import com.dorritor.bill.bean.OrderConsumeList;
import com.dorritor.bill.bean.OrderPaymentDetailList;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.db.bean.RefundReasonsData;
import com.dorritor.common.db.dao.RefundReasonsDataDao;
import com.dorritor.common.util.JsonObjectBuilder;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.ToastUtil;

import app.core.LayoutRes;
import app.ui.binding.RefundBaseBinding;
import app.ui.binding.WarningBaseBinding;
import app.common.adapter.ReasonAdapter;
import app.common.callback.ValueCallback;
import app.dialog.DialogHelper;
import androidx.databinding.DataBindingUtil;

import java.util.HashMap;
import java.util.List;

//退菜 退款 选择支付方式
public class BillDialogs {

    /**
     * Shared by both confirm methods and the payment click listeners. Entries build up across
     * clicks until a confirm clears them, so the map holds data for one refund at a time.
     */
    public static HashMap<String,Object> params = new HashMap<>();
    /**
     * The one dialog that every cancel listener and both confirm methods close; showing a new
     * dialog replaces this reference.
     */
    public static MyDialog dialog;

    /**
     *结帐恢复、冲红
     */
    public static void showReverseCheckoutDialog(AbsActivity activity,String title,String tips,final ValueCallback callback){
        // Closes a dialog that is still showing before the field is reassigned, so only one of
        // these dialogs is open at once.
        if(dialog != null && dialog.isAlertShowing())
            dialog.cancel();

        dialog = new MyDialog(activity);
        WarningBaseBinding binding=(WarningBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(activity),LayoutRes.dialog_reverse_checkout,null,false);
        dialog.showEditTextDialog("",binding.rootLayout,"","");

        RefundReasonsDataDao dao = new RefundReasonsDataDao(activity);
        // Reasons are read from the local database on every call, so the list shows what is stored
        // when the dialog opens.
        List<RefundReasonsData> reasons = dao.getDataList();

        binding.tvTitle.setText(title);
        binding.tvTip.setText(tips);
        ReasonAdapter reasonAdapter = new ReasonAdapter();
        reasonAdapter.items = DialogHelper.toObjectList(reasons);
        reasonAdapter.notifyDataSetChanged();
        binding.rcyData.setAdapter(reasonAdapter);
        // Lays the reasons out two per row.
        binding.rcyData.setLayoutManager(new GridLayoutManager(activity, 2));

        // Back presses and outside taps do not close the dialog; only its two buttons do.
        dialog.setCancelable(false);

        binding.dialogBottomBinding.enterButton.setOnClickListener(v -> {
            ReasonAdapter adapter = (ReasonAdapter) binding.rcyData.getAdapter();

            Object selectedItem = adapter.getSelected();
            // With no reason picked the dialog stays open. A warning toast appears only for the
            // two known titles; any other title shows no message.
            if(selectedItem != null){
                dialog.cancel();
                callback.accept(selectedItem);
            }else{
                if("结账恢复".equals(title))
                    ToastUtil.show("请先选择结账恢复原因!");
                else if("冲红".equals(title))
                    ToastUtil.show("请先选择冲红原因!");
            }

        });
        // Uses the shared listener, which cancels whatever BillDialogs.dialog holds at the moment
        // of the click.
        binding.dialogBottomBinding.cancelButton.setOnClickListener(DismissDialogListener.INSTANCE);
    }

    /**
     * 退菜退款
     */
    public static void onRefundConfirm(RefundBaseBinding binding, List data, ValueCallback callback,View view){

        // Reads the selection from the adapter already set on binding.rcyData, so that adapter
        // must be a ReasonAdapter.
        ReasonAdapter adapter = (ReasonAdapter) binding.rcyData.getAdapter();
        RefundReasonsData reasonsData = (RefundReasonsData) adapter.getSelected();

        if(reasonsData != null){

            // The reason is stored both at the top level and inside each dish entry built below.
            params.put("Refund_Reason", reasonsData.getRefundReason_Name());

            JsonArray array = new JsonArray();
            // data must hold OrderConsumeList items. Each item becomes one JSON object, and an
            // empty list gives an empty array.
            for (Object item : data) {
                OrderConsumeList consume = (OrderConsumeList)item;
                // Refund_CheckMoney is the quantity times the check price, so 2 of an item priced
                // 15.5 gives 31.0.
                array.add(
                        new JsonObjectBuilder()
                                .add("Eat_ConsumeID", consume.getEat_ConsumeID())
                                .add("Refund_Number", (double) consume.getSetNum())
                                .add("Refund_CheckPrice", consume.getEat_CheckPrice())
                                .add("Refund_CheckMoney", consume.getSetNum() * consume.getEat_CheckPrice())
                                .add("Refund_Reason", reasonsData.getRefundReason_Name())
                                .build()
                );
            }

            params.put("RefundOrderConsumes",array);

            // The callback receives the live map, which is cleared on the next line, so anything
            // it keeps must be copied during the call.
            callback.accept(params);

            params.clear();
            dialog.cancel();

        }else{
            // A failed confirm also drops any payment picked earlier, so the user must pick it
            // again.
            params.clear();
            ToastUtil.show("请选择退菜原因!");
        }
    }

    /*
        退款
    */
    public static void onRefundPaymentConfirm(OrderPaymentDetailList payment,ValueCallback callback,View view){
        // Any entry counts as a chosen payment, including values left by another dialog; params
        // is cleared after a successful refund.
        if(params.size() == 0){
            ToastUtil.show("请选择付款方式!");
        }else{
            // Added alongside whatever payment entries the click listeners stored earlier.
            params.put("Eat_PayDetailID", payment.getEat_PayDetailID());

            callback.accept(params);

            // Clearing after the callback resets the selection for the next refund.
            params.clear();

            dialog.cancel();
        }
    }


}
