/*
 * Holds a flat table of named int constants that other code can refer to by name instead of by
 * literal number. The class has no methods and no instance state. Each entry is a public static
 * final field set from a literal, so Java treats it as a compile-time constant and places the
 * number directly into each class that reads it. Entries are listed by name, and their values rise
 * line by line from 2131230727 at the first entry to 2131231024 at the last, so no two entries
 * share a value.
 */
package app.binding;

/**
 * Declared final so no subclass can be made to hide or add entries. No constructor is written, so
 * Java supplies a public no-argument one, but an instance would carry no data because every field
 * is static. Because each field is a constant, a changed value here reaches callers only when they
 * are recompiled. A caller compiled against the old number keeps using the old number until then.
 */
public final class DrawableResources { 
	 /**
	  * The opening block, through abc_vector_test, is numbered with no skips. Its 86 entries cover
	  * 2131230727 through 2131230812, each one more than the entry above it.
	  */
	 public final static int abc_ab_share_pack_mtrl_alpha = 2131230727;
	 public final static int abc_action_bar_item_background_material = 2131230728;
	 public final static int abc_btn_borderless_material = 2131230729;
	 public final static int abc_btn_check_material = 2131230730;
	 public final static int abc_btn_check_material_anim = 2131230731;
	 public final static int abc_btn_check_to_on_mtrl_000 = 2131230732;
	 public final static int abc_btn_check_to_on_mtrl_015 = 2131230733;
	 public final static int abc_btn_colored_material = 2131230734;
	 public final static int abc_btn_default_mtrl_shape = 2131230735;
	 public final static int abc_btn_radio_material = 2131230736;
	 public final static int abc_btn_radio_material_anim = 2131230737;
	 public final static int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	 public final static int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	 public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	 public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
	 public final static int abc_cab_background_internal_bg = 2131230742;
	 public final static int abc_cab_background_top_material = 2131230743;
	 public final static int abc_cab_background_top_mtrl_alpha = 2131230744;
	 public final static int abc_control_background_material = 2131230745;
	 public final static int abc_dialog_material_background = 2131230746;
	 public final static int abc_edit_text_material = 2131230747;
	 public final static int abc_ic_ab_back_material = 2131230748;
	 public final static int abc_ic_arrow_drop_right_black_24dp = 2131230749;
	 public final static int abc_ic_clear_material = 2131230750;
	 public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
	 public final static int abc_ic_go_search_api_material = 2131230752;
	 public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
	 public final static int abc_ic_menu_cut_mtrl_alpha = 2131230754;
	 public final static int abc_ic_menu_overflow_material = 2131230755;
	 public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
	 public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
	 public final static int abc_ic_menu_share_mtrl_alpha = 2131230758;
	 public final static int abc_ic_search_api_material = 2131230759;
	 public final static int abc_ic_star_black_16dp = 2131230760;
	 public final static int abc_ic_star_black_36dp = 2131230761;
	 public final static int abc_ic_star_black_48dp = 2131230762;
	 public final static int abc_ic_star_half_black_16dp = 2131230763;
	 public final static int abc_ic_star_half_black_36dp = 2131230764;
	 public final static int abc_ic_star_half_black_48dp = 2131230765;
	 public final static int abc_ic_voice_search_api_material = 2131230766;
	 public final static int abc_item_background_holo_dark = 2131230767;
	 public final static int abc_item_background_holo_light = 2131230768;
	 public final static int abc_list_divider_material = 2131230769;
	 public final static int abc_list_divider_mtrl_alpha = 2131230770;
	 public final static int abc_list_focused_holo = 2131230771;
	 public final static int abc_list_longpressed_holo = 2131230772;
	 public final static int abc_list_pressed_holo_dark = 2131230773;
	 public final static int abc_list_pressed_holo_light = 2131230774;
	 public final static int abc_list_selector_background_transition_holo_dark = 2131230775;
	 public final static int abc_list_selector_background_transition_holo_light = 2131230776;
	 public final static int abc_list_selector_disabled_holo_dark = 2131230777;
	 public final static int abc_list_selector_disabled_holo_light = 2131230778;
	 public final static int abc_list_selector_holo_dark = 2131230779;
	 public final static int abc_list_selector_holo_light = 2131230780;
	 public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
	 public final static int abc_popup_background_mtrl_mult = 2131230782;
	 public final static int abc_ratingbar_indicator_material = 2131230783;
	 public final static int abc_ratingbar_material = 2131230784;
	 public final static int abc_ratingbar_small_material = 2131230785;
	 public final static int abc_scrubber_control_off_mtrl_alpha = 2131230786;
	 public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
	 public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
	 public final static int abc_scrubber_primary_mtrl_alpha = 2131230789;
	 public final static int abc_scrubber_track_mtrl_alpha = 2131230790;
	 public final static int abc_seekbar_thumb_material = 2131230791;
	 public final static int abc_seekbar_tick_mark_material = 2131230792;
	 public final static int abc_seekbar_track_material = 2131230793;
	 public final static int abc_spinner_mtrl_am_alpha = 2131230794;
	 public final static int abc_spinner_textfield_background_material = 2131230795;
	 public final static int abc_switch_thumb_material = 2131230796;
	 public final static int abc_switch_track_mtrl_alpha = 2131230797;
	 public final static int abc_tab_indicator_material = 2131230798;
	 public final static int abc_tab_indicator_mtrl_alpha = 2131230799;
	 public final static int abc_text_cursor_material = 2131230800;
	 public final static int abc_text_select_handle_left_mtrl_dark = 2131230801;
	 public final static int abc_text_select_handle_left_mtrl_light = 2131230802;
	 public final static int abc_text_select_handle_middle_mtrl_dark = 2131230803;
	 public final static int abc_text_select_handle_middle_mtrl_light = 2131230804;
	 public final static int abc_text_select_handle_right_mtrl_dark = 2131230805;
	 public final static int abc_text_select_handle_right_mtrl_light = 2131230806;
	 public final static int abc_textfield_activated_mtrl_alpha = 2131230807;
	 public final static int abc_textfield_default_mtrl_alpha = 2131230808;
	 public final static int abc_textfield_search_activated_mtrl_alpha = 2131230809;
	 public final static int abc_textfield_search_default_mtrl_alpha = 2131230810;
	 public final static int abc_textfield_search_material = 2131230811;
	 public final static int abc_vector_test = 2131230812;
	 /**
	  * Numbering carries on directly after the opening block: 2131230813 here, then 2131230814 for
	  * the next entry, still one apart.
	  */
	 public final static int avd_hide_password = 2131230813;
	 public final static int avd_show_password = 2131230814;
	 public final static int bb_bg = 2131230815;
	 public final static int bg_btn_gray = 2131230816;
	 /**
	  * The name bg_btn_right is also declared in ImageResources, with 2131558419. The two fields
	  * hold different numbers, so code must name the class it means.
	  */
	 public final static int bg_btn_right = 2131230817;
	 public final static int bg_btn_selected = 2131230818;
	 public final static int bg_btn_unselected = 2131230819;
	 public final static int bg_card_1 = 2131230820;
	 public final static int bg_cb_btn = 2131230821;
	 public final static int bg_date = 2131230822;
	 public final static int bg_et = 2131230823;
	 /**
	  * From here the numbering is no longer contiguous: it jumps from 2131230823 on bg_et to
	  * 2131230827. The only rule the table keeps is that values rise with name order. An entry
	  * inserted between bg_et and bg_et_search by name would keep that rule only with a value from
	  * 2131230824 to 2131230826.
	  */
	 public final static int bg_et_search = 2131230827;
	 public final static int bg_et_search_white = 2131230828;
	 public final static int bg_et_unenable = 2131230829;
	 public final static int bg_gray = 2131230830;
	 public final static int bg_keyboard_selector = 2131230831;
	 public final static int bg_print = 2131230833;
	 public final static int bg_rect_r5 = 2131230834;
	 public final static int bg_select_cai = 2131230835;
	 public final static int bg_spinner_normal = 2131230836;
	 public final static int bg_tip = 2131230838;
	 public final static int bg_title_top = 2131230839;
	 public final static int bg_toast = 2131230840;
	 /**
	  * Names compare character by character, and the underscore sorts before the letter g, so bgg
	  * follows every bg_ entry above it. The value also jumps here, from 2131230840 on bg_toast to
	  * 2131230846.
	  */
	 public final static int bgg = 2131230846;
	 public final static int bj = 2131230847;
	 public final static int btn_bg = 2131230848;
	 public final static int btn_bg_circle = 2131230849;
	 public final static int btn_check = 2131230850;
	 public final static int btn_check_selector = 2131230852;
	 public final static int btn_checkbox_checked_mtrl = 2131230853;
	 public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230854;
	 public final static int btn_checkbox_unchecked_mtrl = 2131230855;
	 public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230856;
	 public final static int btn_left = 2131230858;
	 public final static int btn_radio_off_mtrl = 2131230859;
	 public final static int btn_radio_off_to_on_mtrl_animation = 2131230860;
	 public final static int btn_radio_on_mtrl = 2131230861;
	 public final static int btn_radio_on_to_off_mtrl_animation = 2131230862;
	 public final static int btn_right = 2131230863;
	 public final static int btn_switch = 2131230864;
	 public final static int button_bg = 2131230865;
	 public final static int button_dilog = 2131230868;
	 public final static int button_js = 2131230869;
	 public final static int button_user_coupon = 2131230871;
	 public final static int cb_check_selector = 2131230872;
	 /**
	  * Another skip in the numbering: cb_check_selector holds 2131230872 and this entry
	  * 2131230879, seven apart. By name, cv_ follows cb_ because v comes after b in the second
	  * position.
	  */
	 public final static int cv_bg_material = 2131230879;
	 public final static int design_bottom_navigation_item_background = 2131230880;
	 public final static int design_fab_background = 2131230881;
	 public final static int design_ic_visibility = 2131230882;
	 public final static int design_ic_visibility_off = 2131230883;
	 public final static int design_password_eye = 2131230884;
	 public final static int design_snackbar_background = 2131230885;
	 public final static int dialog_bg_white = 2131230886;
	 public final static int dialog_button_delete = 2131230887;
	 public final static int dialog_button_ok = 2131230888;
	 /**
	  * dilong_title sorts after dialog_button_ok because their third characters differ, and a
	  * comes before l. Its value, 2131230889, is one above that entry's 2131230888.
	  */
	 public final static int dilong_title = 2131230889;
	 public final static int download_bg = 2131230891;
	 public final static int drawable_bg_normal = 2131230892;
	 public final static int drawable_btn = 2131230894;
	 public final static int drawable_btn_blue = 2131230895;
	 public final static int drawable_btn_func = 2131230896;
	 public final static int drawable_rd_l = 2131230902;
	 public final static int drawable_rd_r = 2131230903;
	 public final static int drawable_tag = 2131230904;
	 public final static int drawable_tag_item = 2131230908;
	 public final static int drawable_tip = 2131230909;
	 public final static int eat_bg = 2131230910;
	 public final static int eat_bg_discount = 2131230911;
	 public final static int eat_bg_two = 2131230912;
	 public final static int flashlight = 2131230913;
	 public final static int flashlight_off = 2131230914;
	 public final static int food_updata = 2131230915;
	 public final static int get_pc_button = 2131230916;
	 public final static int holo_light_frame = 2131230917;
	 public final static int holo_light_frame_kc = 2131230918;
	 public final static int ic_clock_black_24dp = 2131230919;
	 public final static int ic_keyboard_black_24dp = 2131230920;
	 /**
	  * ic_launcher is declared in ImageResources as well, there with 2131558488. The two are
	  * separate constants, so a caller must qualify the name with its class. Statically importing
	  * this name from both classes would leave the bare name ambiguous and fail to compile.
	  */
	 public final static int ic_launcher = 2131230921;
	 public final static int ic_launcher_background = 2131230922;
	 public final static int ic_launcher_foreground = 2131230923;
	 public final static int ic_mtrl_checked_circle = 2131230924;
	 public final static int ic_mtrl_chip_checked_black = 2131230925;
	 public final static int ic_mtrl_chip_checked_circle = 2131230926;
	 public final static int ic_mtrl_chip_close_circle = 2131230927;
	 public final static int icon_setting = 2131230928;
	 public final static int item_bg_selected = 2131230930;
	 public final static int item_bg_unselected = 2131230931;
	 public final static int kc_dialog_bg = 2131230932;
	 public final static int kc_search_bg = 2131230935;
	 public final static int key_ok_bg = 2131230936;
	 public final static int key_space_bg = 2131230937;
	 public final static int layout_bg_top = 2131230938;
	 public final static int login_button = 2131230941;
	 public final static int login_edt_bg = 2131230942;
	 public final static int material_cursor_drawable = 2131230944;
	 public final static int material_ic_calendar_black_24dp = 2131230945;
	 public final static int material_ic_clear_black_24dp = 2131230946;
	 public final static int material_ic_edit_black_24dp = 2131230947;
	 public final static int material_ic_keyboard_arrow_left_black_24dp = 2131230948;
	 public final static int material_ic_keyboard_arrow_next_black_24dp = 2131230949;
	 public final static int material_ic_keyboard_arrow_previous_black_24dp = 2131230950;
	 public final static int material_ic_keyboard_arrow_right_black_24dp = 2131230951;
	 public final static int material_ic_menu_arrow_down_black_24dp = 2131230952;
	 public final static int material_ic_menu_arrow_up_black_24dp = 2131230953;
	 public final static int mtrl_dialog_background = 2131230958;
	 public final static int mtrl_dropdown_arrow = 2131230959;
	 public final static int mtrl_ic_arrow_drop_down = 2131230960;
	 public final static int mtrl_ic_arrow_drop_up = 2131230961;
	 public final static int mtrl_ic_cancel = 2131230962;
	 public final static int mtrl_ic_error = 2131230963;
	 public final static int mtrl_popupmenu_background = 2131230964;
	 public final static int mtrl_popupmenu_background_dark = 2131230965;
	 public final static int mtrl_tabs_default_indicator = 2131230966;
	 public final static int navigation_empty_icon = 2131230967;
	 public final static int notification_action_background = 2131230968;
	 public final static int notification_bg = 2131230969;
	 public final static int notification_bg_low = 2131230970;
	 public final static int notification_bg_low_normal = 2131230971;
	 public final static int notification_bg_low_pressed = 2131230972;
	 public final static int notification_bg_normal = 2131230973;
	 public final static int notification_bg_normal_pressed = 2131230974;
	 public final static int notification_icon_background = 2131230975;
	 public final static int notification_template_icon_bg = 2131230976;
	 public final static int notification_template_icon_low_bg = 2131230977;
	 public final static int notification_tile_bg = 2131230978;
	 public final static int notify_panel_notification_icon_bg = 2131230979;
	 public final static int permission_button = 2131230986;
	 /**
	  * Ordering is by characters, not by spelling: premission_radio_button comes after
	  * permission_button because r follows e in the second position. The values are consecutive,
	  * 2131230986 and 2131230987.
	  */
	 public final static int premission_radio_button = 2131230987;
	 public final static int progressbar = 2131230988;
	 public final static int rcy_divider = 2131230990;
	 public final static int register_bg = 2131230991;
	 public final static int scan_line = 2131230993;
	 public final static int scan_wechatline = 2131230994;
	 public final static int scanqq = 2131230995;
	 public final static int search_bg = 2131230996;
	 public final static int select_checkbox = 2131230997;
	 public final static int select_radio = 2131230999;
	 public final static int selector_radiobutton = 2131231000;
	 public final static int shape_dialog_bg = 2131231001;
	 public final static int sp_bg = 2131231002;
	 /**
	  * Taken as it stands, tabke_kt still falls between sp_bg and tablayout_bg by character order.
	  * Its value, 2131231005, sits three above sp_bg and four below tablayout_bg.
	  */
	 public final static int tabke_kt = 2131231005;
	 public final static int tablayout_bg = 2131231009;
	 public final static int tablayout_bg_bottom = 2131231010;
	 public final static int tablayout_divider_vertical = 2131231011;
	 public final static int test_custom_background = 2131231014;
	 public final static int tooltip_frame_dark = 2131231016;
	 public final static int tooltip_frame_light = 2131231017;
	 public final static int tv_bg_gray = 2131231019;
	 public final static int union_table_bg = 2131231021;
	 public final static int union_table_set_bg = 2131231022;
	 public final static int updata_button = 2131231023;
	 /**
	  * The highest value in this class is 2131231024. It stays below the lowest value in
	  * ImageResources, 2131558409, so the two tables never share a number. It is also well inside
	  * the positive int range, whose maximum is 2147483647.
	  */
	 public final static int user_coupon_edt_bg = 2131231024;
}
