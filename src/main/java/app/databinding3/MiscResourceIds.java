/*
 * Names int identifiers in a range apart from DrawableIds, running from 2131558401 to 2131558653,
 * as public static final fields read by name. Most are compile-time constants copied into callers
 * when they compile. Four are blank finals assigned in the static block at the end, which runs at
 * class initialization, for example on the first read of one of those four.
 */
package app.databinding3;

public final class MiscResourceIds {
  /**
   * Lowest value here, 2131558401; the next field jumps to 2131558409, so gaps are common and ids
   * cannot be derived from one another.
   */
  public static final int add = 2131558401;

  public static final int ar_back = 2131558409;

  public static final int ar_off = 2131558410;

  public static final int ar_on = 2131558411;

  public static final int back = 2131558414;

  public static final int bestech_cloudpos = 2131558417;

  public static final int bg_btn_left = 2131558418;

  /**
   * Shares its name with DrawableIds.bg_btn_right but holds 2131558419, not 2131230817.
   */
  public static final int bg_btn_right = 2131558419;

  public static final int cb_checked = 2131558425;

  public static final int cb_normal = 2131558426;

  public static final int check_box_off = 2131558427;

  public static final int check_box_on = 2131558428;

  public static final int cou_noo = 2131558430;

  public static final int cou_off = 2131558431;

  public static final int create_nemu = 2131558437;

  public static final int delect = 2131558443;

  public static final int delect_x = 2131558446;

  public static final int delete = 2131558447;

  public static final int dengjiao_no = 2131558449;

  public static final int dengjiao_off = 2131558450;

  public static final int discount_no = 2131558452;

  public static final int discount_ok = 2131558453;

  public static final int draw_menu = 2131558454;

  public static final int function_tqydn = 2131558472;

  public static final int guqing = 2131558483;

  /**
   * Holds 2131558488, while DrawableIds.ic_launcher holds 2131230921; the qualifying class picks
   * which one a caller gets.
   */
  public static final int ic_launcher = 2131558488;

  public static final int ic_launcher_round = 2131558489;

  public static final int icon_add = 2131558491;

  public static final int icon_arrow_down = 2131558493;

  public static final int icon_back = 2131558499;

  public static final int icon_bill = 2131558503;

  public static final int icon_calendar = 2131558508;

  public static final int icon_cb_not_today = 2131558509;

  public static final int icon_cb_today = 2131558510;

  public static final int icon_change_pwd = 2131558511;

  public static final int icon_checkbox_checked = 2131558512;

  public static final int icon_checkbox_normal = 2131558513;

  /**
   * Blank final, assigned 2131558515 in the static block, so it is not a constant expression and
   * is read at run time rather than inlined.
   */
  public static final int icon_date;

  /**
   * Blank final, set to 2131558516, directly after icon_date.
   */
  public static final int icon_date_gray;

  public static final int icon_gq = 2131558522;

  public static final int icon_next = 2131558528;

  public static final int icon_order_empty = 2131558531;

  public static final int icon_other = 2131558532;

  public static final int icon_qrcode = 2131558536;

  public static final int icon_radio_checked = 2131558538;

  public static final int icon_radio_normal = 2131558539;

  public static final int icon_remove = 2131558541;

  public static final int icon_restaurant_report = 2131558543;

  public static final int icon_search = 2131558544;

  public static final int icon_setting_guqing = 2131558546;

  public static final int icon_sq = 2131558547;

  public static final int icon_zpgd = 2131558553;

  public static final int jingao = 2131558558;

  public static final int kc_xl = 2131558563;

  public static final int kkd = 2131558564;

  public static final int login_password = 2131558565;

  public static final int login_user = 2131558566;

  public static final int model_fore = 2131558571;

  public static final int model_two = 2131558575;

  public static final int no_data = 2131558576;

  public static final int pay_off = 2131558577;

  public static final int pay_on = 2131558578;

  public static final int peicaitai = 2131558581;

  public static final int phone = 2131558582;

  public static final int phone_ma = 2131558583;

  public static final int qz_updata = 2131558585;

  public static final int remove = 2131558590;

  public static final int save_no_chufang = 2131558592;

  public static final int set_off = 2131558598;

  /**
   * Blank final, set to 2131558599, between set_off 2131558598 and set_on 2131558600.
   */
  public static final int set_off_zi;

  public static final int set_on = 2131558600;

  /**
   * Blank final, set to 2131558601, one above set_on.
   */
  public static final int set_on_zi;

  public static final int sj = 2131558606;

  public static final int space = 2131558607;

  public static final int space_xx = 2131558608;

  public static final int sub_yd = 2131558612;

  public static final int table_setting = 2131558615;

  public static final int tishi = 2131558622;

  public static final int union_table = 2131558626;

  public static final int updata_1 = 2131558627;

  public static final int updata_2 = 2131558628;

  public static final int updata_3 = 2131558629;

  public static final int updata_4 = 2131558630;

  public static final int updata_5 = 2131558631;

  /**
   * Takes 2131558632, adjacent to updata_5's 2131558631.
   */
  public static final int updata_5_1 = 2131558632;

  public static final int updata_app = 2131558633;

  public static final int v1 = 2131558635;

  public static final int v2 = 2131558636;

  public static final int v3 = 2131558637;

  public static final int v4 = 2131558638;

  public static final int x = 2131558641;

  public static final int xj_sm = 2131558643;

  public static final int xj_yl = 2131558644;

  public static final int xxqd = 2131558645;

  public static final int yanzheng = 2131558646;

  public static final int yaoqiu = 2131558647;

  /**
   * Highest value here, 2131558653.
   */
  public static final int zidingnyicai = 2131558653;

  static {
    // Each of the four blank finals above must be assigned exactly once here, or the class does
    // not compile. Each value keeps the ascending order: 2131558515 and 2131558516 fit between
    // icon_checkbox_normal 2131558513 and icon_gq 2131558522.
    icon_date = 2131558515;
    icon_date_gray = 2131558516;
    // set_off_zi and set_on_zi interleave with set_off and set_on, filling 2131558598 to
    // 2131558601 without a gap.
    set_off_zi = 2131558599;
    set_on_zi = 2131558601;
  }
}
