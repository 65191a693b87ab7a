/*
 * Pulls the PrintsInfo text out of a JSON reply and passes it to the CardRechargeFragment's
 * recharge-success handling.
 */
package app.crm.ui;

import com.dorritor.common.util.LOG;

import app.common.callback.ValueCallback;

import org.json.JSONObject;

public class PrintsInfoCallback implements ValueCallback {

    public final CardRechargeFragment owner;

    public PrintsInfoCallback(CardRechargeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object val) {
        String msg = (String) val;
        String printInfo = "";
        try {
            JSONObject jobj = new JSONObject(msg);
            printInfo = jobj.getString("PrintsInfo");
        } catch(final Exception e) {
            LOG.error(e.getMessage());
        }

        this.owner.onRechargeSuccess(printInfo);
    }
}
