/*
 * Hides the payment overlay on click, but only while panel.paying is true; otherwise the click
 * does nothing.
 */
package app.cashier.sort;

import android.view.View;

/**
 * 隐藏支付方式页面
 */
public class PanelHideListener implements View.OnClickListener {

    public final CashierView panel;

    public PanelHideListener(CashierView panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (this.panel.paying) {
            // With the overlay gone, PadKeyListener accepts keys again.
            this.panel.overlay.setVisibility(View.GONE);
        }
    }
}
