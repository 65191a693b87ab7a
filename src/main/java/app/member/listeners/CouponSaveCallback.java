/*
 * On a successful save, shows a success toast, closes the coupon add screen, and posts an
 * EventMessage with code 508 on the default EventBus for subscribers elsewhere.
 */
package app.member.listeners;

import com.garsalia.member.activity.CouponsAddActivity;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.util.ToastUtil;

import app.pos.common.event.EventMessage;
import app.net.ActivityCallback;

import org.greenrobot.eventbus.EventBus;

public class CouponSaveCallback extends ActivityCallback {

    public final CouponsAddActivity activity2;

    public CouponSaveCallback(CouponsAddActivity couponsAddActivity, AbsActivity absActivity, Object obj) {
        super(absActivity, obj);
        activity2 = couponsAddActivity;
    }

    @Override
    public void handleMessage(String str) {
    }

    @Override
    public void handleSuccessMessage(Object obj, String str) {
        try {
            // If any of these steps throws, the exception is printed and the steps after it are
            // skipped.
            ToastUtil.show("设置成功!");
            activity2.finish();
            EventBus.getDefault().post(new EventMessage(508));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
