/*
 * Handles a coupon redemption request for YiMaCouponActivity. Success toasts a confirmation,
 * closes the screen and posts event code 37 on the default EventBus for its subscribers. Failure
 * only toasts the message and leaves the screen open for another try.
 */
package app.coupon;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.coupon.YiMaCouponActivity;

import app.net.BaseCallback;
import app.text.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class CouponRedeemCallback extends BaseCallback {
    public final YiMaCouponActivity activity;

    public CouponRedeemCallback(YiMaCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object o, String s) {
        activity.loadingDialog.cancel();
        ToastUtil.show("核销成功");
        activity.finish();
        AppUtils.postEvent(37, EventBus.getDefault());
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
    }
}
