/*
 * Network request callback that prints the response once a request succeeds. The message text goes
 * to PrintHelper.printFromJson with printActivity, which may be a different activity from the
 * context given to the ActivityCallback superclass. Plain messages and print results are both
 * ignored.
 */
package app.dialog;

import com.dorritor.common.activity.AbsActivity;

import app.listener.PrintCallback;
import app.net.ActivityCallback;
import app.print.PrintHelper;

/**
 * 网络操作回调方法处理类
 */
public final class ActivityCallbackHandler extends ActivityCallback {
    /**
     * The activity used for printing. It is kept apart from the superclass context.
     */
    public final AbsActivity printActivity;

    public ActivityCallbackHandler(AbsActivity context, Object bean, AbsActivity printActivity) {
        super(context, bean);
        this.printActivity = printActivity;
    }

    @Override
    public void handleMessage(String message) {

    }

    /**
     * 请求成功后用返回的内容打印
     */
    @Override
    public void handleSuccessMessage(Object data, String message) {
        PrintCallback callback = new PrintCallback() {
            @Override
            public void onPrintFinish() {

            }

            @Override
            public void onPrintError(String printError) {

            }
        };
        // The message string is printed, not the data object. Because the PrintCallback is empty,
        // a print error does not reach the user through this path.
        PrintHelper.printFromJson(printActivity, message, callback);

    }
}
