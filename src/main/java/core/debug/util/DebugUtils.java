package core.debug.util;

import android.os.Environment;

import com.garsalia.debugtool.view.DebugDialog;

import app.print.config.ConfigStore;

/**
 * State of the debug tool: the one dialog it shows at a time and the folder of the crash logs.
 */
public class DebugUtils {

    public static class DebugState {
        /**
         * The dialog on screen; a new one replaces it only after it is dismissed.
         */
        public static DebugDialog dialog;

        /**
         * The crash log folder: the "path_crash" setting under the external storage folder, with
         * a trailing slash so a file name can follow.
         */
        public static String getCrashDir() {
            // With no "path_crash" setting, the default folder is used.
            Object path = ConfigStore.values.get("path_crash");
            // A configured value is appended as it is, so it must start and end with a slash to
            // give a folder path.
            return Environment.getExternalStorageDirectory().getPath() + (path == null ? "/nornefen/crash/" : path);
        }

        public static void dismissDialog() {
            // Nothing to dismiss before the first dialog is shown.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /**
         * Stores a setting of the tool (kept in ConfigStore's preferences).
         */
        public static void setConfig(String key, String value) {
            ConfigStore.preferences.setValue(key, value);
        }
    }
}
