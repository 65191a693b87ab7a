/*
 * Collects the Coupon_AutoID of each coupon in the list into the DelCardTKAutoids entry of the
 * shared parameter map. It then hands the map to the callback and cancels the shared loading
 * dialog.
 */
package crm.listener;

import com.dorritor.common.bean.Crm_Coupons;

import app.desk.listener.PosUtils;
import app.common.callback.ValueCallback;
import app.common.callback.VoidAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CouponDeleteTask implements VoidAction {
    public final List coupons;
    public final HashMap params;
    public final ValueCallback callback;

    public CouponDeleteTask(List list, HashMap hashMap, ValueCallback valueCallback) {
        this.coupons = list;
        this.params = hashMap;
        this.callback = valueCallback;
    }

    @Override // app.common.callback.VoidAction
    public final void call() {
        List arrayList = new ArrayList();
        List list = this.coupons;
        // A null coupon list still puts an empty ID list into the map, so the key is present
        // either way.
        if (list != null) {
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                arrayList.add(((Crm_Coupons) iterator.next()).getCoupon_AutoID());
            }
        }
        this.params.put("DelCardTKAutoids", arrayList);
        this.callback.accept(this.params);
        // The dialog is cancelled only after the callback returns; if the callback throws, this
        // line is not reached.
        PosUtils.loadingDialog.cancel();
    }
}
