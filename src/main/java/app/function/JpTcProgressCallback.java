/*
 * Progress listener for JpTcActivity: completion does nothing, and failure only toasts the
 * message.
 */
package app.function;

import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.activity.function.JpTcActivity;

import app.listener.ProgressCallback;

public class JpTcProgressCallback implements ProgressCallback {
    public JpTcProgressCallback(JpTcActivity activity) {
    }

    @Override
    public void onProgressDone() {}

    @Override
    public void onProgressFail(String msg) {
        ToastUtil.show(msg);
    }
}
