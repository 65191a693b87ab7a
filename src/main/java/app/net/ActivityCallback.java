/*
 * Binds a BaseCallback to an activity so that its loading dialog is closed when a response
 * arrives. Subclasses get results through handleSuccessMessage and handleMessage. Failure messages
 * are toasted unless showToast is false, and coded results from onCodeResult go to handleFailure,
 * which does nothing by default.
 */
package app.net;

import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.util.ToastUtil;

public abstract class ActivityCallback<T> extends BaseCallback<T> {

    public AbsActivity activity;
    public boolean showToast = true;

    public ActivityCallback(AbsActivity activity, T t) {
        super(t);
        this.activity = activity;
    }

    public void handleFailure(int code, String msg, Object info) {
    }

    @Override
    public void onCodeResult(int code, String msg, Object info) {
        handleFailure(code, msg, info);
    }

    public abstract void handleSuccessMessage(Object info, String message);

    @Override
    public void onSuccessData(Object info, String msg) {
        // Appending "" turns a null message into the text "null". The handler runs before the
        // dialog closes.
        handleSuccessMessage(info, msg + "");
        if (this.activity != null) {
            try {
                this.activity.loadingDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public abstract void handleMessage(String msg);

    @Override
    public void onFailure(String msg) {
        if (this.activity != null) {
            this.activity.loadingDialog.cancel();
            if (showToast) {
                ToastUtil.show(msg);
            }
        }
        handleMessage(msg);
    }

}
