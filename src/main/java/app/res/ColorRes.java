/*
 * Holds named int constants for color entries. The class has no logic: callers read the static
 * fields directly. All but one field take their value from a literal, and the remaining one,
 * qqscan, is set in the static initializer.
 */
package app.res;

/**
 * A final class made only of static constants. Since it declares no constructor, Java supplies an
 * implicit public no-argument one, and no instance is ever needed.
 */
public final class ColorRes {

    /**
     * Fields set from a literal are constant variables in the Java sense: code compiled against
     * them copies the number into its own class files, so a changed value reaches that code only
     * after it is recompiled. Values rise in the same order as the names, for example 2131099650
     * here and 2131099651 on the next field.
     */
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
    /**
     * The unbroken run ends before this field. From here the numbers still rise with the names but
     * jump, for example from 2131099678 to 2131099682.
     */
    public static final int background_floating_material_dark = 2131099682;
    public static final int background_floating_material_light = 2131099683;
    public static final int background_material_dark = 2131099684;
    public static final int background_material_light = 2131099685;
    public static final int bright_foreground_disabled_material_dark = 2131099700;
    public static final int bright_foreground_disabled_material_light = 2131099701;
    public static final int bright_foreground_inverse_material_dark = 2131099702;
    public static final int bright_foreground_inverse_material_light = 2131099703;
    public static final int bright_foreground_material_dark = 2131099704;
    public static final int bright_foreground_material_light = 2131099705;
    public static final int button_material_dark = 2131099707;
    public static final int button_material_light = 2131099708;
    /**
     * These three names leave the lowercase underscore pattern but are ordinary constants.
     * colorAccent sorts before colorPrimary, which matches 2131099715 coming before 2131099716.
     */
    public static final int colorAccent = 2131099715;
    public static final int colorPrimary = 2131099716;
    public static final int colorPrimaryDark = 2131099717;
    public static final int dim_foreground_disabled_material_dark = 2131099763;
    public static final int dim_foreground_disabled_material_light = 2131099764;
    public static final int dim_foreground_material_dark = 2131099765;
    public static final int dim_foreground_material_light = 2131099766;
    public static final int error_color_material_dark = 2131099767;
    public static final int error_color_material_light = 2131099768;
    public static final int foreground_material_dark = 2131099769;
    public static final int foreground_material_light = 2131099770;
    public static final int highlighted_text_material_dark = 2131099796;
    public static final int highlighted_text_material_light = 2131099797;
    public static final int material_blue_grey_800 = 2131099801;
    public static final int material_blue_grey_900 = 2131099802;
    public static final int material_blue_grey_950 = 2131099803;
    public static final int material_deep_teal_200 = 2131099805;
    public static final int material_deep_teal_500 = 2131099806;
    /**
     * Names sort as text, not by the number inside them, so material_grey_50 comes after
     * material_grey_300 and takes 2131099809, just above 2131099808.
     */
    public static final int material_grey_100 = 2131099807;
    public static final int material_grey_300 = 2131099808;
    public static final int material_grey_50 = 2131099809;
    public static final int material_grey_600 = 2131099810;
    public static final int material_grey_800 = 2131099811;
    public static final int material_grey_850 = 2131099812;
    public static final int material_grey_900 = 2131099813;
    public static final int notification_action_color_filter = 2131099886;
    public static final int notification_icon_bg_color = 2131099887;
    public static final int primary_dark_material_dark = 2131099897;
    public static final int primary_dark_material_light = 2131099898;
    public static final int primary_material_dark = 2131099899;
    public static final int primary_material_light = 2131099900;
    public static final int primary_text_default_material_dark = 2131099901;
    public static final int primary_text_default_material_light = 2131099902;
    public static final int primary_text_disabled_material_dark = 2131099903;
    public static final int primary_text_disabled_material_light = 2131099904;
    /**
     * A blank final, so not a constant variable. It is read at run time, the first read triggers
     * the class's static initialization, and it cannot be used as a switch case label or an
     * annotation value.
     */
    public static final int qqscan;
    public static final int ripple_material_dark = 2131099921;
    public static final int ripple_material_light = 2131099922;
    public static final int secondary_text_default_material_dark = 2131099923;
    public static final int secondary_text_default_material_light = 2131099924;
    public static final int secondary_text_disabled_material_dark = 2131099925;
    public static final int secondary_text_disabled_material_light = 2131099926;
    public static final int switch_thumb_disabled_material_dark = 2131099927;
    public static final int switch_thumb_disabled_material_light = 2131099928;
    public static final int switch_thumb_material_dark = 2131099929;
    public static final int switch_thumb_material_light = 2131099930;
    public static final int switch_thumb_normal_material_dark = 2131099931;
    public static final int switch_thumb_normal_material_light = 2131099932;
    public static final int tooltip_background_dark = 2131099950;
    public static final int tooltip_background_light = 2131099951;

    static {
        // The only assignment to qqscan. A blank static final must be assigned exactly once before
        // initialization ends, or the class does not compile. 2131099909 still fits the rising
        // order, between primary_text_disabled_material_light and ripple_material_dark.
        qqscan = 2131099909;
    }
}
