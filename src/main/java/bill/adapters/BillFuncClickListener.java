/*
 * Handles a click on one operation button, holding the adapter and the bean it was bound with.
 */
package bill.adapters;

import android.view.View;

import com.dorritor.bill.bean.BillFuncBean;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.util.ToastUtil;

import app.desk.listener.PosUtils;
import app.common.callback.VoidAction;

public class BillFuncClickListener implements View.OnClickListener {
    public final BillFuncAdapter adapter;
    public final BillFuncBean func;

    public BillFuncClickListener(BillFuncAdapter adapter, BillFuncBean func) {
        this.adapter = adapter;
        this.func = func;
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: the report-date rule, the red-bill flag, then the user-right check
        // for this key. That check's callback calls confirmAndPost with the same key. The first
        // failing check ends the click.
        if (!BillFuncAdapter.checkModifyAllowed()) {return;}

        if (adapter.redBilled) {
            ToastUtil.show("该订单已冲红无法操作!");
            return;
        }

        PosUtils.checkUserRightOrPrompt((AbsActivity)adapter.getContext(),
                func.getFunc_key(),
                new VoidAction() {
                    @Override
                    public void call() {
                        adapter.confirmAndPost(func.getFunc_key());
                    }
                });

    }
}
