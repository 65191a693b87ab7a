/*
 * Handler that, on message 1, waits for the template's web view to lay out a non-zero width and
 * content height. While either is zero it re-posts message 1 to the template's uiHandler after a
 * delay of template.printQuality milliseconds. It counts attempts in template.pageOffset and
 * resets that counter once it stops retrying.
 */
package app.printer.template;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dorsaza.upos.sdk.printer.template.BasePrinterTemplate;

public class TemplateHandler extends Handler {
    public final BasePrinterTemplate template;

    /**
     * The no-argument Handler constructor binds to the looper of the constructing thread, so this
     * must be built on a thread that has one.
     */
    public TemplateHandler(BasePrinterTemplate template) {
        this.template = template;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Only message code 1 is handled; any other what value is ignored.
            case 1:
                int canvasWidth = template.webView.getWidth();
                int canvasHeight = template.webView.getContentHeight();
                float zoom = template.zoom;
                Log.d("AbsPrinterTemplate", "contentWidth is " + canvasWidth + " content height is " + canvasHeight + ", retry time is " + template.pageOffset);
                // 内容尚未排版完成时稍后重试
                if (canvasHeight <= 0 || canvasWidth <= 0) {
                    // At most 8 retries: with pageOffset 0 through 7 another attempt is scheduled,
                    // and at 8 execution falls through even though the size is still zero.
                    if (template.pageOffset < 8) {
                        // 延迟一段时间在进行
                        template.uiHandler.sendEmptyMessageDelayed(1, template.printQuality);
                        // Incremented after scheduling, so the counter records how many delayed
                        // attempts have been queued.
                        template.pageOffset++;
                        return;
                    }
                }

                // 重置重试次数
                template.pageOffset = 0;
                TemplateHolder bridge = template.bridge;
                throw null;
        }
    }
}
