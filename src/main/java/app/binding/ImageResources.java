/*
 * Holds a second table of named int constants in the same form as DrawableResources: public static
 * final fields set from literals, with no methods and no instance state. Entries are listed by
 * name, and each value is larger than the one above it, from 2131558409 at the first entry to
 * 2131558653 at the last. The values are therefore unique within the class.
 */
package app.binding;

/**
 * Final, with no constructor written. Its fields are compile-time constants, so callers carry the
 * numbers themselves and must be recompiled to see any change made here.
 */
public final class ImageResources { 
	 public final static int ar_back = 2131558409;
	 public final static int ar_off = 2131558410;
	 public final static int ar_on = 2131558411;
	 public final static int back = 2131558414;
	 public final static int bestech_cloudpos = 2131558417;
	 /**
	  * bg_btn_left and bg_btn_right are consecutive here, 2131558418 and 2131558419. The
	  * bg_btn_right declared in DrawableResources holds 2131230817 instead.
	  */
	 public final static int bg_btn_left = 2131558418;
	 public final static int bg_btn_right = 2131558419;
	 public final static int cb_checked = 2131558425;
	 public final static int cb_normal = 2131558426;
	 public final static int check_box_off = 2131558427;
	 public final static int check_box_on = 2131558428;
	 public final static int cou_noo = 2131558430;
	 public final static int cou_off = 2131558431;
	 /**
	  * delect sorts before delect_x because a name comes before any longer name it is a prefix of.
	  * delect_x sorts before delete because c precedes t.
	  */
	 public final static int delect = 2131558443;
	 public final static int delect_x = 2131558446;
	 public final static int delete = 2131558447;
	 public final static int draw_menu = 2131558454;
	 public final static int function_tqydn = 2131558472;
	 public final static int ic_launcher = 2131558488;
	 public final static int ic_launcher_round = 2131558489;
	 public final static int icon_arrow_down = 2131558493;
	 public final static int icon_back = 2131558499;
	 public final static int icon_bill = 2131558503;
	 public final static int icon_calendar = 2131558508;
	 public final static int icon_checkbox_checked = 2131558512;
	 public final static int icon_checkbox_normal = 2131558513;
	 public final static int icon_date = 2131558515;
	 public final static int icon_date_gray = 2131558516;
	 public final static int icon_export = 2131558521;
	 public final static int icon_order_empty = 2131558531;
	 public final static int icon_print = 2131558535;
	 public final static int icon_qrcode = 2131558536;
	 public final static int icon_radio_checked = 2131558538;
	 public final static int icon_radio_normal = 2131558539;
	 public final static int icon_report_ry = 2131558542;
	 public final static int icon_search = 2131558544;
	 public final static int icon_selected = 2131558545;
	 public final static int icon_zpgd = 2131558553;
	 public final static int jingao = 2131558558;
	 public final static int kc_xl = 2131558563;
	 public final static int kkd = 2131558564;
	 public final static int login_password = 2131558565;
	 public final static int login_user = 2131558566;
	 public final static int model_fore = 2131558571;
	 public final static int model_two = 2131558575;
	 public final static int no_data = 2131558576;
	 public final static int pay_off = 2131558577;
	 public final static int pay_on = 2131558578;
	 public final static int peicaitai = 2131558581;
	 public final static int phone = 2131558582;
	 public final static int phone_ma = 2131558583;
	 public final static int qz_updata = 2131558585;
	 public final static int save_no_chufang = 2131558592;
	 public final static int shaixuan = 2131558602;
	 public final static int sj = 2131558606;
	 public final static int space = 2131558607;
	 public final static int space_xx = 2131558608;
	 public final static int sub_yd = 2131558612;
	 public final static int tishi = 2131558622;
	 public final static int union_table = 2131558626;
	 /**
	  * This run is numbered without skips, 2131558627 through 2131558632. updata_5_1 follows
	  * updata_5 by the same prefix rule.
	  */
	 public final static int updata_1 = 2131558627;
	 public final static int updata_2 = 2131558628;
	 public final static int updata_3 = 2131558629;
	 public final static int updata_4 = 2131558630;
	 public final static int updata_5 = 2131558631;
	 public final static int updata_5_1 = 2131558632;
	 public final static int v1 = 2131558635;
	 public final static int v2 = 2131558636;
	 public final static int v3 = 2131558637;
	 public final static int v4 = 2131558638;
	 public final static int x = 2131558641;
	 public final static int xj_sm = 2131558643;
	 public final static int xj_yl = 2131558644;
	 public final static int xxqd = 2131558645;
	 public final static int yanzheng = 2131558646;
	 public final static int zidingnyicai = 2131558653;
}
