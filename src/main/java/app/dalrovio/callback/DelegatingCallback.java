/*
 * Wraps another VoidAction and runs that wrapped action each time call() is invoked.
 */
package app.dalrovio.callback;

import com.garsalia.dalrovio.activity.DalroVioOperateActivity;

import app.common.callback.VoidAction;

public class DelegatingCallback implements VoidAction {

    public final VoidAction callback;

    public DelegatingCallback(DalroVioOperateActivity activity, VoidAction callback) {
        this.callback = callback;
    }

    @Override
    public void call() {
        callback.call();
    }
}
