package app.res2;

/**
 * The view ids that the payment screen tells its clicks apart by, under the name it uses: each is ViewIds' id.
 */
public final class ModuleIds {
    /**
     * Each constant holds ViewIds' value under the same name, so a clicked view's id can be
     * compared with these. A new clickable id has to exist in ViewIds before it can be added here.
     */
    public static final int btn_cancel = ViewIds.btn_cancel;
    public static final int crm_qrcode = ViewIds.crm_qrcode;
    public static final int dialog_hy_clean = ViewIds.dialog_hy_clean;
    public static final int dialog_hy_ok = ViewIds.dialog_hy_ok;
    public static final int layout_coupon = ViewIds.layout_coupon;
    public static final int layout_coupon_kl = ViewIds.layout_coupon_kl;
    public static final int layout_coupon_wsh = ViewIds.layout_coupon_wsh;
    public static final int layout_crm = ViewIds.layout_crm;
    public static final int layout_kl = ViewIds.layout_kl;
    public static final int layout_type_gz = ViewIds.layout_type_gz;
    public static final int layout_type_jhzf = ViewIds.layout_type_jhzf;
    public static final int layout_type_xj_qy = ViewIds.layout_type_xj_qy;
    public static final int layout_type_ym = ViewIds.layout_type_ym;
    public static final int layout_type_yyk = ViewIds.layout_type_yyk;
    public static final int layout_updata_price = ViewIds.layout_updata_price;
    public static final int layout_wsh = ViewIds.layout_wsh;
    public static final int pay_back = ViewIds.pay_back;
    public static final int pay_image_fp = ViewIds.pay_image_fp;
    public static final int pay_select = ViewIds.pay_select;
    public static final int pay_submit = ViewIds.pay_submit;
    public static final int select_hy_card = ViewIds.select_hy_card;
}
