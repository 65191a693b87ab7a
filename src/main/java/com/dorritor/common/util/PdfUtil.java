/*
 * Renders a laid-out View onto a single PDF page on a new background thread and saves it under
 * PATH as fileName.pdf. The callback gets the absolute path only after a successful write, and
 * clearPdf recursively deletes that directory.
 */
package com.dorritor.common.util;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.view.View;

import app.common.callback.ValueCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfUtil
{
    public static final String PATH = FileUtil.getSDCardPath() + "/acmeapp/pdf/";

    public static void clearPdf()
    {
        FileUtil.RecursionDeleteFile(new File(PATH));
    }

    public static void createPdf(View view, String fileName, ValueCallback<String> callback)
    {
        // Uses a margin of 20 on each side.
        createPdf(view, fileName, 20, callback);
    }

    public static void createPdf(final View view, final String fileName, int margin, final ValueCallback<String> callback)
    {
        new Thread(() ->
        {
            PdfDocument document = new PdfDocument();//创建pdf文档对象

            // The page is the view size plus margins. A 300x400 view with margin 20 gives a
            // 340x460 page, leaving 20 on the left, top and right and 40 below.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(view.getWidth() + margin * 2, view.getHeight() + margin * 3, 1).create();//新建一页

            PdfDocument.Page page = document.startPage(pageInfo);

            Canvas canvas = page.getCanvas();

            canvas.translate(margin, margin);

            view.draw(canvas);

            document.finishPage(page);

            String path = PATH + fileName + ".pdf";

            FileUtil.createFile(path);

            File pdfFile = new File(path);

            boolean written = false;
            try (FileOutputStream out = new FileOutputStream(pdfFile))
            {
                // On an IOException the callback is not called with the path.
                document.writeTo(out);
                written = true;
            } catch (IOException e)
            {
                e.printStackTrace();
            }
            document.close();

            if (callback != null && written)
            {
                // The callback runs on this worker thread, not on the caller's thread.
                callback.accept(pdfFile.getAbsolutePath());
            }
        }).start();
    }
}
