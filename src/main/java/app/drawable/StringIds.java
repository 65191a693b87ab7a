/*
 * Re-exports string resource ids as static final int constants, each equal to the R.string entry
 * of the same name. The values are resource ids, not text, and give the string only when resolved
 * through Resources or a Context.
 */
package app.drawable;

public final class StringIds {

	/**
	 * Fields follow the alphabetical order of their names; a string resource gets a constant here
	 * only when a matching line is added.
	 */
	public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;

	public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;

	public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;

	public static final int abc_action_mode_done = R.string.abc_action_mode_done;

	public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;

	public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;

	public static final int abc_capital_off = R.string.abc_capital_off;

	public static final int abc_capital_on = R.string.abc_capital_on;

	public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;

	public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;

	public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;

	public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;

	public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;

	public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;

	public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;

	public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;

	public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;

	public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;

	public static final int abc_search_hint = R.string.abc_search_hint;

	public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;

	public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;

	public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;

	public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;

	public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;

	public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;

	public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;

	public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;

	public static final int androidx_camera_default_config_provider = R.string.androidx_camera_default_config_provider;

	public static final int app_name = R.string.app_name;

	public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;

	public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;

	public static final int bottomsheet_action_expand_halfway = R.string.bottomsheet_action_expand_halfway;

	public static final int character_counter_content_description = R.string.character_counter_content_description;

	public static final int character_counter_overflowed_content_description = R.string.character_counter_overflowed_content_description;

	public static final int character_counter_pattern = R.string.character_counter_pattern;

	public static final int chip_text = R.string.chip_text;

	public static final int clear_text_end_icon_content_description = R.string.clear_text_end_icon_content_description;

	public static final int error_icon_content_description = R.string.error_icon_content_description;

	public static final int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;

	public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;

	public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;

	public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;

	public static final int icon_content_description = R.string.icon_content_description;

	public static final int item_view_role_description = R.string.item_view_role_description;

	public static final int material_clock_display_divider = R.string.material_clock_display_divider;

	public static final int material_clock_toggle_content_description = R.string.material_clock_toggle_content_description;

	public static final int material_hour_selection = R.string.material_hour_selection;

	public static final int material_hour_suffix = R.string.material_hour_suffix;

	public static final int material_minute_selection = R.string.material_minute_selection;

	public static final int material_minute_suffix = R.string.material_minute_suffix;

	public static final int material_slider_range_end = R.string.material_slider_range_end;

	public static final int material_slider_range_start = R.string.material_slider_range_start;

	public static final int material_timepicker_am = R.string.material_timepicker_am;

	public static final int material_timepicker_clock_mode_description = R.string.material_timepicker_clock_mode_description;

	public static final int material_timepicker_hour = R.string.material_timepicker_hour;

	public static final int material_timepicker_minute = R.string.material_timepicker_minute;

	public static final int material_timepicker_pm = R.string.material_timepicker_pm;

	public static final int material_timepicker_select_time = R.string.material_timepicker_select_time;

	public static final int material_timepicker_text_input_mode_description = R.string.material_timepicker_text_input_mode_description;

	public static final int menu_settings = R.string.menu_settings;

	public static final int mtrl_badge_numberless_content_description = R.string.mtrl_badge_numberless_content_description;

	public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;

	public static final int mtrl_exceed_max_badge_number_content_description = R.string.mtrl_exceed_max_badge_number_content_description;

	public static final int mtrl_exceed_max_badge_number_suffix = R.string.mtrl_exceed_max_badge_number_suffix;

	public static final int mtrl_picker_a11y_next_month = R.string.mtrl_picker_a11y_next_month;

	public static final int mtrl_picker_a11y_prev_month = R.string.mtrl_picker_a11y_prev_month;

	public static final int mtrl_picker_announce_current_selection = R.string.mtrl_picker_announce_current_selection;

	public static final int mtrl_picker_cancel = R.string.mtrl_picker_cancel;

	public static final int mtrl_picker_confirm = R.string.mtrl_picker_confirm;

	public static final int mtrl_picker_date_header_selected = R.string.mtrl_picker_date_header_selected;

	public static final int mtrl_picker_date_header_title = R.string.mtrl_picker_date_header_title;

	public static final int mtrl_picker_date_header_unselected = R.string.mtrl_picker_date_header_unselected;

	public static final int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;

	public static final int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;

	public static final int mtrl_picker_invalid_format_example = R.string.mtrl_picker_invalid_format_example;

	public static final int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;

	public static final int mtrl_picker_invalid_range = R.string.mtrl_picker_invalid_range;

	public static final int mtrl_picker_navigate_to_year_description = R.string.mtrl_picker_navigate_to_year_description;

	public static final int mtrl_picker_out_of_range = R.string.mtrl_picker_out_of_range;

	public static final int mtrl_picker_range_header_only_end_selected = R.string.mtrl_picker_range_header_only_end_selected;

	public static final int mtrl_picker_range_header_only_start_selected = R.string.mtrl_picker_range_header_only_start_selected;

	public static final int mtrl_picker_range_header_selected = R.string.mtrl_picker_range_header_selected;

	public static final int mtrl_picker_range_header_title = R.string.mtrl_picker_range_header_title;

	public static final int mtrl_picker_range_header_unselected = R.string.mtrl_picker_range_header_unselected;

	public static final int mtrl_picker_save = R.string.mtrl_picker_save;

	public static final int mtrl_picker_text_input_date_hint = R.string.mtrl_picker_text_input_date_hint;

	public static final int mtrl_picker_text_input_date_range_end_hint = R.string.mtrl_picker_text_input_date_range_end_hint;

	public static final int mtrl_picker_text_input_date_range_start_hint = R.string.mtrl_picker_text_input_date_range_start_hint;

	public static final int mtrl_picker_text_input_day_abbr = R.string.mtrl_picker_text_input_day_abbr;

	public static final int mtrl_picker_text_input_month_abbr = R.string.mtrl_picker_text_input_month_abbr;

	public static final int mtrl_picker_text_input_year_abbr = R.string.mtrl_picker_text_input_year_abbr;

	public static final int mtrl_picker_toggle_to_calendar_input_mode = R.string.mtrl_picker_toggle_to_calendar_input_mode;

	public static final int mtrl_picker_toggle_to_day_selection = R.string.mtrl_picker_toggle_to_day_selection;

	public static final int mtrl_picker_toggle_to_text_input_mode = R.string.mtrl_picker_toggle_to_text_input_mode;

	public static final int mtrl_picker_toggle_to_year_selection = R.string.mtrl_picker_toggle_to_year_selection;

	public static final int password_toggle_content_description = R.string.password_toggle_content_description;

	public static final int path_password_eye = R.string.path_password_eye;

	public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;

	public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;

	public static final int path_password_strike_through = R.string.path_password_strike_through;

	public static final int scan_text = R.string.scan_text;

	public static final int search_menu_title = R.string.search_menu_title;

	public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
}
