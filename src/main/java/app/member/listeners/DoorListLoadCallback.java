/*
 * Parses a successful door list response as a JSON array of GetCrmBaseDoorsResultBean and passes
 * the list to the supplied callback. Other messages are ignored.
 */
package app.member.listeners;

import com.garsalia.member.bean.GetCrmBaseDoorsResultBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.activity.AbsActivity;

import app.common.callback.ValueCallback;
import app.net.ActivityCallback;

import java.util.List;

public final class DoorListLoadCallback extends ActivityCallback {

    public final ValueCallback callback;

    public DoorListLoadCallback(AbsActivity absActivity, Object obj, ValueCallback callback) {
        super(absActivity, obj);
        this.callback = callback;
    }

    @Override
    public void handleMessage(String str) {
    }

    @Override
    public void handleSuccessMessage(Object obj, String str) {
        try {
            // A null parse result skips the callback. Parse failures are printed, and the callback
            // is not called.
            List list = (List) new Gson().fromJson(str, new TypeToken<List<GetCrmBaseDoorsResultBean>>() {
            }.getType());
            if (list != null) {
                callback.accept(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
