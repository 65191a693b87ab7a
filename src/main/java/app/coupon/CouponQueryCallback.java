/*
 * Handles the coupon-list request for YiMaCouponActivity. Both outcomes first cancel the loading
 * dialog. Success passes the raw response string to parseCouponList, while failure toasts the
 * message and closes the screen.
 */
package app.coupon;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.coupon.YiMaCouponActivity;

import app.net.BaseCallback;

public class CouponQueryCallback extends BaseCallback {
    public final YiMaCouponActivity activity;

    public CouponQueryCallback(YiMaCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessData(Object o, String s) {
        activity.loadingDialog.cancel();
        activity.parseCouponList(s);
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        ToastUtil.show(msg);
        activity.finish();
    }
}
