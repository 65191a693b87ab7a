/*
 * Holds integer resource ids for the module's drawables as public static final int fields, with no
 * methods and no instances. Most values are compile-time constants, which the Java compiler copies
 * into every class that reads them, so a change here only reaches callers that are recompiled. Six
 * fields are blank finals assigned in the static block. They are not constant expressions, so
 * readers load them at runtime and they cannot be used as switch case labels.
 */
package app.databinding;

/**
 * Drawable resource IDs of this module.
 */
public final class ResourceIds2 {
    /**
     * Fields are listed in alphabetical order of name, and their values rise in the same order.
     * The six fields set in the static block fit this order too: their values fall between those
     * of their alphabetical neighbours.
     */
    public static final int ar_back = 2131558409;
    public static final int ar_off = 2131558410;
    public static final int ar_on = 2131558411;
    public static final int back = 2131558414;
    public static final int bestech_cloudpos = 2131558417;
    public static final int bg_btn_left = 2131558418;
    public static final int bg_btn_right = 2131558419;
    public static final int bg_coupon_normal = 2131558420;
    public static final int bg_coupon_selected = 2131558421;
    public static final int cb_checked = 2131558425;
    public static final int cb_normal = 2131558426;
    public static final int check_box_off = 2131558427;
    public static final int check_box_on = 2131558428;
    public static final int cou_noo = 2131558430;
    public static final int cou_off = 2131558431;
    public static final int coupon_size = 2131558434;
    public static final int crm_select = 2131558441;
    public static final int delect = 2131558443;
    public static final int delect_x = 2131558446;
    public static final int delete = 2131558447;
    public static final int draw_menu = 2131558454;
    public static final int function_tqydn = 2131558472;
    public static final int ic_launcher = 2131558488;
    public static final int ic_launcher_round = 2131558489;
    public static final int icon_account = 2131558490;
    public static final int icon_arrow_down = 2131558493;
    public static final int icon_arrow_up = 2131558496;
    public static final int icon_back = 2131558499;
    public static final int icon_bill = 2131558503;
    /**
     * These four, like pay_off and pay_on, have no initializer here. The static block must assign
     * each of them exactly once, or the class does not compile.
     */
    public static final int icon_bill_func_ch;
    public static final int icon_bill_func_edit;
    public static final int icon_bill_func_restore;
    public static final int icon_bill_func_tc;
    public static final int icon_calendar = 2131558508;
    public static final int icon_checkbox_checked = 2131558512;
    public static final int icon_checkbox_normal = 2131558513;
    public static final int icon_coupon = 2131558514;
    public static final int icon_date = 2131558515;
    public static final int icon_edit = 2131558519;
    public static final int icon_edit_pay_way = 2131558520;
    public static final int icon_kkr = 2131558524;
    public static final int icon_member_add = 2131558525;
    public static final int icon_member_delete = 2131558526;
    public static final int icon_order_empty = 2131558531;
    public static final int icon_plan_selected = 2131558533;
    public static final int icon_price = 2131558534;
    public static final int icon_qrcode = 2131558536;
    public static final int icon_radio_checked = 2131558538;
    public static final int icon_radio_normal = 2131558539;
    public static final int icon_search = 2131558544;
    public static final int icon_warning = 2131558549;
    public static final int icon_zpgd = 2131558553;
    public static final int jingao = 2131558558;
    public static final int kc_xl = 2131558563;
    public static final int kkd = 2131558564;
    public static final int login_password = 2131558565;
    public static final int login_user = 2131558566;
    public static final int model_fore = 2131558571;
    public static final int model_two = 2131558575;
    public static final int no_data = 2131558576;
    /**
     * Because pay_off and pay_on are assigned in the static block, reads of them happen at runtime
     * rather than being copied into callers.
     */
    public static final int pay_off;
    public static final int pay_on;
    public static final int peicaitai = 2131558581;
    public static final int phone = 2131558582;
    public static final int phone_ma = 2131558583;
    public static final int qz_updata = 2131558585;
    public static final int save_no_chufang = 2131558592;
    public static final int sj = 2131558606;
    public static final int space = 2131558607;
    public static final int space_xx = 2131558608;
    public static final int sprint = 2131558609;
    public static final int ss = 2131558610;
    public static final int sub_yd = 2131558612;
    public static final int tishi = 2131558622;
    public static final int union_table = 2131558626;
    public static final int updata_1 = 2131558627;
    public static final int updata_2 = 2131558628;
    public static final int updata_3 = 2131558629;
    public static final int updata_4 = 2131558630;
    public static final int updata_5 = 2131558631;
    public static final int updata_5_1 = 2131558632;
    public static final int v1 = 2131558635;
    public static final int v2 = 2131558636;
    public static final int v3 = 2131558637;
    public static final int v4 = 2131558638;
    public static final int x = 2131558641;
    public static final int xj_sm = 2131558643;
    public static final int xj_yl = 2131558644;
    public static final int xxqd = 2131558645;
    public static final int yanzheng = 2131558646;
    public static final int zidingnyicai = 2131558653;

    static {
        // Runs once when the class is initialized and gives the six blank finals their values, in
        // the same rising order as the rest of the list.
        icon_bill_func_ch = 2131558504;
        icon_bill_func_edit = 2131558505;
        icon_bill_func_restore = 2131558506;
        icon_bill_func_tc = 2131558507;
        pay_off = 2131558577;
        pay_on = 2131558578;
    }
}
