/*
 * A cash payment option that reads amt from the transaction JSON and starts an external
 * cash-payment activity for a result, passing the amount as a long extra. The constructor accepts
 * appName and transId but does not keep them.
 */
package app.cashier.list.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public class CashPayAction implements PayAction {

    public Bitmap icon;
    public String name;
    public Activity activity;

    public CashPayAction(Activity activity, Bitmap icon, String name, String appName, String transId) {
        this.activity = activity;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public void pay(String transData) {
        Intent intent = new Intent();
        intent.setAction("com.dorsaza.transcontroller.cashpay");
        intent.setClassName("com.dorsaza.tss.mastercontrol", "com.dorsaza.launcher.ui.activity.CashPayActivity");
        try {
            JSONObject json = new JSONObject(transData);
            // getString throws JSONException when amt is absent, which ends pay after the stack
            // trace is printed; a present but empty amt shows a toast instead.
            String amt = json.getString("amt");
            if (TextUtils.isEmpty(amt)) {
                Toast.makeText(activity, "金额不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // The amount is parsed as a whole number: a numeric amt of 1250 is coerced by
            // getString to "1250" and becomes 1250L.
            intent.putExtra("amount", Long.parseLong(amt));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Reached only when amt was present and non-empty.
        this.activity.startActivityForResult(intent, 1000);
    }

    @Override
    public Bitmap getIcon() {
        return this.icon;
    }

    @Override
    public String getName() {
        return this.name;
    }

}
