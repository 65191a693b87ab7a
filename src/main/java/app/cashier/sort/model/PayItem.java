/*
 * Contract for a selectable payment entry: a display icon and name, and a result callback.
 */
package app.cashier.sort.model;

import android.graphics.Bitmap;

public interface PayItem {
    Bitmap getIcon();
    String getName();
    void onResult(String data);
}
