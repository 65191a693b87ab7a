/*
 * Handles every key on a CashierView amount pad. Clear, backspace and confirm call into the pad,
 * and any other key appends its text to strInput. Input is ignored while the overlay is visible.
 * After each handled key, the shown amount is refreshed and confirm is enabled only for a positive
 * amount.
 */
package app.cashier.sort;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class PadKeyListener implements View.OnClickListener {

    public final CashierView pad;

    public PadKeyListener(CashierView pad) {
        this.pad = pad;
    }

    @Override
    public void onClick(View view) {
        // 如果处于正在支付状态，屏蔽输入
        if (pad.overlay.getVisibility() == View.VISIBLE) {
            return;
        }
        if (view == pad.clearKey) {
            pad.reset();
        } else if (view == pad.backKey) {
            pad.deleteLast();
        } else if (view == pad.confirmKey) {
            // Confirm stores the amount in amountCents and then shows the overlay, which also
            // locks the pad against further keys.
            pad.amountCents = pad.getAmount();
            pad.overlay.setVisibility(View.VISIBLE);
        } else {
            String key = ((TextView) view).getText().toString();
            // A leading zero is refused, so strInput never starts with "0".
            if (!(TextUtils.isEmpty(pad.strInput)
                    && "0".equals(key))) {
                String newAmount = pad.strInput + key;
                double result = Double.parseDouble(newAmount);
                // Values above 99999999999 are dropped and the key has no effect; for example
                // eleven 9s are accepted, but a twelfth digit is not.
                if (result > 99999999999D) {
                    // 超出范围不能输入
                } else {
                    pad.strInput = newAmount;
                }
            }
        }
        pad.refreshAmount();
        if (pad.getAmount() > 0) {
            pad.confirmKey.setEnabled(true);
        } else {
            pad.confirmKey.setEnabled(false);
        }
    }

}
