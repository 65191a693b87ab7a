/*
 * Reacts to a successful card-asset adjustment request by showing a confirmation toast and posting
 * event code 508 on the default EventBus.
 */
package app.crm.ui;

import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.util.ToastUtil;

import app.pos.common.event.EventMessage;
import app.net.ActivityCallback;

import org.greenrobot.eventbus.EventBus;

public class AssetsSaveCallback extends ActivityCallback {



    public AssetsSaveCallback(MemberAssetsFragment owner, AbsActivity activity, Object clazz) {
        super(activity, clazz);
    }

    @Override
    public void handleMessage(String msgcode) {

    }

    /**
     * An exception from either the toast or the post is printed and swallowed, so it never
     * propagates out of this handler.
     */
    @Override
    public void handleSuccessMessage(Object msgId, String msg) {
        try {
            ToastUtil.show("设置成功!");
            EventBus.getDefault().post(new EventMessage(508));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
