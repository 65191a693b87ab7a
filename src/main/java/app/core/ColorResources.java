/*
 * Holds a flat table of named int identifiers, one public static final constant per name, with no
 * methods and no state that changes at run time. Callers read a constant through the class name
 * and pass the number on wherever an identifier is expected; nothing in this class resolves or
 * checks it. Every value is a compile-time constant, so javac copies it into each class that reads
 * it, and a changed value reaches those classes only after they are recompiled. Names are sorted
 * by character code, with uppercase before lowercase, and the values rise in that same order.
 */
package app.core;

/**
 * Final, so no subclass can add or shadow entries. Every member is static, so an instance would
 * carry nothing, and all access goes through the class name, as in ColorResources.black.
 */
public final class ColorResources {
    /**
     * Lowest value in the table, 2131099648; each later constant is larger than the one above it.
     * From here each line adds one, so a constant's position gives its value up to the first
     * skipped number: abc_background_cache_hint_selector_material_dark, two entries further down,
     * is 2131099648 + 2 = 2131099650.
     */
    public static final int BECBD0 = 2131099648;
    /**
     * Distinct from the lowercase white near the end (2131099954). Java names are case sensitive,
     * so changing the case of one letter quietly selects a different identifier instead of failing
     * to compile. Uppercase names sort before every lowercase one, which is why this entry and
     * BECBD0 come ahead of the abc_ entries.
     */
    public static final int White = 2131099649;
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    public static final int abc_decor_view_status_guard = 2131099655;
    public static final int abc_decor_view_status_guard_light = 2131099656;
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    public static final int androidx_core_ripple_material_light = 2131099677;
    public static final int androidx_core_secondary_text_default_material_light = 2131099678;
    public static final int app_all_text = 2131099679;
    public static final int app_text_qrcode = 2131099680;
    public static final int background = 2131099681;
    public static final int background_floating_material_dark = 2131099682;
    public static final int background_floating_material_light = 2131099683;
    public static final int background_material_dark = 2131099684;
    public static final int background_material_light = 2131099685;
    public static final int ban_touming = 2131099686;
    public static final int bg_btn_1 = 2131099687;
    public static final int bg_btn_2 = 2131099688;
    public static final int black = 2131099689;
    /**
     * The numbered black1 to black4 come before black_two and black_twos because digits compare
     * below the underscore, and their values, 2131099690 through 2131099695, follow that order.
     */
    public static final int black1 = 2131099690;
    public static final int black2 = 2131099691;
    public static final int black3 = 2131099692;
    public static final int black4 = 2131099693;
    public static final int black_two = 2131099694;
    public static final int black_twos = 2131099695;
    public static final int blue_477BB0 = 2131099696;
    public static final int blue_99A9B8 = 2131099697;
    public static final int blue_DCE2EA = 2131099698;
    public static final int blue_E8EEF8 = 2131099699;
    public static final int bright_foreground_disabled_material_dark = 2131099700;
    public static final int bright_foreground_disabled_material_light = 2131099701;
    public static final int bright_foreground_inverse_material_dark = 2131099702;
    public static final int bright_foreground_inverse_material_light = 2131099703;
    public static final int bright_foreground_material_dark = 2131099704;
    /**
     * Closes the first unbroken run of 58 values, 2131099648 through 2131099705, one per line from
     * the top.
     */
    public static final int bright_foreground_material_light = 2131099705;
    /**
     * One number is skipped here. bright_foreground_material_light above is 2131099705 and this is
     * 2131099707, so no constant in the table holds 2131099706, and from this line on each value
     * is one above what its position alone would give.
     */
    public static final int button_material_dark = 2131099707;
    public static final int button_material_light = 2131099708;
    public static final int cardview_dark_background = 2131099709;
    public static final int cardview_light_background = 2131099710;
    public static final int cardview_shadow_end_color = 2131099711;
    public static final int cardview_shadow_start_color = 2131099712;
    public static final int cb_bg = 2131099713;
    public static final int checkbox_themeable_attribute_color = 2131099714;
    /**
     * Ordering by character code puts colorAccent, colorPrimary and colorPrimaryDark before
     * color_109, because the uppercase letters compare below the underscore. Their values follow
     * that order, 2131099715 through 2131099718.
     */
    public static final int colorAccent = 2131099715;
    public static final int colorPrimary = 2131099716;
    public static final int colorPrimaryDark = 2131099717;
    public static final int color_109 = 2131099718;
    public static final int color_cb_btn = 2131099719;
    public static final int color_et_member = 2131099720;
    public static final int color_rd_blue = 2131099721;
    public static final int color_tv_blue = 2131099722;
    /**
     * Closes the second run, the 17 values 2131099707 through 2131099723.
     */
    public static final int color_tv_normal = 2131099723;
    /**
     * A second number is skipped. color_tv_normal is 2131099723 and this is 2131099725, so
     * 2131099724 belongs to no constant here. Each later value sits two above its plain position
     * count; for example, the last entry is 2131099648 + 307 + 2 = 2131099957.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099725;
    public static final int design_box_stroke_color = 2131099726;
    public static final int design_dark_default_color_background = 2131099727;
    public static final int design_dark_default_color_error = 2131099728;
    public static final int design_dark_default_color_on_background = 2131099729;
    public static final int design_dark_default_color_on_error = 2131099730;
    public static final int design_dark_default_color_on_primary = 2131099731;
    public static final int design_dark_default_color_on_secondary = 2131099732;
    public static final int design_dark_default_color_on_surface = 2131099733;
    public static final int design_dark_default_color_primary = 2131099734;
    public static final int design_dark_default_color_primary_dark = 2131099735;
    public static final int design_dark_default_color_primary_variant = 2131099736;
    public static final int design_dark_default_color_secondary = 2131099737;
    public static final int design_dark_default_color_secondary_variant = 2131099738;
    public static final int design_dark_default_color_surface = 2131099739;
    public static final int design_default_color_background = 2131099740;
    public static final int design_default_color_error = 2131099741;
    public static final int design_default_color_on_background = 2131099742;
    public static final int design_default_color_on_error = 2131099743;
    public static final int design_default_color_on_primary = 2131099744;
    public static final int design_default_color_on_secondary = 2131099745;
    public static final int design_default_color_on_surface = 2131099746;
    public static final int design_default_color_primary = 2131099747;
    public static final int design_default_color_primary_dark = 2131099748;
    public static final int design_default_color_primary_variant = 2131099749;
    public static final int design_default_color_secondary = 2131099750;
    public static final int design_default_color_secondary_variant = 2131099751;
    public static final int design_default_color_surface = 2131099752;
    public static final int design_error = 2131099753;
    public static final int design_fab_shadow_end_color = 2131099754;
    public static final int design_fab_shadow_mid_color = 2131099755;
    public static final int design_fab_shadow_start_color = 2131099756;
    public static final int design_fab_stroke_end_inner_color = 2131099757;
    public static final int design_fab_stroke_end_outer_color = 2131099758;
    public static final int design_fab_stroke_top_inner_color = 2131099759;
    public static final int design_fab_stroke_top_outer_color = 2131099760;
    public static final int design_icon_tint = 2131099761;
    public static final int design_snackbar_background_color = 2131099762;
    public static final int dim_foreground_disabled_material_dark = 2131099763;
    public static final int dim_foreground_disabled_material_light = 2131099764;
    public static final int dim_foreground_material_dark = 2131099765;
    public static final int dim_foreground_material_light = 2131099766;
    public static final int error_color_material_dark = 2131099767;
    public static final int error_color_material_light = 2131099768;
    public static final int foreground_material_dark = 2131099769;
    public static final int foreground_material_light = 2131099770;
    public static final int global = 2131099771;
    public static final int gray1 = 2131099772;
    public static final int gray2 = 2131099773;
    public static final int gray3 = 2131099774;
    public static final int gray4 = 2131099775;
    public static final int gray5 = 2131099776;
    public static final int gray6 = 2131099777;
    public static final int gray7 = 2131099778;
    public static final int gray8 = 2131099779;
    /**
     * Names with an underscore suffix sort after the numbered gray1 to gray8, because digits
     * compare below the underscore. Within the suffixed names, digits come before letters, so
     * gray_999999 (2131099783) precedes gray_B1BDCB (2131099784).
     */
    public static final int gray_333333 = 2131099780;
    public static final int gray_666666 = 2131099781;
    public static final int gray_756F86 = 2131099782;
    public static final int gray_999999 = 2131099783;
    public static final int gray_B1BDCB = 2131099784;
    public static final int gray_C4CEDA = 2131099785;
    public static final int gray_CFCFCF = 2131099786;
    public static final int gray_D5D5D5 = 2131099787;
    public static final int gray_DDDDDD = 2131099788;
    public static final int gray_DEE0E3 = 2131099789;
    public static final int gray_E3E3E3 = 2131099790;
    public static final int gray_E9E9EE = 2131099791;
    public static final int gray_EFEFEF = 2131099792;
    public static final int gray_F0F0F0 = 2131099793;
    public static final int gray_F2F4F7 = 2131099794;
    public static final int gray_F5F5F6 = 2131099795;
    public static final int highlighted_text_material_dark = 2131099796;
    public static final int highlighted_text_material_light = 2131099797;
    /**
     * ketBagColor sorts before ketokColor because uppercase B compares below lowercase o. Both
     * precede keyTextColor because "t" compares below "y".
     */
    public static final int ketBagColor = 2131099798;
    public static final int ketokColor = 2131099799;
    public static final int keyTextColor = 2131099800;
    public static final int material_blue_grey_800 = 2131099801;
    public static final int material_blue_grey_900 = 2131099802;
    public static final int material_blue_grey_950 = 2131099803;
    public static final int material_cursor_color = 2131099804;
    public static final int material_deep_teal_200 = 2131099805;
    public static final int material_deep_teal_500 = 2131099806;
    public static final int material_grey_100 = 2131099807;
    public static final int material_grey_300 = 2131099808;
    /**
     * Sorted by characters, not by numeric size. This name lands after material_grey_300 and
     * before material_grey_600 because "5" compares above "3" and below "6", and its value,
     * 2131099809, sits between their 2131099808 and 2131099810.
     */
    public static final int material_grey_50 = 2131099809;
    public static final int material_grey_600 = 2131099810;
    public static final int material_grey_800 = 2131099811;
    public static final int material_grey_850 = 2131099812;
    public static final int material_grey_900 = 2131099813;
    public static final int material_on_background_disabled = 2131099814;
    public static final int material_on_background_emphasis_high_type = 2131099815;
    public static final int material_on_background_emphasis_medium = 2131099816;
    public static final int material_on_primary_disabled = 2131099817;
    public static final int material_on_primary_emphasis_high_type = 2131099818;
    public static final int material_on_primary_emphasis_medium = 2131099819;
    public static final int material_on_surface_disabled = 2131099820;
    public static final int material_on_surface_emphasis_high_type = 2131099821;
    public static final int material_on_surface_emphasis_medium = 2131099822;
    public static final int material_on_surface_stroke = 2131099823;
    public static final int material_slider_active_tick_marks_color = 2131099824;
    public static final int material_slider_active_track_color = 2131099825;
    public static final int material_slider_halo_color = 2131099826;
    public static final int material_slider_inactive_tick_marks_color = 2131099827;
    public static final int material_slider_inactive_track_color = 2131099828;
    public static final int material_slider_thumb_color = 2131099829;
    public static final int material_timepicker_button_background = 2131099830;
    public static final int material_timepicker_button_stroke = 2131099831;
    public static final int material_timepicker_clock_text_color = 2131099832;
    public static final int material_timepicker_clockface = 2131099833;
    public static final int material_timepicker_modebutton_tint = 2131099834;
    /**
     * The mtrl_ block runs without a gap through mtrl_textinput_hovered_box_stroke_color: 51
     * entries holding 2131099835 through 2131099885.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099835;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131099836;
    public static final int mtrl_bottom_nav_item_tint = 2131099837;
    public static final int mtrl_bottom_nav_ripple_color = 2131099838;
    public static final int mtrl_btn_bg_color_selector = 2131099839;
    public static final int mtrl_btn_ripple_color = 2131099840;
    public static final int mtrl_btn_stroke_color_selector = 2131099841;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131099842;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099843;
    public static final int mtrl_btn_text_color_disabled = 2131099844;
    public static final int mtrl_btn_text_color_selector = 2131099845;
    public static final int mtrl_btn_transparent_bg_color = 2131099846;
    public static final int mtrl_calendar_item_stroke_color = 2131099847;
    public static final int mtrl_calendar_selected_range = 2131099848;
    public static final int mtrl_card_view_foreground = 2131099849;
    public static final int mtrl_card_view_ripple = 2131099850;
    public static final int mtrl_chip_background_color = 2131099851;
    public static final int mtrl_chip_close_icon_tint = 2131099852;
    public static final int mtrl_chip_surface_color = 2131099853;
    public static final int mtrl_chip_text_color = 2131099854;
    public static final int mtrl_choice_chip_background_color = 2131099855;
    public static final int mtrl_choice_chip_ripple_color = 2131099856;
    public static final int mtrl_choice_chip_text_color = 2131099857;
    public static final int mtrl_error = 2131099858;
    public static final int mtrl_fab_bg_color_selector = 2131099859;
    public static final int mtrl_fab_icon_text_color_selector = 2131099860;
    public static final int mtrl_fab_ripple_color = 2131099861;
    public static final int mtrl_filled_background_color = 2131099862;
    public static final int mtrl_filled_icon_tint = 2131099863;
    public static final int mtrl_filled_stroke_color = 2131099864;
    public static final int mtrl_indicator_text_color = 2131099865;
    public static final int mtrl_navigation_item_background_color = 2131099866;
    public static final int mtrl_navigation_item_icon_tint = 2131099867;
    public static final int mtrl_navigation_item_text_color = 2131099868;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099869;
    public static final int mtrl_on_surface_ripple_color = 2131099870;
    public static final int mtrl_outlined_icon_tint = 2131099871;
    public static final int mtrl_outlined_stroke_color = 2131099872;
    public static final int mtrl_popupmenu_overlay_color = 2131099873;
    public static final int mtrl_scrim_color = 2131099874;
    public static final int mtrl_tabs_colored_ripple_color = 2131099875;
    public static final int mtrl_tabs_icon_color_selector = 2131099876;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099877;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099878;
    public static final int mtrl_tabs_ripple_color = 2131099879;
    public static final int mtrl_text_btn_text_color_selector = 2131099880;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099881;
    public static final int mtrl_textinput_disabled_color = 2131099882;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099883;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131099884;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099885;
    public static final int notification_action_color_filter = 2131099886;
    public static final int notification_icon_bg_color = 2131099887;
    public static final int orange_FF666666 = 2131099888;
    public static final int orange_FF9A00 = 2131099889;
    public static final int orange_FFEED1 = 2131099890;
    public static final int orange_FFF5DF = 2131099891;
    public static final int pink = 2131099892;
    public static final int pk_blue = 2131099893;
    public static final int pk_red = 2131099894;
    public static final int pleace_register = 2131099895;
    public static final int possible_result_points = 2131099896;
    public static final int primary_dark_material_dark = 2131099897;
    public static final int primary_dark_material_light = 2131099898;
    public static final int primary_material_dark = 2131099899;
    public static final int primary_material_light = 2131099900;
    public static final int primary_text_default_material_dark = 2131099901;
    public static final int primary_text_default_material_light = 2131099902;
    public static final int primary_text_disabled_material_dark = 2131099903;
    public static final int primary_text_disabled_material_light = 2131099904;
    public static final int purple = 2131099905;
    public static final int purple_200 = 2131099906;
    public static final int purple_500 = 2131099907;
    public static final int purple_700 = 2131099908;
    public static final int qqscan = 2131099909;
    public static final int radiobutton_themeable_attribute_color = 2131099910;
    public static final int red = 2131099911;
    public static final int red2 = 2131099912;
    public static final int red3 = 2131099913;
    public static final int red_D74747 = 2131099914;
    public static final int red_F14C0D = 2131099915;
    public static final int red_F35308 = 2131099916;
    public static final int red_F91F1F = 2131099917;
    public static final int red_FD0000 = 2131099918;
    public static final int red_FE1919 = 2131099919;
    public static final int result_view = 2131099920;
    public static final int ripple_material_dark = 2131099921;
    public static final int ripple_material_light = 2131099922;
    public static final int secondary_text_default_material_dark = 2131099923;
    public static final int secondary_text_default_material_light = 2131099924;
    public static final int secondary_text_disabled_material_dark = 2131099925;
    public static final int secondary_text_disabled_material_light = 2131099926;
    /**
     * The switch_thumb_ entries go disabled, material, normal by their middle words, each with its
     * dark form before its light form because "d" compares below "l". That gives values 2131099927
     * through 2131099932.
     */
    public static final int switch_thumb_disabled_material_dark = 2131099927;
    public static final int switch_thumb_disabled_material_light = 2131099928;
    public static final int switch_thumb_material_dark = 2131099929;
    public static final int switch_thumb_material_light = 2131099930;
    public static final int switch_thumb_normal_material_dark = 2131099931;
    public static final int switch_thumb_normal_material_light = 2131099932;
    public static final int table_bag = 2131099933;
    public static final int teal_200 = 2131099934;
    public static final int teal_700 = 2131099935;
    public static final int test_mtrl_calendar_day = 2131099936;
    public static final int test_mtrl_calendar_day_selected = 2131099937;
    /**
     * textColor, textColor2 and textColor3 come before text_hint, and all four come before the
     * texttabel_ names, since both "C" and "_" compare below "t".
     */
    public static final int textColor = 2131099938;
    public static final int textColor2 = 2131099939;
    public static final int textColor3 = 2131099940;
    public static final int text_hint = 2131099941;
    /**
     * The texttabel_ entries follow the alphabetical order of their spelled-out suffixes, eight
     * through two, not their numeric meaning. So texttabel_one (2131099945) holds a higher value
     * than texttabel_eight (2131099942).
     */
    public static final int texttabel_eight = 2131099942;
    public static final int texttabel_five = 2131099943;
    public static final int texttabel_four = 2131099944;
    public static final int texttabel_one = 2131099945;
    public static final int texttabel_seven = 2131099946;
    public static final int texttabel_six = 2131099947;
    public static final int texttabel_three = 2131099948;
    public static final int texttabel_two = 2131099949;
    public static final int tooltip_background_dark = 2131099950;
    public static final int tooltip_background_light = 2131099951;
    public static final int transparent = 2131099952;
    public static final int viewfinder_mask = 2131099953;
    /**
     * Lowercase counterpart of White near the top. Its value is 2131099954 against 2131099649
     * there, so code that compares identifiers by value treats the two as unrelated.
     */
    public static final int white = 2131099954;
    public static final int yellow = 2131099955;
    public static final int yellow2 = 2131099956;
    /**
     * Highest value, 2131099957. The table holds 308 constants spread over the 310 numbers from
     * 2131099648 up to this one; the two unused numbers are 2131099706 and 2131099724. Because
     * every value differs, any set of these names can serve together as case labels in one switch
     * without a duplicate-label compile error.
     */
    public static final int yellow_D18E30 = 2131099957;
}
