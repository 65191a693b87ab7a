/*
 * Posts event code 44 on the default EventBus through AppUtils each time the action is called, and
 * keeps no state of its own.
 */
package app.food.operation;

import app.text.AppUtils;
import app.common.callback.VoidAction;

import org.greenrobot.eventbus.EventBus;

public class EventPostCallback implements VoidAction {

    public EventPostCallback(FoodOperationHandler foodOperationHandler) {
    }

    @Override
    public void call() {
        AppUtils.postEvent(44, EventBus.getDefault());
    }
}
