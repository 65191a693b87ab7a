/*
 * Lists the crash-log directory in a RecyclerView and offers a settings button that opens an input
 * dialog. initData binds the list, shows the button and calls loadFiles, which builds a
 * FileListAdapter from the directory's file names in reversed listing order. initListener wires
 * the button to replace the dialog held in the shared DebugUtils.DebugState.dialog slot with a new
 * centered one, seeded with the configured crash path and a MainActivityRef to this activity.
 * reload lets outside code rerun loadFiles to refresh the list.
 */
package com.garsalia.debugtool.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.debug.util.DebugUtils;

import com.garsalia.debugtool.base.BaseActivity;
import com.garsalia.debugtool.view.DebugDialog;

import app.debug.main.MainActivityRef;
import app.debug.list.FileListAdapter;
import app.debug.dialog.EditDialogCallback;
import app.print.config.ConfigStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DebugMainActivity extends BaseActivity {
    public RecyclerView recyclerView;

    /**
     * A new adapter and layout manager are set on every call, so the list is replaced rather than
     * appended to.
     */
    public final void loadFiles() {
        FileListAdapter mAdatper;
        File[] files = null;
        String path = DebugUtils.DebugState.getCrashDir();
        /* log file dir*/
        File f = new File(path);
        // Creating a missing directory lets listFiles return an empty array for it instead of
        // null.
        if (!f.exists()) {
            f.mkdirs();
        }
        List<String> names = null;
        // listFiles returns null when the path is not a directory or cannot be read. names then
        // is an empty list.
        if ((files = f.listFiles()) == null) {
            Log.e("error", "空目录");
            names = new ArrayList<String>();
        } else {
            names = new ArrayList<String>();
            for (int i = 0; i < files.length; i++) {
                names.add(files[i].getName());
            }
        }
        // File.listFiles gives no guaranteed order, so this flips whatever order the file system
        // returned rather than sorting by name or date.
        Collections.reverse(names);
        mAdatper = new FileListAdapter(this, names, app.debug.DebugLayouts.item_crash_file);
        recyclerView.setAdapter(mAdatper);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {
        findViewById(app.debug.DebugIds.btn_setting).setOnClickListener(v -> {
            // The crash path stored in ConfigStore under "path_crash" seeds the edit dialog.
            String crashPath = (String) ConfigStore.values.get("path_crash");
            // 先关闭上一个弹窗
            DebugDialog previous = DebugUtils.DebugState.dialog;
            // Only one debug dialog is tracked at a time, so the old one is closed before its slot
            // is overwritten.
            if (previous != null) {
                previous.dismiss();
            }
            DebugUtils.DebugState.dialog = null;
            // Order matters: setLayout inflates the view that apply configures, and
            // buildCenteredDialog must create the Dialog before show uses it.
            DebugUtils.DebugState.dialog = new DebugDialog().setLayout(app.debug.DebugLayouts.dialog_input).setCancelable(true).apply(new EditDialogCallback(crashPath, new MainActivityRef(this))).buildCenteredDialog().show();
        });
    }

    @Override
    public int getLayoutId() {
        return app.debug.DebugLayouts.activity_debug_main;
    }

    @Override
    public void initData() {
        // recyclerView must be assigned before loadFiles, which sets its adapter.
        recyclerView = findViewById(app.debug.DebugIds.rcy_data);
        findViewById(app.debug.DebugIds.btn_setting).setVisibility(View.VISIBLE);
        loadFiles();
    }

    public static void reload(DebugMainActivity activity) {
        activity.loadFiles();
    }

}
