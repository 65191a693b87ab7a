/*
 * On long press, opens an operations dialog at the pressed row's position, offering delete and
 * share for one file. Each action builds the absolute path from the crash folder in
 * DebugUtils.DebugState plus the stored relative path. Delete then drops that path from the
 * adapter's list, and share hands the file to a system chooser.
 */
package app.debug.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import core.debug.util.DebugUtils;

import com.garsalia.debugtool.view.DebugDialog;

import app.debug.DebugLayouts;
import app.debug.adapter.Callback;
import app.debug.dialog.DeleteShareDialogCallback;

import java.io.File;

public class FileLongClickListener implements View.OnLongClickListener {
    public final FileListAdapter adapter;
    public final String path;

    public FileLongClickListener(FileListAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }


    @Override
    public boolean onLongClick(View v) {
        // The row's x and y are relative to its parent and are truncated to whole pixels, e.g.
        // 12.7 becomes 12.
        Point position = new Point((int) v.getX(), (int) v.getY());
        Callback deleteAction = () -> {
            String path = DebugUtils.DebugState.getCrashDir() + FileLongClickListener.this.path;
            if (path != null && path != "") {
                File f = new File(path);
                if (f.isFile()) {
                    f.delete();
                }
                f.exists();
            }
            // Removal uses the relative path, the form the adapter holds, and notifyDataSetChanged
            // redraws every row.
            adapter.items.remove(FileLongClickListener.this.path);
            adapter.notifyDataSetChanged();
        };
        Callback shareAction = () -> {
            Context context = adapter.context;
            String path = DebugUtils.DebugState.getCrashDir() + FileLongClickListener.this.path;
            File file = new File(path);
            String msg = "分享文件不存在";
            if (file.exists()) {
                try {
                    //由文件得到uri
                    Uri imageUri = null; //分享的文件Uri
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(context, "com.bestech_storage.fileprovider", file);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //给目标应用一个临时授权
                    } else {
                        imageUri = Uri.fromFile(file);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    }
                    shareIntent.setType("text/plain");
                    // setFlags replaces all earlier flags, so the read grant added above is
                    // cleared here and added again on the next line; NEW_TASK lets startActivity
                    // run from a context that is not an Activity.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(Intent.createChooser(shareIntent, "分享文件"));
                    // Returning skips the toast, which is shown only when the file is missing or
                    // an exception was caught.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg = "分享文件失败!:" + e.getMessage();
                }
            }
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

        };

        // Called before a new dialog is stored in DebugUtils.DebugState.dialog.
        DebugUtils.DebugState.dismissDialog();
        DebugUtils.DebugState.dialog = new DebugDialog().setLayout(DebugLayouts.dialog_operate)
                .setCancelable(true)
                .setPosition(position)
                .apply(new DeleteShareDialogCallback(deleteAction, shareAction)).buildTopDialog().show();
        // Returning true consumes the long press, so the tap listener does not also open the file.
        return true;
    }



}
