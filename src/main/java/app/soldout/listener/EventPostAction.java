/*
 * Posts event code 504 on the default EventBus through AppUtils.postEvent each time it is called;
 * the activity passed to the constructor is not kept.
 */
package app.soldout.listener;

import com.dorritor.setting.activity.SoldOutActivity;

import app.text.AppUtils;
import app.common.callback.VoidAction;

import org.greenrobot.eventbus.EventBus;

public class EventPostAction implements VoidAction {
    public EventPostAction(SoldOutActivity activity) {
    }

    @Override
    public void call() {
        AppUtils.postEvent(504, EventBus.getDefault());
    }
}
