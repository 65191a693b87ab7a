/*
 * Contract for a payment option: it starts payment with transaction data and supplies an icon and
 * name for display.
 */
package app.cashier.list.payment;

import android.graphics.Bitmap;

public interface PayAction {
	void pay(String tranData);
	Bitmap getIcon();
	String getName();
}
