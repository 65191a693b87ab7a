package app.debug;

import com.dorritor.bestech_cloudpos.R;

/**
 * Layouts of the debug tool: the log list, the log viewer, a list row and its two dialogs.
 */
public final class DebugLayouts {
    /**
     * Each equals its R.layout id, regenerated each build; never persist these.
     */
    public static final int activity_debug_file = R.layout.activity_debug_file;
    public static final int activity_debug_main = R.layout.activity_debug_main;
    public static final int dialog_input = R.layout.dialog_input;
    public static final int dialog_operate = R.layout.dialog_operate;
    public static final int item_crash_file = R.layout.item_crash_file;
}
