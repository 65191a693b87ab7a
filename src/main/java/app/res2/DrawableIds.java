/*
 * Holds drawable resource id numbers as public static final int fields of a final class with no
 * methods, so each field is only a named number that other code reads. Most fields get a literal
 * at their declaration, eight copy their values from R.drawable, and a third group is declared
 * blank and assigned in the static block at the end. Within the literal list and within the
 * static-block list, values rise strictly in declaration order. The two lists interleave by name:
 * the static block's numbers sit in gaps the literal list leaves, as a = 2131558400 sits just
 * below add = 2131558401.
 */
package app.res2;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

    /**
     * A field with a literal initializer is a compile-time constant, so javac copies its value
     * into every class that reads it; after a number here changes, every reader must be recompiled
     * or it keeps the old value.
     */
    public static final int add = 2131558401;
    public static final int all_dengjiao = 2131558402;
    /**
     * all_pay jumps from 2131558402 to 2131558404 because 2131558403 is all_dj's, set in the
     * static block; a new literal value must avoid the static block's numbers as well as this
     * list's.
     */
    public static final int all_pay = 2131558404;
    /**
     * The four numbers 2131558405 to 2131558408 between all_pay and ar_back go to all_sh,
     * all_tuocai, allbeizhu and alldengjiao in the static block.
     */
    public static final int ar_back = 2131558409;
    public static final int ar_off = 2131558410;
    public static final int ar_on = 2131558411;
    public static final int arrow = 2131558412;
    /**
     * back = 2131558414 follows arrow = 2131558412, because the static block holds 2131558413.
     */
    public static final int back = 2131558414;
    public static final int back_image = 2131558415;
    public static final int bestech_cloudpos = 2131558417;
    public static final int bg_btn_left = 2131558418;
    public static final int bg_btn_right = 2131558419;
    public static final int bg_coupon_normal = 2131558420;
    public static final int bg_coupon_selected = 2131558421;
    public static final int buttom = 2131558422;
    public static final int cb_bg_no = 2131558424;
    public static final int cb_checked = 2131558425;
    public static final int cb_normal = 2131558426;
    public static final int check_box_off = 2131558427;
    public static final int check_box_on = 2131558428;
    public static final int copy = 2131558429;
    /**
     * coupon_size skips from copy's 2131558429 to 2131558434; the four numbers between go to
     * cou_noo, cou_off, coupon_off and coupon_on in the static block.
     */
    public static final int coupon_size = 2131558434;
    public static final int create_image_no = 2131558435;
    public static final int create_image_off = 2131558436;
    public static final int crm = 2131558438;
    public static final int crm_select = 2131558441;
    public static final int delect = 2131558443;
    public static final int delect_one = 2131558444;
    /**
     * crm_select = 2131558441 follows crm = 2131558438; crm_no_price and crm_price take 2131558439
     * and 2131558440 in the static block.
     */
    public static final int delect_two = 2131558445;
    public static final int delect_x = 2131558446;
    public static final int delete = 2131558447;
    public static final int dengjiao = 2131558448;
    public static final int dengjiao_no = 2131558449;
    public static final int dengjiao_off = 2131558450;
    public static final int diancairen = 2131558451;
    public static final int discount_no = 2131558452;
    public static final int discount_ok = 2131558453;
    /**
     * gn = 2131558481 follows discount_ok = 2131558453 after a run of 27 numbers, 2131558454 to
     * 2131558480. The static block gives that run to draw_menu, the eleven functiom_ fields, the
     * ten function_ fields, the two funiction_ fields and three single-letter fields.
     */
    public static final int gn = 2131558481;
    public static final int gq = 2131558482;
    public static final int guqing = 2131558483;
    public static final int hau_cai = 2131558485;
    public static final int huacai = 2131558487;
    public static final int ic_launcher = 2131558488;
    public static final int ic_launcher_round = 2131558489;
    public static final int icon_account = 2131558490;
    public static final int icon_add = 2131558491;
    public static final int icon_arrow_down = 2131558493;
    public static final int icon_arrow_down_r = 2131558494;
    public static final int icon_arrow_down_rect = 2131558495;
    public static final int icon_arrow_up = 2131558496;
    public static final int icon_arrow_up_r = 2131558497;
    public static final int icon_arrow_up_rect = 2131558498;
    public static final int icon_back = 2131558499;
    public static final int icon_bck = 2131558500;
    /**
     * icon_bill = 2131558503 leaves 2131558501 and 2131558502 to icon_bell_white and
     * icon_bell_yellow.
     */
    public static final int icon_bill = 2131558503;
    public static final int icon_bill_func_ch = 2131558504;
    public static final int icon_bill_func_edit = 2131558505;
    public static final int icon_bill_func_restore = 2131558506;
    public static final int icon_bill_func_tc = 2131558507;
    public static final int icon_calendar = 2131558508;
    public static final int icon_cb_not_today = 2131558509;
    public static final int icon_cb_today = 2131558510;
    public static final int icon_change_pwd = 2131558511;
    public static final int icon_checkbox_checked = 2131558512;
    public static final int icon_checkbox_normal = 2131558513;
    public static final int icon_coupon = 2131558514;
    public static final int icon_date = 2131558515;
    public static final int icon_date_gray = 2131558516;
    public static final int icon_delete = 2131558517;
    public static final int icon_dzzd = 2131558518;
    public static final int icon_edit = 2131558519;
    public static final int icon_edit_pay_way = 2131558520;
    public static final int icon_export = 2131558521;
    /**
     * icon_gx = 2131558523 skips 2131558522, which icon_gq takes in the static block.
     */
    public static final int icon_gx = 2131558523;
    public static final int icon_kkr = 2131558524;
    public static final int icon_member_add = 2131558525;
    public static final int icon_member_delete = 2131558526;
    public static final int icon_more = 2131558527;
    public static final int icon_next = 2131558528;
    public static final int icon_notify = 2131558529;
    public static final int icon_ok = 2131558530;
    public static final int icon_order_empty = 2131558531;
    public static final int icon_other = 2131558532;
    public static final int icon_plan_selected = 2131558533;
    public static final int icon_price = 2131558534;
    public static final int icon_print = 2131558535;
    public static final int icon_qrcode = 2131558536;
    public static final int icon_radio_checked = 2131558538;
    public static final int icon_radio_normal = 2131558539;
    public static final int icon_remark = 2131558540;
    public static final int icon_remove = 2131558541;
    public static final int icon_report_ry = 2131558542;
    public static final int icon_search = 2131558544;
    public static final int icon_selected = 2131558545;
    public static final int icon_setting_guqing = 2131558546;
    public static final int icon_sq = 2131558547;
    public static final int icon_warning = 2131558549;
    public static final int icon_work_tag = 2131558550;
    /**
     * image_l = 2131558555 follows icon_work_tag = 2131558550; the four numbers between belong to
     * icon_xiaopiao, icon_zh, icon_zpgd and icon_zxcxj.
     */
    public static final int image_l = 2131558555;
    public static final int jhzf = 2131558556;
    public static final int ji_cai = 2131558557;
    public static final int jingao = 2131558558;
    public static final int jptc_hc = 2131558559;
    public static final int jz = 2131558560;
    public static final int kc_fwy = 2131558561;
    public static final int kc_jhzf = 2131558562;
    public static final int kc_xl = 2131558563;
    public static final int kkd = 2131558564;
    public static final int login_password = 2131558565;
    public static final int login_user = 2131558566;
    public static final int logo = 2131558567;
    public static final int lt_gx = 2131558568;
    public static final int main_order = 2131558569;
    public static final int main_sy = 2131558570;
    /**
     * These eight fields copy R.drawable fields instead of literals. They are constants that
     * callers inline only if those R.drawable fields are constant variables themselves; otherwise
     * each read goes through this class at run time, after its static initialization. Their values
     * are not set in this class, so the ascending order of the literal list says nothing about
     * them.
     */
    public static final int menu_about = R.drawable.menu_about;
    public static final int menu_bill = R.drawable.menu_bill;
    public static final int menu_day_end = R.drawable.menu_day_end;
    public static final int menu_member = R.drawable.menu_member;
    public static final int menu_report = R.drawable.menu_report;
    public static final int menu_serving_order = R.drawable.menu_serving_order;
    public static final int menu_setting = R.drawable.menu_setting;
    public static final int menu_shift = R.drawable.menu_shift;
    /**
     * no_data = 2131558576 resumes the literal list after main_sy = 2131558570; 2131558571 to
     * 2131558575 go to the five model_ fields in the static block.
     */
    public static final int no_data = 2131558576;
    /**
     * pc_menu_next = 2131558579 skips 2131558577 and 2131558578, which pay_off and pay_on take.
     */
    public static final int pc_menu_next = 2131558579;
    public static final int pc_suo = 2131558580;
    public static final int phone = 2131558582;
    public static final int phone_ma = 2131558583;
    public static final int print = 2131558584;
    public static final int qz_updata = 2131558585;
    public static final int regester_ff = 2131558586;
    /**
     * register_sx = 2131558589 follows regester_ff = 2131558586; register_lgoin and register_qr
     * hold the two numbers between.
     */
    public static final int register_sx = 2131558589;
    public static final int remove = 2131558590;
    public static final int reserve_order = 2131558591;
    public static final int search = 2131558593;
    public static final int send_copy = 2131558594;
    public static final int send_del = 2131558595;
    public static final int send_item = 2131558596;
    public static final int send_yq = 2131558597;
    public static final int set_off = 2131558598;
    public static final int set_off_zi = 2131558599;
    public static final int set_on = 2131558600;
    public static final int set_on_zi = 2131558601;
    public static final int shaixuan = 2131558602;
    public static final int shangzhuo = 2131558603;
    public static final int shopp = 2131558604;
    public static final int shuaxin = 2131558605;
    public static final int sj = 2131558606;
    public static final int space = 2131558607;
    public static final int space_xx = 2131558608;
    public static final int sprint = 2131558609;
    public static final int ss = 2131558610;
    public static final int store = 2131558611;
    public static final int suo = 2131558613;
    public static final int table_crm_di = 2131558614;
    public static final int table_setting = 2131558615;
    public static final int tc_add = 2131558616;
    public static final int tc_remove = 2131558618;
    public static final int time = 2131558619;
    public static final int time_cs = 2131558620;
    public static final int tishi = 2131558622;
    public static final int tongzhi = 2131558623;
    public static final int ts = 2131558624;
    public static final int tui_cai = 2131558625;
    public static final int union_table = 2131558626;
    /**
     * updata_1 to updata_5 take consecutive values 2131558627 to 2131558631, and updata_5_1 and
     * updata_app continue at 2131558632 and 2131558633.
     */
    public static final int updata_1 = 2131558627;
    public static final int updata_2 = 2131558628;
    public static final int updata_3 = 2131558629;
    public static final int updata_4 = 2131558630;
    public static final int updata_5 = 2131558631;
    public static final int updata_5_1 = 2131558632;
    public static final int updata_app = 2131558633;
    /**
     * welcome = 2131558639 follows updata_app = 2131558633; updata_table and v1 to v4 take
     * 2131558634 to 2131558638 in the static block.
     */
    public static final int welcome = 2131558639;
    public static final int welcome_to = 2131558640;
    public static final int x = 2131558641;
    public static final int xiayibu = 2131558642;
    public static final int xj_sm = 2131558643;
    public static final int xj_yl = 2131558644;
    public static final int xxqd = 2131558645;
    public static final int yanzheng = 2131558646;
    public static final int yaoqiu = 2131558647;
    public static final int yl = 2131558649;
    public static final int zeng_cai = 2131558651;
    /**
     * zf_delect = 2131558652 is the highest literal in this class.
     */
    public static final int zf_delect = 2131558652;

    // Assigned in the static block below, so these are not compile-time constants
    public static final int a;
    /**
     * Each blank final here must be assigned exactly once in the static block, or the class does
     * not compile. None is a constant variable, so none can be a switch case label or an
     * annotation value. A read from another class first runs this class's initialization if it has
     * not run yet.
     */
    public static final int all_dj;
    public static final int all_sh;
    public static final int all_tuocai;
    public static final int allbeizhu;
    public static final int alldengjiao;
    public static final int b;
    public static final int batch_refund;
    public static final int c;
    public static final int cou_noo;
    public static final int cou_off;
    public static final int coupon_off;
    public static final int coupon_on;
    public static final int create_nemu;
    public static final int crm_no_price;
    public static final int crm_price;
    public static final int d;
    public static final int draw_menu;
    public static final int e;
    public static final int f;
    public static final int functiom_cfxnt;
    public static final int functiom_cxct;
    public static final int functiom_cxkt;
    public static final int functiom_gj;
    public static final int functiom_js;
    public static final int functiom_qxzs;
    public static final int functiom_st;
    public static final int functiom_tc;
    public static final int functiom_zk;
    public static final int functiom_zl;
    public static final int functiom_zs;
    public static final int function_bt;
    public static final int function_cqqc;
    public static final int function_fzcp;
    public static final int function_orcode;
    public static final int function_tqydn;
    public static final int function_xsmd;
    public static final int function_zc;
    public static final int function_zrsc;
    public static final int function_zzcc;
    public static final int function_zzqc;
    public static final int funiction_ht;
    public static final int funiction_lt;
    public static final int g;
    public static final int h;
    public static final int hdw;
    public static final int icon_bell_white;
    public static final int icon_bell_yellow;
    public static final int icon_gq;
    public static final int icon_qxcxj;
    public static final int icon_restaurant_report;
    public static final int icon_tv;
    public static final int icon_xiaopiao;
    public static final int icon_zh;
    public static final int icon_zpgd;
    public static final int icon_zxcxj;
    public static final int model_fore;
    public static final int model_one;
    public static final int model_thirdparty;
    public static final int model_three;
    public static final int model_two;
    public static final int pay_off;
    public static final int pay_on;
    public static final int peicaitai;
    public static final int register_lgoin;
    public static final int register_qr;
    public static final int save_no_chufang;
    public static final int sub_yd;
    public static final int tc_hc;
    public static final int tiquzancun;
    public static final int updata_table;
    public static final int v1;
    public static final int v2;
    public static final int v3;
    public static final int v4;
    public static final int yima_xoupon;
    public static final int zancun;
    public static final int zidingnyicai;

    static {
        // The assignments follow declaration order and rise strictly, from 2131558400 up to
        // zidingnyicai = 2131558653. Since none reads another field, their order inside the block
        // does not change any result.
        a = 2131558400;
        all_dj = 2131558403;
        all_sh = 2131558405;
        all_tuocai = 2131558406;
        allbeizhu = 2131558407;
        alldengjiao = 2131558408;
        b = 2131558413;
        batch_refund = 2131558416;
        c = 2131558423;
        cou_noo = 2131558430;
        cou_off = 2131558431;
        coupon_off = 2131558432;
        coupon_on = 2131558433;
        create_nemu = 2131558437;
        crm_no_price = 2131558439;
        crm_price = 2131558440;
        d = 2131558442;
        draw_menu = 2131558454;
        e = 2131558455;
        f = 2131558456;
        // functiom_cfxnt to functiom_zs take eleven consecutive numbers, 2131558457 to 2131558467.
        functiom_cfxnt = 2131558457;
        functiom_cxct = 2131558458;
        functiom_cxkt = 2131558459;
        functiom_gj = 2131558460;
        functiom_js = 2131558461;
        functiom_qxzs = 2131558462;
        functiom_st = 2131558463;
        functiom_tc = 2131558464;
        functiom_zk = 2131558465;
        functiom_zl = 2131558466;
        functiom_zs = 2131558467;
        // function_bt to function_zzqc take the next ten, 2131558468 to 2131558477, and
        // funiction_ht and funiction_lt follow at 2131558478 and 2131558479.
        function_bt = 2131558468;
        function_cqqc = 2131558469;
        function_fzcp = 2131558470;
        function_orcode = 2131558471;
        function_tqydn = 2131558472;
        function_xsmd = 2131558473;
        function_zc = 2131558474;
        function_zrsc = 2131558475;
        function_zzcc = 2131558476;
        function_zzqc = 2131558477;
        funiction_ht = 2131558478;
        funiction_lt = 2131558479;
        g = 2131558480;
        h = 2131558484;
        hdw = 2131558486;
        icon_bell_white = 2131558501;
        icon_bell_yellow = 2131558502;
        icon_gq = 2131558522;
        icon_qxcxj = 2131558537;
        icon_restaurant_report = 2131558543;
        icon_tv = 2131558548;
        icon_xiaopiao = 2131558551;
        icon_zh = 2131558552;
        icon_zpgd = 2131558553;
        icon_zxcxj = 2131558554;
        // model_fore to model_two take 2131558571 to 2131558575, which is exactly the gap between
        // main_sy and no_data in the literal list.
        model_fore = 2131558571;
        model_one = 2131558572;
        model_thirdparty = 2131558573;
        model_three = 2131558574;
        model_two = 2131558575;
        pay_off = 2131558577;
        pay_on = 2131558578;
        peicaitai = 2131558581;
        register_lgoin = 2131558587;
        register_qr = 2131558588;
        save_no_chufang = 2131558592;
        sub_yd = 2131558612;
        tc_hc = 2131558617;
        tiquzancun = 2131558621;
        updata_table = 2131558634;
        // v1 to v4 take 2131558635 to 2131558638; with updata_table at 2131558634 they fill the
        // gap between updata_app and welcome.
        v1 = 2131558635;
        v2 = 2131558636;
        v3 = 2131558637;
        v4 = 2131558638;
        yima_xoupon = 2131558648;
        zancun = 2131558650;
        // zidingnyicai = 2131558653 is one above zf_delect, so it is the largest literal number in
        // this class; the R.drawable copies are left out of that comparison because their values
        // are set elsewhere.
        zidingnyicai = 2131558653;
    }
}
