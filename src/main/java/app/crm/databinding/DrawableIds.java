/*
 * Holds a flat table of named int constants so other code can refer to each number by name instead
 * of writing it out. Every value lies between 2131230727 and 2131231024, and the values rise
 * strictly in declaration order, with gaps where numbers are skipped. Most fields have an
 * initializer and so are compile-time constants that javac copies into each class that reads them.
 * Three are blank finals that the static block at the end assigns when the class is initialized.
 * There are no methods, so the only state is these fixed values, which nothing changes after
 * initialization.
 */
package app.crm.databinding;

/**
 * Final, so it cannot be subclassed. All members are static, so reading a value needs no instance.
 */
public final class DrawableIds {
    /**
     * Start of the abc_ block. Its 86 fields, from here through abc_vector_test, take consecutive
     * values with no gap: 2131230812 - 2131230727 + 1 = 86. Because these are compile-time
     * constants, changing a number here only reaches another class once that class is recompiled,
     * since the old value was inlined there.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * The gap-free run continues past the abc_ prefix. avd_hide_password is 2131230813, one above
     * abc_vector_test, and each following field through bg_btn_right adds one, ending at
     * 2131230817.
     */
    public static final int avd_hide_password = 2131230813;
    public static final int avd_show_password = 2131230814;
    public static final int bb_bg = 2131230815;
    public static final int bg_btn_gray = 2131230816;
    /**
     * ResourceIds also has a field named bg_btn_right, with the value 2131558419. The same simple
     * name therefore stands for two different numbers, and a use must name the class to get the
     * intended one.
     */
    public static final int bg_btn_right = 2131230817;
    /**
     * First gap in the sequence: bg_card_1 is 2131230820, three above bg_btn_right's 2131230817,
     * so 2131230818 and 2131230819 belong to no field here. Because of gaps like this, a field's
     * value cannot be worked out from its position in the list.
     */
    public static final int bg_card_1 = 2131230820;
    public static final int bg_cb_btn = 2131230821;
    public static final int bg_et = 2131230823;
    public static final int bg_et_member_search = 2131230824;
    public static final int bg_et_member_search_white = 2131230825;
    public static final int bg_et_member_unenable = 2131230826;
    public static final int bg_et_search = 2131230827;
    public static final int bg_et_search_white = 2131230828;
    public static final int bg_et_unenable = 2131230829;
    public static final int bg_gray = 2131230830;
    public static final int bg_keyboard_selector = 2131230831;
    public static final int bg_print = 2131230833;
    public static final int bg_rect_r5 = 2131230834;
    public static final int bg_select_cai = 2131230835;
    public static final int bg_spinner_normal = 2131230836;
    public static final int bg_tip = 2131230838;
    public static final int bg_title_top = 2131230839;
    public static final int bg_toast = 2131230840;
    /**
     * bgg jumps to 2131230846 from bg_toast's 2131230840, leaving 2131230841 through 2131230845
     * unused in this class.
     */
    public static final int bgg = 2131230846;
    public static final int bj = 2131230847;
    public static final int btn_bg = 2131230848;
    public static final int btn_bg_circle = 2131230849;
    public static final int btn_check = 2131230850;
    public static final int btn_check_selector = 2131230852;
    public static final int btn_checkbox_checked_mtrl = 2131230853;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230854;
    public static final int btn_checkbox_unchecked_mtrl = 2131230855;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230856;
    public static final int btn_left = 2131230858;
    public static final int btn_radio_off_mtrl = 2131230859;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230860;
    public static final int btn_radio_on_mtrl = 2131230861;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230862;
    public static final int btn_right = 2131230863;
    public static final int btn_switch = 2131230864;
    public static final int button_bg = 2131230865;
    public static final int button_dilog = 2131230868;
    public static final int button_js = 2131230869;
    public static final int button_user_coupon = 2131230871;
    public static final int cb_check_selector = 2131230872;
    public static final int crm_edt_layout = 2131230878;
    public static final int cv_bg_material = 2131230879;
    /**
     * From here through dilong_title, ten fields take the consecutive values 2131230880 to
     * 2131230889. The run breaks at download_bg, which is 2131230891.
     */
    public static final int design_bottom_navigation_item_background = 2131230880;
    public static final int design_fab_background = 2131230881;
    public static final int design_ic_visibility = 2131230882;
    public static final int design_ic_visibility_off = 2131230883;
    public static final int design_password_eye = 2131230884;
    public static final int design_snackbar_background = 2131230885;
    public static final int dialog_bg_white = 2131230886;
    public static final int dialog_button_delete = 2131230887;
    public static final int dialog_button_ok = 2131230888;
    public static final int dilong_title = 2131230889;
    public static final int download_bg = 2131230891;
    public static final int drawable_bg_normal = 2131230892;
    public static final int drawable_btn = 2131230894;
    public static final int drawable_btn_blue = 2131230895;
    public static final int drawable_btn_func = 2131230896;
    public static final int drawable_rd_l = 2131230902;
    public static final int drawable_rd_r = 2131230903;
    public static final int drawable_tag = 2131230904;
    public static final int drawable_tag_item = 2131230908;
    public static final int drawable_tip = 2131230909;
    public static final int eat_bg = 2131230910;
    public static final int eat_bg_discount = 2131230911;
    public static final int eat_bg_two = 2131230912;
    public static final int flashlight = 2131230913;
    public static final int flashlight_off = 2131230914;
    public static final int food_updata = 2131230915;
    public static final int get_pc_button = 2131230916;
    public static final int holo_light_frame = 2131230917;
    public static final int holo_light_frame_kc = 2131230918;
    public static final int ic_clock_black_24dp = 2131230919;
    public static final int ic_keyboard_black_24dp = 2131230920;
    /**
     * ResourceIds declares its own ic_launcher with the value 2131558488. Statically importing
     * this name from both classes would make unqualified uses ambiguous and fail to compile, so
     * qualify it with the class.
     */
    public static final int ic_launcher = 2131230921;
    public static final int ic_launcher_background = 2131230922;
    public static final int ic_launcher_foreground = 2131230923;
    public static final int ic_mtrl_checked_circle = 2131230924;
    public static final int ic_mtrl_chip_checked_black = 2131230925;
    public static final int ic_mtrl_chip_checked_circle = 2131230926;
    public static final int ic_mtrl_chip_close_circle = 2131230927;
    public static final int icon_setting = 2131230928;
    /**
     * Blank final: it is declared without a value and assigned 2131230930 in the static block
     * below. Java requires exactly one assignment there. Because it lacks a constant initializer,
     * it is not a compile-time constant: it cannot be a switch case label, it is not inlined into
     * readers, and the first read triggers this class's static initialization. Its value still
     * keeps the ascending order, falling between icon_setting (2131230928) and kc_dialog_bg
     * (2131230932).
     */
    public static final int item_bg_selected;
    /**
     * Treated the same way as item_bg_selected, and gets the next value, 2131230931, from the
     * static block.
     */
    public static final int item_bg_unselected;
    public static final int kc_dialog_bg = 2131230932;
    public static final int kc_search_bg = 2131230935;
    public static final int key_ok_bg = 2131230936;
    public static final int key_space_bg = 2131230937;
    public static final int layout_bg_top = 2131230938;
    public static final int login_button = 2131230941;
    public static final int login_edt_bg = 2131230942;
    public static final int material_cursor_drawable = 2131230944;
    public static final int material_ic_calendar_black_24dp = 2131230945;
    public static final int material_ic_clear_black_24dp = 2131230946;
    public static final int material_ic_edit_black_24dp = 2131230947;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230948;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230949;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230950;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230951;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230952;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230953;
    /**
     * mtrl_dialog_background is 2131230958, so 2131230954 to 2131230957 go unused after
     * material_ic_menu_arrow_up_black_24dp's 2131230953.
     */
    public static final int mtrl_dialog_background = 2131230958;
    public static final int mtrl_dropdown_arrow = 2131230959;
    public static final int mtrl_ic_arrow_drop_down = 2131230960;
    public static final int mtrl_ic_arrow_drop_up = 2131230961;
    public static final int mtrl_ic_cancel = 2131230962;
    public static final int mtrl_ic_error = 2131230963;
    public static final int mtrl_popupmenu_background = 2131230964;
    public static final int mtrl_popupmenu_background_dark = 2131230965;
    public static final int mtrl_tabs_default_indicator = 2131230966;
    /**
     * From navigation_empty_icon through notify_panel_notification_icon_bg, thirteen fields take
     * the consecutive values 2131230967 to 2131230979.
     */
    public static final int navigation_empty_icon = 2131230967;
    public static final int notification_action_background = 2131230968;
    public static final int notification_bg = 2131230969;
    public static final int notification_bg_low = 2131230970;
    public static final int notification_bg_low_normal = 2131230971;
    public static final int notification_bg_low_pressed = 2131230972;
    public static final int notification_bg_normal = 2131230973;
    public static final int notification_bg_normal_pressed = 2131230974;
    public static final int notification_icon_background = 2131230975;
    public static final int notification_template_icon_bg = 2131230976;
    public static final int notification_template_icon_low_bg = 2131230977;
    public static final int notification_tile_bg = 2131230978;
    public static final int notify_panel_notification_icon_bg = 2131230979;
    /**
     * permission_button is 2131230986, so 2131230980 through 2131230985 are skipped after the
     * consecutive run that ends just above.
     */
    public static final int permission_button = 2131230986;
    public static final int premission_radio_button = 2131230987;
    public static final int progressbar = 2131230988;
    public static final int rcy_divider = 2131230990;
    public static final int register_bg = 2131230991;
    public static final int scan_line = 2131230993;
    public static final int scan_wechatline = 2131230994;
    public static final int scanqq = 2131230995;
    public static final int search_bg = 2131230996;
    public static final int select_checkbox = 2131230997;
    public static final int select_et_member = 2131230998;
    public static final int select_radio = 2131230999;
    public static final int selector_radiobutton = 2131231000;
    public static final int shape_dialog_bg = 2131231001;
    public static final int sp_bg = 2131231002;
    public static final int tabke_kt = 2131231005;
    public static final int tablayout_bg = 2131231009;
    public static final int tablayout_bg_bottom = 2131231010;
    /**
     * The third blank final, assigned 2131231011 in the static block. That value falls between
     * tablayout_bg_bottom (2131231010) and test_custom_background (2131231014), so the ascending
     * order holds even though the value is written at the end of the class.
     */
    public static final int tablayout_divider_vertical;
    public static final int test_custom_background = 2131231014;
    public static final int tooltip_frame_dark = 2131231016;
    public static final int tooltip_frame_light = 2131231017;
    public static final int tv_bg_gray = 2131231019;
    public static final int union_table_bg = 2131231021;
    public static final int union_table_set_bg = 2131231022;
    public static final int updata_button = 2131231023;
    /**
     * The largest value in this class, 2131231024. No field here holds a higher number.
     */
    public static final int user_coupon_edt_bg = 2131231024;

    static {
        // Runs once, when the class is first initialized, and completes before any read of the
        // three blank finals returns. Removing any of these assignments breaks compilation,
        // because a blank static final must be definitely assigned by the end of static
        // initialization.
        item_bg_selected = 2131230930;
        item_bg_unselected = 2131230931;
        // The order of the three assignments does not matter, since none of them reads another
        // field.
        tablayout_divider_vertical = 2131231011;
    }
}
