/*
 * Parses the reserve-order dish list from the JSON text of a successful reply and hands it to the
 * second function screen for display. Failures only hide the loading dialog and show the message.
 */
package app.activity.callback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.bean.GetReserveOrderDishBean;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.FunctionTwoActivity;

import app.net.BaseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FunctionTwoDishListCallback extends BaseCallback {
    public final FunctionTwoActivity activity;

    public FunctionTwoDishListCallback(FunctionTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object data, String msg) {
        activity.loadingDialog.cancel();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds GetReserveOrderDishBean objects rather than generic maps.
        Type type = new TypeToken<ArrayList<GetReserveOrderDishBean>>() {}.getType();
        // The list is read from the msg text rather than the data object.
        List<GetReserveOrderDishBean> dishes = gson.fromJson(msg, type);
        FunctionTwoActivity.showReserveDishes(activity, dishes);
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}
