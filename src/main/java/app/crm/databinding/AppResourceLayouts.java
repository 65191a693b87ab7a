package app.crm.databinding;

/**
 * Layout resource ids of the member (crm) screens, dialogs and list items.
 */
public final class AppResourceLayouts {
    /**
     * Each value equals its R.layout id. Resource ids are regenerated on every build, so never
     * persist them; pass or compare them only within one run.
     */
    public static final int activity_coupons_add = R.layout.activity_coupons_add;
    public static final int activity_crm_member = R.layout.activity_crm_member;
    public static final int activity_member_menu = R.layout.activity_member_menu;
    public static final int activity_member_recharge_record = R.layout.activity_member_recharge_record;
    /**
     * Names copy the layout file names as they stand. Renaming or deleting a layout fails
     * compilation here until the constant follows.
     */
    public static final int activity_updata_table = R.layout.activity_updata_table;
    public static final int crm_foods_list = R.layout.crm_foods_list;
    public static final int crm_fragment_xiaofei_data = R.layout.crm_fragment_xiaofei_data;
    public static final int crm_people_love_fragment = R.layout.crm_people_love_fragment;
    public static final int crm_store_list = R.layout.crm_store_list;
    public static final int crm_wx_list = R.layout.crm_wx_list;
    public static final int dialog_diy_recharge_plan = R.layout.dialog_diy_recharge_plan;
    public static final int dialog_member_coupon_modify = R.layout.dialog_member_coupon_modify;
    public static final int dialog_select_coupon = R.layout.dialog_select_coupon;
    public static final int dialog_select_crm_clients = R.layout.dialog_select_crm_clients;
    public static final int dialog_select_kkr = R.layout.dialog_select_kkr;
    public static final int dialog_select_recharge_plan = R.layout.dialog_select_recharge_plan;
    public static final int dropdown_stytle = R.layout.dropdown_stytle;
    public static final int fragment_add_coupon = R.layout.fragment_add_coupon;
    public static final int fragment_card_recharge = R.layout.fragment_card_recharge;
    public static final int fragment_crm_member_data = R.layout.fragment_crm_member_data;
    public static final int fragment_open_card = R.layout.fragment_open_card;
    public static final int fragment_updata_crm_msg = R.layout.fragment_updata_crm_msg;
    public static final int item_coupon = R.layout.item_coupon;
    public static final int item_coupon_modify = R.layout.item_coupon_modify;
    public static final int item_kkr = R.layout.item_kkr;
    public static final int item_member_add_coupon = R.layout.item_member_add_coupon;
    public static final int item_member_clients = R.layout.item_member_clients;
    public static final int item_member_recharge_record = R.layout.item_member_recharge_record;
    public static final int item_recharge_plan = R.layout.item_recharge_plan;
    public static final int layout_crm_xiaofei_msg = R.layout.layout_crm_xiaofei_msg;
    public static final int recyclerview_crm_data = R.layout.recyclerview_crm_data;
}
