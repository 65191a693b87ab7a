/*
 * Passes a finished download back to the DownloadTask that started it. On success the saved path
 * is logged at error level and then given to the task's listener if one is set. Progress and
 * failure reports do nothing.
 */
package app.basedata.task;

import com.dorritor.common.util.LOG;

import app.dialog.FileDownloader;

/**
 * 文件下载回调类
 */
public class DownloadCallback implements FileDownloader.DownloadListener {
    /**
     * The task whose listener gets the result. It is read only when a download succeeds.
     */
    public final DownloadTask task;

    public void onProgress(int progress) {

    }

    public void onFailure(Exception e) {

    }

    /**
     * FileDownloader casts its listener to this class and calls this method with directory +
     * newFile + fileName. A null task.listener is skipped without error.
     */
    public void onSuccess2(String path) {
        LOG.error(path);
        if (null != task.listener) task.listener.onResult(path);
    }

    public DownloadCallback(DownloadTask task) {
        this.task=task;
    }
}
