/*
 * Holds a flat table of named int constants, one per drawable name, with no methods and no state
 * beyond these values. Every value shares the leading hex digits 0x7f08, and no two fields share a
 * value. If the fields are read as one list sorted by value, the names fall in ascending
 * character-code order. The first long run of fields ascends and leaves holes in the numbering,
 * and each short field after that run fills one of those holes.
 */
package app.res2;

/**
 * The class is final, so it cannot be subclassed. Every field is static, final and set from an int
 * literal, which makes each one a compile-time constant. Java copies such constants into the class
 * files of any code that reads them, so a changed value reaches that code only when it is
 * recompiled too. Because they are constants, the fields can also serve as case labels in a
 * switch.
 */
public final class DrawableRes {
    /**
     * The lowest value in the table is 0x7f080007. From this field through avd_show_password, the
     * values rise by exactly one per field, from 0x07 up to 0x5e, which is 88 fields with no hole.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * The suffixes _000 and _015 are both padded to three digits, so their text order matches
     * their numeric order: _000 gets 0x7f08000c and _015 gets 0x7f08000d.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * As with the check and radio frames above, the five-digit suffixes _00001 and _00012 sort the
     * same way as text and as numbers, giving 0x7f080014 and 0x7f080015.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    public static final int abc_vector_test = 0x7f08005c;
    public static final int avd_hide_password = 0x7f08005d;
    public static final int avd_show_password = 0x7f08005e;
    /**
     * bb_bg at 0x7f08005f follows on directly from avd_show_password at 0x7f08005e. The first hole
     * in the numbering comes after bg_et_unenable.
     */
    public static final int bb_bg = 0x7f08005f;
    public static final int bg_btn_gray = 0x7f080060;
    public static final int bg_btn_right = 0x7f080061;
    public static final int bg_btn_selected = 0x7f080062;
    public static final int bg_btn_unselected = 0x7f080063;
    public static final int bg_card_1 = 0x7f080064;
    public static final int bg_cb_btn = 0x7f080065;
    public static final int bg_date = 0x7f080066;
    public static final int bg_et = 0x7f080067;
    public static final int bg_et_member_search = 0x7f080068;
    public static final int bg_et_member_search_white = 0x7f080069;
    public static final int bg_et_member_unenable = 0x7f08006a;
    public static final int bg_et_search = 0x7f08006b;
    public static final int bg_et_search_white = 0x7f08006c;
    public static final int bg_et_unenable = 0x7f08006d;
    /**
     * The value jumps here from 0x7f08006d to 0x7f08006f. The skipped 0x7f08006e belongs to
     * bg_gray near the end of the class, whose name sorts between bg_et_unenable and
     * bg_keyboard_selector because g falls between e and k.
     */
    public static final int bg_keyboard_selector = 0x7f08006f;
    public static final int bg_pc_menu = 0x7f080070;
    public static final int bg_print = 0x7f080071;
    public static final int bg_rect_r5 = 0x7f080072;
    public static final int bg_select_cai = 0x7f080073;
    public static final int bg_spinner_normal = 0x7f080074;
    public static final int bg_table = 0x7f080075;
    public static final int bg_tip = 0x7f080076;
    public static final int bg_title_top = 0x7f080077;
    public static final int bg_toast = 0x7f080078;
    public static final int bg_yima_zf = 0x7f080079;
    public static final int bg_ym_bz = 0x7f08007a;
    /**
     * bg_ym_h at 0x7f08007d skips 0x7b and 0x7c, which go to bg_ym_coupon and bg_ym_coupon_off
     * below. "coupon" sorts after "bz" and before "h".
     */
    public static final int bg_ym_h = 0x7f08007d;
    /**
     * bgg comes after every bg_ name because the underscore, 0x5f, sorts before the letter g,
     * 0x67.
     */
    public static final int bgg = 0x7f08007e;
    public static final int bj = 0x7f08007f;
    public static final int btn_bg = 0x7f080080;
    public static final int btn_bg_circle = 0x7f080081;
    public static final int btn_check = 0x7f080082;
    public static final int btn_check_dengjiao = 0x7f080083;
    public static final int btn_check_selector = 0x7f080084;
    /**
     * The btn_checkbox_ names follow btn_check_selector for the same reason as bgg: after the
     * shared prefix "btn_check", the underscore sorts before b.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080085;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080086;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080087;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080088;
    public static final int btn_discount_selector = 0x7f080089;
    public static final int btn_left = 0x7f08008a;
    public static final int btn_radio_off_mtrl = 0x7f08008b;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008c;
    public static final int btn_radio_on_mtrl = 0x7f08008d;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008e;
    public static final int btn_right = 0x7f08008f;
    public static final int btn_switch = 0x7f080090;
    public static final int button_bg = 0x7f080091;
    public static final int button_bg_pring = 0x7f080092;
    public static final int button_bz_bg = 0x7f080093;
    public static final int button_dilog = 0x7f080094;
    /**
     * button_order_bg at 0x7f080096 skips 0x95. button_js further down takes 0x95, since "js"
     * sorts between "dilog" and "order".
     */
    public static final int button_order_bg = 0x7f080096;
    public static final int button_user_coupon = 0x7f080097;
    public static final int cb_check_selector = 0x7f080098;
    public static final int chk_agee_provision_background = 0x7f080099;
    /**
     * circle_tc_dedede at 0x7f08009b and circle_tc_yello at 0x7f08009d leave 0x9a and 0x9c open.
     * circle_red takes 0x9a, because "circle_r" sorts before "circle_t". circle_tc_huang takes
     * 0x9c, because h falls between d and y.
     */
    public static final int circle_tc_dedede = 0x7f08009b;
    public static final int circle_tc_yello = 0x7f08009d;
    public static final int crm_edt_layout = 0x7f08009e;
    public static final int cv_bg_material = 0x7f08009f;
    public static final int design_bottom_navigation_item_background = 0x7f0800a0;
    public static final int design_fab_background = 0x7f0800a1;
    public static final int design_ic_visibility = 0x7f0800a2;
    public static final int design_ic_visibility_off = 0x7f0800a3;
    public static final int design_password_eye = 0x7f0800a4;
    public static final int design_snackbar_background = 0x7f0800a5;
    public static final int dialog_bg_white = 0x7f0800a6;
    public static final int dialog_button_delete = 0x7f0800a7;
    public static final int dialog_button_ok = 0x7f0800a8;
    public static final int dilong_title = 0x7f0800a9;
    public static final int dot_line = 0x7f0800aa;
    public static final int download_bg = 0x7f0800ab;
    public static final int drawable_bg_normal = 0x7f0800ac;
    public static final int drawable_bill_state = 0x7f0800ad;
    public static final int drawable_btn = 0x7f0800ae;
    public static final int drawable_btn_blue = 0x7f0800af;
    public static final int drawable_btn_func = 0x7f0800b0;
    public static final int drawable_btn_gray = 0x7f0800b1;
    public static final int drawable_btn_red = 0x7f0800b2;
    public static final int drawable_btn_white = 0x7f0800b3;
    public static final int drawable_cb_today = 0x7f0800b4;
    public static final int drawable_circle = 0x7f0800b5;
    public static final int drawable_rd_l = 0x7f0800b6;
    public static final int drawable_rd_r = 0x7f0800b7;
    public static final int drawable_tag = 0x7f0800b8;
    /**
     * drawable_tag_gray at 0x7f0800ba and drawable_tag_item at 0x7f0800bc leave holes at 0xb9 and
     * 0xbb. drawable_tag_cxj and drawable_tag_hyj fill those holes below, by the letter order c <
     * g < h < i.
     */
    public static final int drawable_tag_gray = 0x7f0800ba;
    public static final int drawable_tag_item = 0x7f0800bc;
    public static final int drawable_tip = 0x7f0800bd;
    public static final int eat_bg = 0x7f0800be;
    public static final int eat_bg_discount = 0x7f0800bf;
    public static final int eat_bg_two = 0x7f0800c0;
    public static final int flashlight = 0x7f0800c1;
    public static final int flashlight_off = 0x7f0800c2;
    public static final int food_updata = 0x7f0800c3;
    public static final int get_pc_button = 0x7f0800c4;
    /**
     * ic_clock_black_24dp starts at 0x7f0800c7, after get_pc_button at 0xc4. holo_light_frame and
     * holo_light_frame_kc take 0xc5 and 0xc6, since "ho" falls between "ge" and "ic".
     */
    public static final int ic_clock_black_24dp = 0x7f0800c7;
    public static final int ic_keyboard_black_24dp = 0x7f0800c8;
    public static final int ic_launcher = 0x7f0800c9;
    public static final int ic_launcher_background = 0x7f0800ca;
    public static final int ic_launcher_foreground = 0x7f0800cb;
    public static final int ic_mtrl_checked_circle = 0x7f0800cc;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800cd;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800ce;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800cf;
    /**
     * icon_setting follows every ic_ name because the underscore sorts before the letter o.
     */
    public static final int icon_setting = 0x7f0800d0;
    public static final int item_bg = 0x7f0800d1;
    public static final int item_bg_selected = 0x7f0800d2;
    public static final int item_bg_unselected = 0x7f0800d3;
    public static final int kc_dialog_bg = 0x7f0800d4;
    public static final int kc_order_bg = 0x7f0800d5;
    public static final int kc_order_bg_ok = 0x7f0800d6;
    public static final int kc_search_bg = 0x7f0800d7;
    public static final int key_ok_bg = 0x7f0800d8;
    public static final int key_space_bg = 0x7f0800d9;
    public static final int layout_bg_top = 0x7f0800da;
    public static final int left_view_bg = 0x7f0800db;
    public static final int login_bg = 0x7f0800dc;
    public static final int login_button = 0x7f0800dd;
    public static final int login_edt_bg = 0x7f0800de;
    public static final int main_top = 0x7f0800df;
    public static final int material_cursor_drawable = 0x7f0800e0;
    public static final int material_ic_calendar_black_24dp = 0x7f0800e1;
    public static final int material_ic_clear_black_24dp = 0x7f0800e2;
    public static final int material_ic_edit_black_24dp = 0x7f0800e3;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800e4;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0800e5;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0800e6;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800e7;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0800e8;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0800e9;
    /**
     * The values jump here from 0x7f0800e9 to 0x7f0800ee, so no field holds 0xea through 0xed.
     * Adding an offset to one field's value does not reliably give the value of the next name.
     */
    public static final int mtrl_dialog_background = 0x7f0800ee;
    public static final int mtrl_dropdown_arrow = 0x7f0800ef;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0800f0;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0800f1;
    public static final int mtrl_ic_cancel = 0x7f0800f2;
    public static final int mtrl_ic_error = 0x7f0800f3;
    public static final int mtrl_popupmenu_background = 0x7f0800f4;
    public static final int mtrl_popupmenu_background_dark = 0x7f0800f5;
    public static final int mtrl_tabs_default_indicator = 0x7f0800f6;
    public static final int navigation_empty_icon = 0x7f0800f7;
    public static final int notification_action_background = 0x7f0800f8;
    public static final int notification_bg = 0x7f0800f9;
    public static final int notification_bg_low = 0x7f0800fa;
    public static final int notification_bg_low_normal = 0x7f0800fb;
    public static final int notification_bg_low_pressed = 0x7f0800fc;
    public static final int notification_bg_normal = 0x7f0800fd;
    public static final int notification_bg_normal_pressed = 0x7f0800fe;
    public static final int notification_icon_background = 0x7f0800ff;
    public static final int notification_template_icon_bg = 0x7f080100;
    public static final int notification_template_icon_low_bg = 0x7f080101;
    public static final int notification_tile_bg = 0x7f080102;
    public static final int notify_panel_notification_icon_bg = 0x7f080103;
    /**
     * pc_bt_del at 0x7f080107 follows notify_panel_notification_icon_bg at 0x103. The three
     * order_type_ fields below take 0x104 to 0x106, since "or" sorts between "no" and "pc".
     */
    public static final int pc_bt_del = 0x7f080107;
    public static final int pc_bt_print = 0x7f080108;
    public static final int pc_bt_uesr = 0x7f080109;
    public static final int permission_button = 0x7f08010a;
    public static final int premission_radio_button = 0x7f08010b;
    public static final int progressbar = 0x7f08010c;
    public static final int radio_button = 0x7f08010d;
    public static final int rcy_divider = 0x7f08010e;
    public static final int register_bg = 0x7f08010f;
    /**
     * scan_line at 0x7f080111 follows register_bg at 0x10f, and no field in the class holds 0x110.
     */
    public static final int scan_line = 0x7f080111;
    public static final int scan_wechatline = 0x7f080112;
    public static final int scanqq = 0x7f080113;
    public static final int search_bg = 0x7f080114;
    public static final int select_checkbox = 0x7f080115;
    public static final int select_et_member = 0x7f080116;
    public static final int select_radio = 0x7f080117;
    public static final int selector_radiobutton = 0x7f080118;
    public static final int shape_dialog_bg = 0x7f080119;
    public static final int sp_bg = 0x7f08011a;
    /**
     * tablayout_bg at 0x7f080121 follows sp_bg at 0x11a. The six tabke_ fields below take 0x11b to
     * 0x120 because "tabk" sorts before "tabl".
     */
    public static final int tablayout_bg = 0x7f080121;
    public static final int tablayout_bg_bottom = 0x7f080122;
    /**
     * table_title at 0x7f080124 skips 0x123, which tablayout_divider_vertical takes. That name
     * sorts here for two reasons: "tablayout_b" comes before "tablayout_d", and "tabla" comes
     * before "table" because a sorts before e.
     */
    public static final int table_title = 0x7f080124;
    public static final int tchc_item_bag = 0x7f080125;
    public static final int test_custom_background = 0x7f080126;
    public static final int text_back = 0x7f080127;
    public static final int tooltip_frame_dark = 0x7f080128;
    public static final int tooltip_frame_light = 0x7f080129;
    public static final int tv_bg_black = 0x7f08012a;
    public static final int tv_bg_gray = 0x7f08012b;
    public static final int tv_bg_white = 0x7f08012c;
    public static final int union_table_bg = 0x7f08012d;
    public static final int union_table_set_bg = 0x7f08012e;
    public static final int updata_button = 0x7f08012f;
    /**
     * user_coupon_edt_bg holds 0x7f080130, the highest value in the class. Values are unique
     * across both groups of fields, so any new value has to differ from every value here, not just
     * from the neighbouring ones.
     */
    public static final int user_coupon_edt_bg = 0x7f080130;

    /**
     * From here on, the fields sit out of value order, each separated by a blank line. Every one
     * of them fills a hole in the run above, and when merged with that run the values keep the
     * same name order. Code that sorts or searches by value has to take both groups into account.
     */
    public static final int bg_gray = 0x7f08006e;

    public static final int bg_ym_coupon = 0x7f08007b;

    /**
     * bg_ym_coupon_off is one above bg_ym_coupon. It has the same prefix plus the extra "_off",
     * and a longer name with the same prefix sorts after the shorter one.
     */
    public static final int bg_ym_coupon_off = 0x7f08007c;

    public static final int button_js = 0x7f080095;

    public static final int circle_red = 0x7f08009a;

    public static final int circle_tc_huang = 0x7f08009c;

    public static final int drawable_tag_cxj = 0x7f0800b9;

    public static final int drawable_tag_hyj = 0x7f0800bb;

    public static final int holo_light_frame = 0x7f0800c5;

    /**
     * Like bg_ym_coupon_off, holo_light_frame_kc extends its neighbour's name and so takes the
     * next value, 0x7f0800c6 after 0x7f0800c5.
     */
    public static final int holo_light_frame_kc = 0x7f0800c6;

    public static final int order_type_c = 0x7f080104;

    /**
     * The order_type_ values follow their final letters, c < d < j, giving 0x104, 0x105 and 0x106.
     */
    public static final int order_type_d = 0x7f080105;

    public static final int order_type_j = 0x7f080106;

    public static final int tabke_cs = 0x7f08011b;

    /**
     * tabke_kaitai at 0x7f08011c sits between tabke_cs at 0x11b and tabke_kt at 0x11d, because
     * "ka" sorts before "kt".
     */
    public static final int tabke_kaitai = 0x7f08011c;

    public static final int tabke_kt = 0x7f08011d;

    /**
     * tabke_qt, tabke_yd and tabke_yj take 0x11e, 0x11f and 0x120, closing the hole that ends just
     * below tablayout_bg at 0x121.
     */
    public static final int tabke_qt = 0x7f08011e;

    public static final int tabke_yd = 0x7f08011f;

    public static final int tabke_yj = 0x7f080120;

    /**
     * This is the last field in the class but not the highest value. user_coupon_edt_bg, at
     * 0x7f080130, is higher.
     */
    public static final int tablayout_divider_vertical = 0x7f080123;
}
