package app.debug.list;

import android.content.Intent;
import android.view.View;

import core.debug.util.DebugUtils;

import com.garsalia.debugtool.activity.DebugFileActivity;

/**
 * Opens the tapped file in DebugFileActivity, passing the full path as the "path" extra.
 */
public class FileOpenListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final String path;

    public FileOpenListener(FileListAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context2, DebugFileActivity.class);
        // The adapter holds paths relative to the crash log folder, so the folder is
        // added back here.
        intent.putExtra("path", DebugUtils.DebugState.getCrashDir() + path);
        adapter.context2.startActivity(intent);
    }

}
