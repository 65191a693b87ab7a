/*
 * Wraps one payment option: an icon and name for display, plus the activity, payment data and
 * channel needed to start the payment. When onResult receives data, it passes all of these to
 * AnyPayClient.pay together with a PayResultHandler bound to this item, which later writes the
 * outcome back into the activity.
 */
package app.cashier.sort.model;

import android.app.Activity;
import android.graphics.Bitmap;

import org.json.JSONException;
import org.json.JSONObject;

import pay.service.AnyPayClient;

public class ActivityPayItem implements PayItem {
    public Activity activity;
    public Bitmap icon;
    public String name;
    public String payData;
    public String channel;
    public ActivityPayItem(Activity activity, Bitmap icon, String name, String payData, String channel) {
        this.activity = activity;
        this.icon = icon;
        this.name = name;
        this.payData = payData;
        this.channel = channel;
    }

    @Override
    public Bitmap getIcon() {
        return icon;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void onResult(String data) {
        // data is parsed as JSON and null passes through as null; text that is not valid JSON is
        // logged, and no payment call is made.
        try {
            final PayResultHandler payResultHandler = new PayResultHandler(this);
            AnyPayClient.pay(activity, payData, channel, data != null ? new JSONObject(data) : null, payResultHandler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
