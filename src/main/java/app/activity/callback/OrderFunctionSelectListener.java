/*
 * Opens the screen for a chosen order function, picked by its project item key, and marks the
 * order screen as needing a refresh.
 */
package app.activity.callback;

import android.content.Intent;

import com.dorritor.common.bean.Function_Name;
import com.dorritor.main.activity.OrderActivity;
import com.dorritor.main.activity.function.DiyFoodActivity;
import com.dorritor.main.activity.function.GetPcMenuActivity;
import com.dorritor.main.activity.function.JpTcActivity;

import app.common.callback.ValueCallback;

public class OrderFunctionSelectListener implements ValueCallback {
    public final OrderActivity activity;

    public OrderFunctionSelectListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        String key = ((Function_Name) value).getProjectItem_Key();
        Intent intent;
        // Only DiyFood, DiyTc and SavePeiCai start a screen and set needsRefresh; any other key
        // returns with no change. SavePeiCai also sends pc_tiqu as true. A null key throws at this
        // first comparison.
        if (key.equals("DiyFood")) {
            activity.needsRefresh = true;
            intent = new Intent(activity, DiyFoodActivity.class);
        } else if (key.equals("DiyTc")) {
            activity.needsRefresh = true;
            intent = new Intent(activity, JpTcActivity.class);
        } else if (key.equals("SavePeiCai")) {
            activity.needsRefresh = true;
            intent = new Intent(activity, GetPcMenuActivity.class);
            intent.putExtra("pc_tiqu", true);
        } else {
            return;
        }

        activity.startActivity(intent);
    }
}
