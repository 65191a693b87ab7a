/*
 * A placeholder payment option that does nothing when chosen, has no icon and shows an empty name.
 */
package app.cashier.list.payment;

import android.graphics.Bitmap;

public class NoPayAction implements PayAction {

    @Override
    public void pay(final String data) {
    }

    @Override
    public Bitmap getIcon() {
        return null;
    }

    @Override
    public String getName() {
        return "";
    }
}
