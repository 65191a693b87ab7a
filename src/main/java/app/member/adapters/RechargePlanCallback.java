/*
 * Forwards a recharge plan detail to the listener of the owning RechargePlanAdapter. The listener
 * is read at call time, so one set after construction is still used. When that listener is null,
 * the value is dropped.
 */
package app.member.adapters;

import com.dorritor.common.bean.MemberRechargePlanBean;

import app.common.callback.ValueCallback;

public class RechargePlanCallback implements ValueCallback {
    public final RechargePlanAdapter owner;

    public RechargePlanCallback(RechargePlanAdapter rechargePlanAdapter) {
        owner = rechargePlanAdapter;
    }

    @Override
    public void accept(Object obj) {
        // Callers must pass a RechargePlanDetail, or this cast throws.
        MemberRechargePlanBean.RechargePlanDetail rechargePlanDetail = (MemberRechargePlanBean.RechargePlanDetail) obj;
        ValueCallback<MemberRechargePlanBean.RechargePlanDetail> valueCallback = owner.listener;
        if (valueCallback != null) {
            valueCallback.accept(rechargePlanDetail);
        }
    }
}
