/*
 * A payment option that, when chosen, starts an external activity for a result with request code
 * 1000. It passes its appName and transId together with the transaction data it receives. Its icon
 * and name are kept only for display in the payment list.
 */
package app.cashier.list.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

public class AnyPayAction implements PayAction {

    public Bitmap icon;
    public String name;
    public Activity activity;

    // 启动参数
    public String appName;
    public String transId;

    public AnyPayAction(Activity activity, Bitmap icon, String name, String appName, String transId) {
        this.activity = activity;
        this.icon = icon;
        this.name = name;

        this.appName = appName;
        this.transId = transId;
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void pay(String transData) {
        Intent intent = new Intent();
        intent.setAction("com.dorsaza.transcontroller.call");
        // setClassName makes the intent explicit, so only that package and class receive it; the
        // action string is set as well.
        intent.setClassName("com.dorsaza.tss.mastercontrol", "com.dorsaza.anypay.AnyPay");
        intent.putExtra("appName", appName);
        intent.putExtra("transId", transId);
        intent.putExtra("transData", transData);
        // The result returns to this activity's onActivityResult with request code 1000, the same
        // code CashPayAction uses.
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
