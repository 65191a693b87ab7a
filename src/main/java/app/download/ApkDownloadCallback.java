/*
 * Downloads an APK through OkGo's FileCallback, shows progress as a whole percentage in the given
 * bar and text, and on success opens the system package installer on the saved file. The listener
 * is called on both success and error, so the caller hears once either way. The install step
 * rebuilds the path from savePath and fileName, not from destFileDir and destFileName, so callers
 * must pass the same location in both pairs.
 */
package app.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.util.ToastUtil;

import app.common.callback.VoidAction;

import java.io.File;

public final class ApkDownloadCallback extends FileCallback {

    public final VoidAction listener;
    public final String savePath;
    public final String fileName;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public ApkDownloadCallback(String destFileDir, String destFileName, VoidAction listener, String savePath, String fileName, ProgressBar progressBar, TextView progressText) {
        super(destFileDir, destFileName);
        this.listener = listener;
        this.savePath = savePath;
        this.fileName = fileName;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    public void downloadProgress(Progress progress) {
        // The fraction runs from 0 to 1 and the cast truncates, so 0.456 becomes 45.
        int percentage = (int) (progress.fraction * 100);
        progressBar.setProgress(percentage);
        progressText.setText(percentage + "%");
    }

    @Override
    public void onSuccess(Response<File> response) {
        listener.call();
        File file = new File(savePath, fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity is started from the application context rather than an activity, which
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(CommonAppContext.instance,
                    CommonAppContext.instance.getPackageName() + ".fileprovider",
                    file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }

        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        CommonAppContext.instance.startActivity(intent);
    }

    @Override
    public void onError(Response<File> response) {
        super.onError(response);
        // The toast starts with the HTTP status code, then the fixed text.
        ToastUtil.show(response.code() + " 无效的下载地址");
        listener.call();
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
        super.onStart(request);

    }


}
