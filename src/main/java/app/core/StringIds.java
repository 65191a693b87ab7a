/*
 * Int constants for string resources, one per resource name. They are sorted by name in code-point
 * order, and the values rise in the same order. This is why PosFunction_one and PosFunction_zoo
 * come before abc_: uppercase 'P' sorts before lowercase 'a'. The values have gaps, so an id must
 * be looked up by its name and never worked out from a neighbour by arithmetic.
 * permission_storage_refused is the only one set in the static block. All the others are
 * compile-time constants, and javac copies them into the code of every caller.
 */
package app.core;

/**
 * 简要说明:保存字符串的资源索引类
 */
public final class StringIds {
  /**
   * The first value of the table. The ids that follow rise by one until the first gap, after
   * androidx_camera_default_config_provider.
   */
  public static final int PosFunction_one = 2131755008;

  public static final int PosFunction_zoo = 2131755009;

  public static final int abc_action_bar_home_description = 2131755010;

  public static final int abc_action_bar_up_description = 2131755011;

  public static final int abc_action_menu_overflow_description = 2131755012;

  public static final int abc_action_mode_done = 2131755013;

  public static final int abc_activity_chooser_view_see_all = 2131755014;

  public static final int abc_activitychooserview_choose_application = 2131755015;

  public static final int abc_capital_off = 2131755016;

  public static final int abc_capital_on = 2131755017;

  public static final int abc_menu_alt_shortcut_label = 2131755018;

  public static final int abc_menu_ctrl_shortcut_label = 2131755019;

  public static final int abc_menu_delete_shortcut_label = 2131755020;

  public static final int abc_menu_enter_shortcut_label = 2131755021;

  public static final int abc_menu_function_shortcut_label = 2131755022;

  public static final int abc_menu_meta_shortcut_label = 2131755023;

  public static final int abc_menu_shift_shortcut_label = 2131755024;

  public static final int abc_menu_space_shortcut_label = 2131755025;

  public static final int abc_menu_sym_shortcut_label = 2131755026;

  public static final int abc_prepend_shortcut_label = 2131755027;

  public static final int abc_search_hint = 2131755028;

  public static final int abc_searchview_description_clear = 2131755029;

  public static final int abc_searchview_description_query = 2131755030;

  public static final int abc_searchview_description_search = 2131755031;

  public static final int abc_searchview_description_submit = 2131755032;

  public static final int abc_searchview_description_voice = 2131755033;

  public static final int abc_shareactionprovider_share_with = 2131755034;

  public static final int abc_shareactionprovider_share_with_application = 2131755035;

  public static final int abc_toolbar_collapse_description = 2131755036;

  public static final int androidx_camera_default_config_provider = 2131755037;

  /**
   * The four values 2131755038 to 2131755041 are skipped here. app_name is therefore five above
   * androidx_camera_default_config_provider, not one.
   */
  public static final int app_name = 2131755042;

  /**
   * Another gap: 2131755043 to 2131755050 are skipped, so this id is nine above app_name.
   */
  public static final int appbar_scrolling_view_behavior = 2131755051;

  public static final int bottom_sheet_behavior = 2131755052;

  public static final int bottomsheet_action_expand_halfway = 2131755053;

  public static final int character_counter_content_description = 2131755054;

  public static final int character_counter_overflowed_content_description = 2131755055;

  public static final int character_counter_pattern = 2131755056;

  public static final int chip_text = 2131755057;

  public static final int clear_text_end_icon_content_description = 2131755058;

  public static final int cv_app_name = 2131755059;

  public static final int data_no_null = 2131755060;

  public static final int error_icon_content_description = 2131755061;

  public static final int exposed_dropdown_menu_content_description = 2131755062;

  public static final int fab_transformation_scrim_behavior = 2131755063;

  public static final int fab_transformation_sheet_behavior = 2131755064;

  public static final int fri = 2131755065;

  public static final int hide_bottom_view_on_scroll_behavior = 2131755066;

  public static final int icon_content_description = 2131755067;

  public static final int item_view_role_description = 2131755068;

  public static final int load_failure = 2131755069;

  public static final int material_clock_display_divider = 2131755070;

  public static final int material_clock_toggle_content_description = 2131755071;

  public static final int material_hour_selection = 2131755072;

  public static final int material_hour_suffix = 2131755073;

  public static final int material_minute_selection = 2131755074;

  public static final int material_minute_suffix = 2131755075;

  public static final int material_slider_range_end = 2131755076;

  public static final int material_slider_range_start = 2131755077;

  public static final int material_timepicker_am = 2131755078;

  public static final int material_timepicker_clock_mode_description = 2131755079;

  public static final int material_timepicker_hour = 2131755080;

  public static final int material_timepicker_minute = 2131755081;

  public static final int material_timepicker_pm = 2131755082;

  public static final int material_timepicker_select_time = 2131755083;

  public static final int material_timepicker_text_input_mode_description = 2131755084;

  public static final int menu_settings = 2131755085;

  public static final int mon = 2131755086;

  public static final int mtrl_badge_numberless_content_description = 2131755087;

  public static final int mtrl_chip_close_icon_content_description = 2131755088;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131755089;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131755090;

  public static final int mtrl_picker_a11y_next_month = 2131755091;

  public static final int mtrl_picker_a11y_prev_month = 2131755092;

  public static final int mtrl_picker_announce_current_selection = 2131755093;

  public static final int mtrl_picker_cancel = 2131755094;

  public static final int mtrl_picker_confirm = 2131755095;

  public static final int mtrl_picker_date_header_selected = 2131755096;

  public static final int mtrl_picker_date_header_title = 2131755097;

  public static final int mtrl_picker_date_header_unselected = 2131755098;

  public static final int mtrl_picker_day_of_week_column_header = 2131755099;

  public static final int mtrl_picker_invalid_format = 2131755100;

  public static final int mtrl_picker_invalid_format_example = 2131755101;

  public static final int mtrl_picker_invalid_format_use = 2131755102;

  public static final int mtrl_picker_invalid_range = 2131755103;

  public static final int mtrl_picker_navigate_to_year_description = 2131755104;

  public static final int mtrl_picker_out_of_range = 2131755105;

  public static final int mtrl_picker_range_header_only_end_selected = 2131755106;

  public static final int mtrl_picker_range_header_only_start_selected = 2131755107;

  public static final int mtrl_picker_range_header_selected = 2131755108;

  public static final int mtrl_picker_range_header_title = 2131755109;

  public static final int mtrl_picker_range_header_unselected = 2131755110;

  public static final int mtrl_picker_save = 2131755111;

  public static final int mtrl_picker_text_input_date_hint = 2131755112;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131755113;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131755114;

  public static final int mtrl_picker_text_input_day_abbr = 2131755115;

  public static final int mtrl_picker_text_input_month_abbr = 2131755116;

  public static final int mtrl_picker_text_input_year_abbr = 2131755117;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755118;

  public static final int mtrl_picker_toggle_to_day_selection = 2131755119;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131755120;

  public static final int mtrl_picker_toggle_to_year_selection = 2131755121;

  public static final int password_toggle_content_description = 2131755122;

  public static final int path_password_eye = 2131755123;

  public static final int path_password_eye_mask_strike_through = 2131755124;

  public static final int path_password_eye_mask_visible = 2131755125;

  public static final int path_password_strike_through = 2131755126;

  public static final int permission_camera_refused = 2131755127;

  public static final int permission_location_refused = 2131755128;

  public static final int permission_read_phone_state_refused = 2131755129;

  public static final int permission_record_audio_refused = 2131755130;

  /**
   * A blank final that the static initializer assigns. Unlike its neighbours it is not a constant
   * expression. Callers read it at run time, and it cannot serve as a switch case label or an
   * annotation value.
   */
  public static final int permission_storage_refused;

  /**
   * The value 2131755132 is skipped between permission_storage_refused (2131755131) and this
   * field.
   */
  public static final int sat = 2131755133;

  public static final int scan_text = 2131755134;

  /**
   * Values 2131755135 before this field and 2131755137 after it are skipped, so scan_text,
   * search_menu_title and select_table are each two apart.
   */
  public static final int search_menu_title = 2131755136;

  public static final int select_table = 2131755138;

  public static final int status_bar_notification_info_overflow = 2131755139;

  public static final int sun = 2131755140;

  public static final int table_order = 2131755141;

  public static final int thu = 2131755142;

  public static final int tue = 2131755143;

  public static final int wed = 2131755144;

  static {
    // Java requires a blank static final to be assigned exactly once during class initialization.
    // Removing this line, or adding a second assignment, fails to compile.
    permission_storage_refused = 2131755131;
  }
}
