package com.garsalia.debugtool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.dorritor.common.CommonAppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;

import app.debug.DebugIds;
import app.print.config.ConfigStore;
import core.debug.util.DebugUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class DebugMainActivityTest {

    /** Lists the crash logs, opens one, shares it and then deletes it through the long-press dialog. */
    @Test
    public void listOpenShareAndDeleteALog() throws Exception {
        // The config store is initialised before the crash path is set, and the crash directory is
        // taken from that path.
        ConfigStore.getInstance(RuntimeEnvironment.getApplication()).init();
        ConfigStore.preferences.setValue("path_crash", "/nornefen/crash/");
        File dir = new File(DebugUtils.DebugState.getCrashDir());
        // The directory may not exist yet in the test's file system.
        dir.mkdirs();
        try (FileWriter out = new FileWriter(new File(dir, "crash-1.log"))) {
            out.write("line one\nline two");
        }

        DebugMainActivity main = Robolectric.buildActivity(DebugMainActivity.class).setup().get();
        RecyclerView list = main.recyclerView;
        // Measuring and laying out the list makes it create view holders. Without this,
        // findViewHolderForAdapterPosition finds none.
        list.measure(0, 0);
        list.layout(0, 0, 800, 1200);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("crash-1.log", ((TextView) row.itemView.findViewById(DebugIds.tv_log_name)).getText().toString());

        row.itemView.performClick();
        // The tap starts the file screen. Its intent is fed to a new file activity built here.
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        DebugFileActivity file = Robolectric.buildActivity(DebugFileActivity.class, open).setup().get();
        // The shown text has a newline after every line, including the last, which the file itself
        // lacks.
        assertEquals("line one\nline two\n", ((TextView) file.findViewById(DebugIds.tv_data)).getText().toString());

        row.itemView.performLongClick();
        // Idling the main looper lets the long-press dialog come up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(DebugIds.btn_share).performClick();
        // Sharing goes through a chooser started from the application. The actual send intent sits
        // in EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("crash-1.log"));

        // The share closed nothing the test relies on. A second long press opens a fresh dialog
        // for the delete.
        row.itemView.performLongClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(DebugIds.btn_delete).performClick();
        // Deleting removes the file and also empties the list.
        assertFalse(new File(dir, "crash-1.log").exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
