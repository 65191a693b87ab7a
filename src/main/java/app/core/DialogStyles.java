package app.core;

import com.dorritor.bestech_cloudpos.R;

/** The dialog themes of MyDialog and EasyDialog. */
public final class DialogStyles {

    /**
     * Each equals its R.style id, for use as a dialog theme.
     */
    public static final int CustomDialog = R.style.CustomDialog;
    public static final int EasyDialog = R.style.EasyDialog;
    public static final int EasyDialog_fore = R.style.EasyDialog_fore;
    public static final int kc_Dialog = R.style.kc_Dialog;
}
