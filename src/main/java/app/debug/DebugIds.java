package app.debug;

import com.dorritor.bestech_cloudpos.R;

/**
 * View ids of the debug tool's screens and dialogs.
 */
public final class DebugIds {
    /**
     * An id used in several layouts has one value here. Which view it finds depends on the root
     * searched.
     */
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_delete = R.id.btn_delete;
    public static final int btn_enter = R.id.btn_enter;
    public static final int btn_setting = R.id.btn_setting;
    public static final int btn_share = R.id.btn_share;
    public static final int et_input = R.id.et_input;
    public static final int rcy_data = R.id.rcy_data;
    public static final int tv_data = R.id.tv_data;
    public static final int tv_log_name = R.id.tv_log_name;
}
