/*
 * Starts a file download from an AsyncTask worker thread. doInBackground hands url and fileName to
 * the shared FileDownloader, wrapped in a DownloadCallback that holds this task. It returns null
 * once the request has been handed to OkGo, so the saved path reaches the caller only through
 * listener.onResult.
 */
package app.basedata.task;

import android.os.AsyncTask;

import app.dialog.FileDownloader;

/**
 * 文件下载异步任务类
 */
public class DownloadTask extends AsyncTask
{
  public String url;
  public String fileName;
  /**
   * May be null. DownloadCallback checks for null before it calls onResult.
   */
  public ResultCallback listener;

    public DownloadTask(String url, String fileName, ResultCallback listener) {
        this.url = url;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        // fileName is passed as FileDownloader's newFile argument. That argument is added to the
        // files directory to form the target folder.
        FileDownloader.getInstance().download(url, fileName, new DownloadCallback(DownloadTask.this));

        return null;
    }
    public interface ResultCallback
    {
        void onResult(String path);
    }
}
