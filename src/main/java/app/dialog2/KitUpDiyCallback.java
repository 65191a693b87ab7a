/*
 * Wraps a ValueCallback: accept casts the item to KitUpDiyNotifiesData, closes DialogController's
 * shared dialog, then forwards the item when a wrapped callback exists.
 */
package app.dialog2;

import com.dorritor.common.db.bean.KitUpDiyNotifiesData;

import app.common.callback.ValueCallback;

public final class KitUpDiyCallback implements ValueCallback {
    public final ValueCallback callback;

    public KitUpDiyCallback(ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object item){
        KitUpDiyNotifiesData kitData = (KitUpDiyNotifiesData)item;
        DialogController.dialog.cancel();
        if (this.callback != null) this.callback.accept(kitData);

    }
}
