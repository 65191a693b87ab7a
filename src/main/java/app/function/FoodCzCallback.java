/*
 * Handles a dish-operation response for Food_CzActivity by branching on the returned object, and
 * cancels the loading dialog in every case.
 */
package app.function;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.function.Food_CzActivity;

import app.dialog.DialogHelper;
import app.net.BaseCallback;

public class FoodCzCallback extends BaseCallback {
    public final Food_CzActivity activity;

    public FoodCzCallback(Food_CzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object o, String msg) {
        activity.loadingDialog.cancel();
        // A non-null result must be an Integer status code, and only 3003 is acted on. It offers a
        // whole-table refund dialog whose confirmation calls
        // requestWithPermission("AllDeskRefund", 0.0). Other codes do nothing further, and a null
        // result opens the order-placed view.
        if (o != null) {
            if (((Integer) o).intValue() == 3003) {
                DialogHelper.showGiveCard(activity, "整桌退菜", msg,
                        () -> activity.requestWithPermission("AllDeskRefund", 0.0));
            }
        } else {
            activity.openOrderPlaced();
        }
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}
