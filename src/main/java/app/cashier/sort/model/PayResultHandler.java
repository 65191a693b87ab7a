/*
 * Delivers a payment result string back to the activity held by an ActivityPayItem, as the
 * "result" extra of a RESULT_OK intent.
 */
package app.cashier.sort.model;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dorsaza.synthpayplugin.SynthPayPluginActivity;

public class PayResultHandler {
    public final ActivityPayItem payItem;
    public PayResultHandler(ActivityPayItem payItem) {
        this.payItem = payItem;
    }

    public void finishWithResult(String result) {
        Log.d("ItemPayEntry", "result = " + result);
        Intent data = new Intent();
        data.putExtra("result",result);
        payItem.activity.setResult(Activity.RESULT_OK,data);

        Log.d("ItemPayEntry", "activity = " + payItem.activity);
        // The activity is closed only when it is a SynthPayPluginActivity that is not already
        // finishing; any other activity keeps running with its result set.
        if (payItem.activity instanceof SynthPayPluginActivity) {
            Log.d("ItemPayEntry", "activity.isFinishing() = " + payItem.activity.isFinishing());
            if (!payItem.activity.isFinishing())
                payItem.activity.finish();
        }
    }
}
