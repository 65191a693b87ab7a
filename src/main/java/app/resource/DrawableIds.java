/*
 * Int constants that name image resources, so code can pass a name where a resource id is
 * expected. Each value must equal the id the build assigns to that packaged resource, or a lookup
 * returns a different image or fails.
 */
package app.resource;

/**
 * drawable 资源 id 常量。
 */
public final class DrawableIds {

  /**
   * Fields initialized with literals are compile-time constants. The compiler copies their values
   * into every class that uses them, so a changed value reaches those classes only once they are
   * recompiled. These fields can also serve as switch case labels.
   */
  public static final int ar_back = 2131558409;
  public static final int ar_off = 2131558410;
  public static final int ar_on = 2131558411;
  public static final int back = 2131558414;
  public static final int bestech_cloudpos = 2131558417;
  public static final int bg_btn_left = 2131558418;
  public static final int bg_btn_right = 2131558419;
  public static final int cb_checked = 2131558425;
  public static final int cb_normal = 2131558426;
  public static final int check_box_off = 2131558427;
  public static final int check_box_on = 2131558428;
  public static final int cou_noo = 2131558430;
  public static final int cou_off = 2131558431;
  public static final int delect = 2131558443;
  public static final int delect_x = 2131558446;
  public static final int delete = 2131558447;
  public static final int draw_menu = 2131558454;
  public static final int function_tqydn = 2131558472;
  public static final int ic_launcher = 2131558488;
  public static final int ic_launcher_round = 2131558489;
  public static final int icon_arrow_down = 2131558493;
  public static final int icon_back = 2131558499;
  /**
   * A blank final assigned in the static block below, so it is not a compile-time constant. It is
   * read at run time and cannot be a switch case label. Its value lies outside the ascending run
   * of its neighbours, so its place in this list says nothing about its id.
   */
  public static final int icon_zpgd;
  public static final int icon_bill = 2131558503;
  public static final int icon_calendar = 2131558508;
  public static final int icon_checkbox_checked = 2131558512;
  public static final int icon_checkbox_normal = 2131558513;
  public static final int icon_date = 2131558515;
  public static final int icon_order_empty = 2131558531;
  public static final int icon_qrcode = 2131558536;
  public static final int icon_radio_checked = 2131558538;
  public static final int icon_radio_normal = 2131558539;
  public static final int icon_search = 2131558544;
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
  public static final int save_no_chufang = 2131558592;
  public static final int sj = 2131558606;
  public static final int space = 2131558607;
  public static final int space_xx = 2131558608;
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
    // Java requires this blank static final to be assigned exactly once during class
    // initialization, or the class does not compile.
    icon_zpgd = 2131558553;
  }
}
