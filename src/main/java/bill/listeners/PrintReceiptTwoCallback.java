/*
 * Prints the bill in BillOperateActivity.currentBill by passing its check index, auto ID and
 * report date to printBill with 2 as the last argument. With no bill loaded it shows a toast.
 */
package bill.listeners;

import com.dorritor.bill.activity.BillOperateActivity;
import com.dorritor.common.util.ToastUtil;

import app.common.callback.VoidAction;

public class PrintReceiptTwoCallback implements VoidAction {
    public final BillOperateActivity activity;
    public PrintReceiptTwoCallback(BillOperateActivity activity) { this.activity = activity; }

            @Override
            public void call() {
                // currentBill is static and shared, so it is read when the callback runs, not when
                // it was created.
                if (BillOperateActivity.currentBill != null) {
                    BillOperateActivity.printBill(activity,
                            BillOperateActivity.currentBill.getEat_CheckIndex(),
                            BillOperateActivity.currentBill.getEat_AutoID(),
                            BillOperateActivity.currentBill.getRpt_Date(),
                            2);
                } else {
                    ToastUtil.show("没有订单信息，无法打印!");
                }
            }
        }
