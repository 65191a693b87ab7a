/*
 * Handles a successful coupon list response. Gson parses the body as a JSON array of
 * GetCrmBaseCouponsResultBean, and the list goes to the callback given at construction. Messages
 * that are not successes are ignored.
 */
package app.member.listeners;

import com.garsalia.member.bean.GetCrmBaseCouponsResultBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.activity.AbsActivity;

import app.common.callback.ValueCallback;
import app.net.ActivityCallback;

import java.util.List;

public final class CouponListLoadCallback extends ActivityCallback {

    public final ValueCallback callback;

    public CouponListLoadCallback(AbsActivity absActivity, Object obj, ValueCallback callback) {
        super(absActivity, obj);
        this.callback = callback;
    }

    @Override
    public void handleMessage(String str) {
    }

    @Override
    public void handleSuccessMessage(Object obj, String str) {
        try {
            // The anonymous TypeToken keeps the generic element type, so Gson builds beans rather
            // than maps. A body that parses to null skips the callback, and malformed JSON is
            // caught and printed.
            List list = (List) new Gson().fromJson(str, new TypeToken<List<GetCrmBaseCouponsResultBean>>() {
            }.getType());
            if (list != null) {
                callback.accept(list);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
