/*
 * Downloads files over HTTP with OkGo into the app's internal files directory. It reports
 * progress, success and failure to a listener that must be a DownloadCallback, because each
 * callback casts to that class. getInstance creates one shared instance lazily, and its directory
 * is fixed in the constructor from CommonAppContext. clearDownloads removes the downloaded image
 * folders under that same directory.
 */
package app.dialog;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.dorritor.common.CommonAppContext;

import app.desk.listener.PosUtils;
import app.basedata.task.DownloadCallback;

import java.io.File;

/**
 * 文件下载
 */
public class FileDownloader {
    /**
     * Absolute path of the app files directory, with no trailing separator. Every subpath added to
     * it therefore starts with '/', as the entries in DOWNLOAD_FOLDERS do.
     */
    public String directory;
    public static FileDownloader instance;
    /** The folders under directory that the downloads are saved to. */
    private static final String[] DOWNLOAD_FOLDERS = {"/image/", "/table_image/"};

    /**
     * Any exception thrown while checking the directory counts as "not present", and nothing is
     * deleted. Otherwise each folder in DOWNLOAD_FOLDERS is deleted recursively.
     */
    public void clearDownloads() {
        boolean exists = false;
        try {
            if (new File(directory).exists()) exists = true;
        } catch (Exception ignored) {
        }
        if (exists) for (String folder : DOWNLOAD_FOLDERS) PosUtils.deleteRecursively(new File(directory + folder));
    }

    public void download(String http, String newFile, final DownloadListener listener) {
        final String fileName;
        int indexA = http.lastIndexOf("/");
        // indexB is the string length, so it is never -1. Only indexA decides which branch runs.
        int indexB = http.length();
        if (indexA != -1 && indexB != -1) {
            fileName = http.substring(indexA + 1, indexB);
        } else {
            fileName = null;
        }
        // A retry count of zero means a failed request goes straight to onError, with no further
        // attempts.
        GetRequest get = OkGo.<File>get(http).retryCount(0);
        get.execute(new FileCallback(directory + newFile, fileName) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void downloadProgress(Progress request) {
                super.downloadProgress(request);
                if (null == listener) return;
                float fraction = request.fraction;
                // OkGo's fraction runs from 0 to 1 and is rounded to a whole percent. For example,
                // 0.456 becomes 46.
                int percent = Math.round(fraction * 100);
                ((DownloadCallback) listener).onProgress(percent);
            }

            @Override
            public void onSuccess(Response<File> response) {
                if (null == listener) return;
                // The path is built by plain string concatenation. It matches the file
                // FileCallback writes only if newFile ends with '/'.
                String path = directory + newFile + fileName;
                ((DownloadCallback) listener).onSuccess2(path);
            }

            @Override
            public void onError(Response<File> error) {
                super.onError(error);
                if (null == listener) return;
                // getException returns a Throwable, and it is cast to Exception before being
                // passed on to onFailure.
                Exception exc = (Exception) error.getException();
                ((DownloadCallback) listener).onFailure(exc);
            }
        });
    }

    public FileDownloader() {
        directory = CommonAppContext.instance.getFilesDir().getAbsolutePath();
    }

    /**
     * Checks for null, then checks again under the class lock, so concurrent first calls build the
     * instance only once.
     */
    public static FileDownloader getInstance() {
        if (null == instance) {
            synchronized (FileDownloader.class) {
                if (null == instance) {
                    instance = new FileDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * Declares no methods. The callbacks above reach DownloadCallback's methods only by casting.
     */
    public interface DownloadListener {
    }
}
