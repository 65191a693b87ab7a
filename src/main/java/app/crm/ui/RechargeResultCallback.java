/*
 * Passes the text of a successful reply unchanged to the CardRechargeFragment's onRechargeSuccess,
 * without extracting PrintsInfo from JSON as PrintsInfoCallback does.
 */
package app.crm.ui;

import com.dorritor.common.activity.AbsActivity;

import app.net.ActivityCallback;

public class RechargeResultCallback extends ActivityCallback {

    public final CardRechargeFragment owner;

    public RechargeResultCallback(CardRechargeFragment owner, AbsActivity activity, Object clazz) {
        super(activity, clazz);
        this.owner = owner;
    }

    @Override
    public void handleMessage(String msg) {

    }

    @Override
    public void handleSuccessMessage(Object msgId, String msg) {
        this.owner.onRechargeSuccess(msg);
    }

}
