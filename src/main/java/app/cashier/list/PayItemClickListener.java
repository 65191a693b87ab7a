/*
 * Handles a tap on a payment tile by taking the PayAction at the tapped position from casherView's
 * adapter list and calling its pay with casherView's transaction data.
 */
package app.cashier.list;

import android.view.View;
import android.widget.AdapterView;

import com.dorsaza.cashier.CasherView;

import app.cashier.list.payment.PayAction;

/**
 * 启动支付Activity
 */
public class PayItemClickListener implements AdapterView.OnItemClickListener {
    public final CasherView casherView;

    public PayItemClickListener(CasherView context) {
        this.casherView = context;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The list is read through casherView, not the AdapterView, so tap positions must follow
        // that list's order.
        PayAction action = (PayAction) this.casherView.adapter.items.get(position);
        action.pay(this.casherView.tranData);
    }
}
