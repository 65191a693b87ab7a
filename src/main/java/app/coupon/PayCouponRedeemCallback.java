/*
 * Handles a pay-coupon redemption for YiMaPayCouponActivity, and each of its three outcomes
 * cancels the loading dialog first. Failure also dismisses the helper's dialogs and toasts the
 * message. onMessage re-queries the payment with the returned timestamps. Success toasts, posts
 * event code 45 on the default EventBus and closes the screen.
 */
package app.coupon;

import com.dorritor.common.bean.RequeryThePaymentResult;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.coupon.YiMaPayCouponActivity;

import app.dialog.DialogHelper;
import app.net.BaseCallback;
import app.text.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class PayCouponRedeemCallback extends BaseCallback {
    public final YiMaPayCouponActivity activity;

    public PayCouponRedeemCallback(YiMaPayCouponActivity activity, Object x) {
        super(x);
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        activity.loadingDialog.cancel();
        DialogHelper.dismissAll();
        ToastUtil.show(msg);
    }

    @Override
    public void onMessage(String msg, Object data) {
        activity.loadingDialog.cancel();
        // The data passed to onMessage must be a RequeryThePaymentResult; any other type throws
        // ClassCastException here.
        String timestamps = ((RequeryThePaymentResult) data).getTimestamps();
        YiMaPayCouponActivity.requeryFrom(activity, timestamps);
    }

    @Override
    public void onSuccessData(Object o, String s) {
        activity.loadingDialog.cancel();
        ToastUtil.show("核销成功");
        AppUtils.postEvent(45, EventBus.getDefault());
        activity.finish();
    }
}
