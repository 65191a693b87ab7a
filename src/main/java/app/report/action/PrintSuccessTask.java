/*
 * Stateless runnable that shows a fixed toast text; the private constructor leaves INSTANCE as its
 * only instance.
 */
package app.report.action;

import com.dorritor.common.util.ToastUtil;

public final class PrintSuccessTask implements Runnable {
    public static final PrintSuccessTask INSTANCE = new PrintSuccessTask();

    @Override
    public final void run() {
        ToastUtil.show("打印成功!");
    }

    private PrintSuccessTask() {
    }
}
