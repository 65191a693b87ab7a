/*
 * A placeholder PayItem with no icon, an empty name, and an onResult that ignores its input.
 */
package app.cashier.sort.model;

import android.graphics.Bitmap;

public class EmptyPayItem implements PayItem {
    @Override
    public Bitmap getIcon() {
        return null;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public void onResult(String data) {

    }
}
