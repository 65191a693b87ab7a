package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * A stand-in for OkGo's file download callback: writes the answer's body to destFileDir/destFileName
 * (the url's last segment where no name is given), reporting progress on the main looper.
 */
public abstract class FileCallback extends AbsCallback<File> {
    public final String destFileDir;
    public final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws IOException {
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            // Here the name comes only from the url's last segment; OkGo first looks at the
            // Content-Disposition header.
            name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        }
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, name);
        ResponseBody body = response.body();
        final Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                if (progress.totalSize > 0) {
                    final Progress now = new Progress();
                    now.currentSize = progress.currentSize;
                    now.totalSize = progress.totalSize;
                    now.fraction = (float) now.currentSize / now.totalSize;
                    OkGo.getInstance().delivery.post(() -> downloadProgress(now));
                }
            }
        }
        return file;
    }
}
