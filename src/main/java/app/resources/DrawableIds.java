/*
 * Maps each drawable name to a fixed int identifier, held in public static final fields that
 * callers read directly. Most fields are constant expressions, which javac copies into every class
 * that reads them. Eight fields are blank finals that the static initializer at the end fills in,
 * so reads of those go through the field at run time and first cause this class to be initialized.
 * Taken in declaration order, with the static-block values counted where their fields are
 * declared, the values strictly rise, so no two fields share a number.
 */
package app.resources;

/**
 * Declared final and holding only static fields, so the class cannot be subclassed and callers
 * need no instance to read any identifier.
 */
public final class DrawableIds {
  /**
   * A constant variable: javac inlines 0x7f080007 into each class that reads it, so changing the
   * number here leaves already-compiled callers with the old value until they are rebuilt. From
   * here to avd_show_password the values step by exactly one per field, ending at 0x7f08005e.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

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
   * Numbering is not contiguous: the value jumps from 0x7f08005e to 0x7f080085, a step of 0x27, so
   * no identifier can be derived from another by adding an offset.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080085;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080086;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080087;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080088;

  /**
   * Another jump, from 0x7f080088 to 0x7f08008b, skipping two values between the checkbox and
   * radio groups.
   */
  public static final int btn_radio_off_mtrl = 0x7f08008b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008c;

  public static final int btn_radio_on_mtrl = 0x7f08008d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008e;

  /**
   * Blank final with no initializer, so the static block must assign it exactly once or
   * compilation fails. Because it is not a constant expression, it cannot serve as a switch case
   * label or an annotation element, while its initialized neighbours can.
   */
  public static final int design_bottom_navigation_item_background;

  public static final int design_fab_background = 0x7f0800a1;

  public static final int design_ic_visibility = 0x7f0800a2;

  public static final int design_ic_visibility_off = 0x7f0800a3;

  /**
   * Also blank final; the static block gives it 0x7f0800a4, which sits between 0x7f0800a3 above
   * and 0x7f0800a5 below and keeps the ascending order.
   */
  public static final int design_password_eye;

  public static final int design_snackbar_background = 0x7f0800a5;

  /**
   * Values jump from 0x7f0800a5 to 0x7f0800c7 here, and again from 0x7f0800c8 to 0x7f0800cc two
   * fields later.
   */
  public static final int ic_clock_black_24dp = 0x7f0800c7;

  public static final int ic_keyboard_black_24dp = 0x7f0800c8;

  public static final int ic_mtrl_checked_circle = 0x7f0800cc;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800cd;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800ce;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800cf;

  public static final int material_cursor_drawable = 0x7f0800e0;

  /**
   * Blank final taking 0x7f0800e1 in the static block, between 0x7f0800e0 and 0x7f0800e2, so the
   * run up to the arrow icons stays continuous.
   */
  public static final int material_ic_calendar_black_24dp;

  public static final int material_ic_clear_black_24dp = 0x7f0800e2;

  /**
   * Blank final set to 0x7f0800e3, which fills the single slot between the clear and left-arrow
   * icons.
   */
  public static final int material_ic_edit_black_24dp;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800e4;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0800e5;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0800e6;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800e7;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0800e8;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0800e9;

  /**
   * From 0x7f0800e9 the value jumps to 0x7f0800ee, skipping four values.
   */
  public static final int mtrl_dialog_background = 0x7f0800ee;

  /**
   * This and the next blank final take 0x7f0800ef and 0x7f0800f0, so with mtrl_ic_cancel at
   * 0x7f0800f2 the range 0x7f0800ee to 0x7f0800f7 is continuous.
   */
  public static final int mtrl_dropdown_arrow;

  public static final int mtrl_ic_arrow_drop_down;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0800f1;

  public static final int mtrl_ic_cancel;

  public static final int mtrl_ic_error = 0x7f0800f3;

  public static final int mtrl_popupmenu_background = 0x7f0800f4;

  public static final int mtrl_popupmenu_background_dark = 0x7f0800f5;

  public static final int mtrl_tabs_default_indicator = 0x7f0800f6;

  /**
   * Blank final set to 0x7f0800f7, bridging 0x7f0800f6 above and 0x7f0800f8 below; a run of
   * 0x7f0800f8 to 0x7f080103 follows without a skip.
   */
  public static final int navigation_empty_icon;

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
   * The value jumps from 0x7f080103 to 0x7f080126, and the next field skips 0x7f080127.
   */
  public static final int test_custom_background = 0x7f080126;

  public static final int tooltip_frame_dark = 0x7f080128;

  /**
   * Highest identifier in the class, 0x7f080129.
   */
  public static final int tooltip_frame_light = 0x7f080129;

  // Assigned here rather than inline, so these are not compile-time constants.
  static {
    // Runs once, during class initialization, and finishes before any other class can read these
    // fields. Each value slots into the gap its declaration position leaves: for example,
    // 0x7f0800a0 lies between 0x7f08008e and 0x7f0800a1.
    design_bottom_navigation_item_background = 0x7f0800a0;
    design_password_eye = 0x7f0800a4;
    material_ic_calendar_black_24dp = 0x7f0800e1;
    material_ic_edit_black_24dp = 0x7f0800e3;
    mtrl_dropdown_arrow = 0x7f0800ef;
    // Together with the line above, this fills the two consecutive slots 0x7f0800ef and 0x7f0800f0
    // after mtrl_dialog_background at 0x7f0800ee.
    mtrl_ic_arrow_drop_down = 0x7f0800f0;
    mtrl_ic_cancel = 0x7f0800f2;
    // Last of the eight assignments, one for each blank final declared above. A new blank final
    // needs its own line in this block, and assigning any of these twice here is a compile error.
    navigation_empty_icon = 0x7f0800f7;
  }
}
