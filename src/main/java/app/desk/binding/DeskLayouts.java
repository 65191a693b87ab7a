package app.desk.binding;

import com.dorritor.bestech_cloudpos.R;

/**
 * Layouts of the desk and serving-order screens, the ones DataBinderMapper binds.
 */
public final class DeskLayouts {
    /**
     * Each equals its R.layout id. A layout renamed or deleted fails compilation here until the
     * constant follows.
     */
    public static final int activity_dishes_order_operate = R.layout.activity_dishes_order_operate;
    public static final int dialog_desk_select = R.layout.dialog_desk_select;
    public static final int dialog_szqr = R.layout.dialog_szqr;
    public static final int fragment_desk = R.layout.fragment_desk;
    public static final int item_desk = R.layout.item_desk;
    public static final int item_dishes_operate_info = R.layout.item_dishes_operate_info;
    public static final int item_table = R.layout.item_table;
    public static final int layout_bottom_pad = R.layout.layout_bottom_pad;
}
