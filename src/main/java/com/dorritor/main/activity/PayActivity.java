/*
 * Runs the checkout screen for a table's order. It shows the order's amounts, lets the cashier
 * split the unpaid total across cash, member balance and points, coupons, enterprise settlement,
 * credit (AR), free money, card or scan pay and the extra type-2 methods, and then settles the
 * bill with the server. Every input field feeds calculateRemain, which takes each entered amount
 * off unpaidMoney; refreshRemain debounces the on-screen totals and getPayableTotal returns the
 * remainder. Submission runs submitPayment, previewPayment, onPreviewLoaded, an optional code
 * check with submitPreview, then performCheckOut, onCheckOutSuccess and printing, with
 * queryPayResult polling while the server reports a payment as pending. Order data, timestamps,
 * coupons and discounts live partly in fields and partly in the static PaymentState, so
 * reloadOrder must refresh them after a failure or a partial payment.
 */
package com.dorritor.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.CheckOutBean;
import com.dorritor.common.bean.Crm_Coupons;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.bean.GetRdARCorpInfoBean;
import com.dorritor.common.bean.OrderAmountAdjustResult;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.bean.PayPreviewBean;
import com.dorritor.common.bean.Payments;
import com.dorritor.common.bean.RequeryThePaymentResult;
import com.dorritor.common.bean.UnionOrderInfoListBean;
import com.dorritor.common.bean.UnionOrders;
import com.dorritor.common.db.bean.DiscountSchemesData;
import com.dorritor.common.db.bean.PayTypesData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.dao.PayTypesDataDao;
import com.dorritor.common.util.BigDecimalUtil;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.common.util.html.HtmlUtils;
import com.dorritor.main.activity.coupon.YiMaPayCouponActivity;
import com.dorritor.main.adapter.Pay_TypeAdapter;
import com.dorritor.common.views.MyListView;

import app.activity.callback.CancelDiscountCallback;
import app.activity.callback.CorpCreditCheckCallback;
import app.activity.callback.DiscountPlanCallback;
import app.activity.callback.DiscountToggleListener;
import app.activity.callback.PayResultCallback;
import app.cache.PosOrderManager;
import app.common.callback.ValueCallback;
import app.common.callback.VoidAction;
import app.core.LayoutRes;
import app.desk.listener.PosUtils;
import app.dialog.CountDownHelper;
import app.dialog.DecimalMath;
import app.dialog.DialogCancelListener;
import app.dialog.DialogHelper;
import app.dialog2.PosDialogs;
import app.dialog2.PrintCancelListener;
import app.pos.common.event.EventMessage;
import d.r.c.input.InputBinder;
import app.reflect.CouponListTypeToken;
import app.listener.ProgressCallback;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.net.PaymentsListCallback;
import app.net.RequestParams;
import app.pay.PayHelper;
import app.payment.PaymentBuilder;
import app.payment.PaymentState;
import app.print.PrintHelper;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class PayActivity extends AbsActivity {

    /**
     * Rebuilt by showOrderInfo; for a union order the other desks' names are appended with commas,
     * for example "A1,A2".
     */
    public String deskName;
    public int manNum;
    /**
     * Sum of the main order's and any union orders' unpaid amounts, passed through
     * DecimalFormats.format2 and parsed back. It is the base of calculateRemain and the value that
     * submitPayment's payment total has to match.
     */
    public double unpaidMoney;//未支付金额
    public List<PayTypesData> payTypes;
    public String deskId;
    public String orderId;
    public CheckOutBean checkOutBean;
    public EditText cardInput;
    /**
     * Parsed from the server's member query message by showMemberPicker. member is the entry
     * chosen from that list, and member-dependent checks skip themselves while it is null.
     */
    public List<GetMemberInfoBean> members;
    public GetMemberInfoBean member;
    /**
     * Last preview result; submitPreview reads its order id, member type, business id, mantissa
     * and payments from here.
     */
    public PayPreviewBean payPreview;
    /**
     * Copied from the preview and sent as MantissaAdjust_Money by performCheckOut.
     */
    public double mantissaAdjustMoney;
    /**
     * Set to 2, 4 or 22 by the member buttons before the card dialog opens, then replaced by the
     * chosen member's Member_Sys. It decides which member panel stays visible, which coupon
     * discount slot event 26 fills, and whether points are scaled in fillPointPay.
     */
    public int payMode;//支付的会员类型
    public Pay_TypeAdapter payTypeAdapter;
    @BindView(2463)
    public EditText edt_crm_jf_price;//会员积分
    @BindView(2464)
    public EditText edt_crm_price;//会员金额
    @BindView(2465)
    public EditText edt_kl_jf_price;//卡券积分
    @BindView(2466)
    public EditText edt_kl_price;
    @BindView(2468)
    public EditText edt_wsh_jf_price;
    @BindView(2469)
    public EditText edt_wsh_price;
    @BindView(2496)
    public EditText et_md_price;
    @BindView(2605)
    public CheckBox hy_jf_image_view;
    @BindView(2607)
    public CheckBox hy_ye_image_view;
    /**
     * Raw cash field text captured by calculateRemain and handed unparsed to PaymentBuilder.
     */
    public String cashMoney;
    /**
     * Filled only for payMode 22: submitPayment splits payments into type 9036002 entries
     * (klPayments) and the rest, so the first preview can run on one group and the second on the
     * other.
     */
    public List<Payments> otherPayments;
    public List<Payments> klPayments;
    //企业结算相关
    public GetRdARCorpInfoBean corpInfo;
    @BindView(2805)
    public LinearLayout layout_crm_coupon_view;
    @BindView(2807)
    public LinearLayout layout_crm_jf_view;
    @BindView(2808)
    public LinearLayout layout_crm_ye_view;
    @BindView(2845)
    public LinearLayout layout_kl_coupon_view;
    @BindView(2846)
    public LinearLayout layout_kl_jf_view;
    @BindView(2847)
    public LinearLayout layout_kl_ye_view;
    @BindView(2851)
    public View layout_md_je;
    @BindView(2908)
    public View layout_type_crm;
    @BindView(2909)
    public LinearLayout layout_type_gz;
    @BindView(2910)
    public LinearLayout layout_type_jhzf;
    @BindView(2911)
    public View layout_type_kl;
    @BindView(2912)
    public View layout_type_wsh;
    @BindView(2913)
    public View layout_type_xj_qy;
    @BindView(2914)
    public View layout_type_ym;
    @BindView(2915)
    public LinearLayout layout_type_yyk;
    @BindView(2919)
    public LinearLayout layout_wsh_coupon_view;
    @BindView(2920)
    public LinearLayout layout_wsh_jf_view;
    @BindView(2921)
    public LinearLayout layout_wsh_ye_view;
    @BindView(2923)
    public LinearLayout layout_xingwang_xj;
    /**
     * Target amount typed after a long press; modifyAmount sends it as AfterAdjustAmount.
     */
    public String adjustedAmount;
    @BindView(3071)
    public TextView pay_Eat_SaleMoney;//菜品原金额
    @BindView(3072)
    public TextView pay_Mantissa_Money;//尾差
    @BindView(3073)
    public TextView pay_Payment_Money;//付款金额
    @BindView(3074)
    public TextView pay_Remain_Money;//剩余应付金额
    @BindView(3075)
    public TextView pay_Service_Money;//服务费
    @BindView(3077)
    public MyListView pay_bz_type_list;
    @BindView(3078)
    public EditText pay_cash_money;
    @BindView(3080)
    public ImageView pay_image_fp;
    @BindView(3082)
    public LinearLayout pay_layout_fp;
    @BindView(3084)
    public TextView pay_name_cash;
    @BindView(3384)
    public TextView pay_name_crm;
    @BindView(3415)
    public TextView pay_name_kl;
    @BindView(3089)
    public TextView pay_table_name;//餐台
    @BindView(3091)
    public TextView pay_total_price;//合计金额
    @BindView(3094)
    public TextView pay_user_num;//人数
    @BindView(3378)
    public TextView text_crm_coupon;
    @BindView(3379)
    public TextView text_crm_coupon_price;
    @BindView(3381)
    public TextView text_crm_jf;
    @BindView(3382)
    public TextView text_crm_jf_pay;
    @BindView(3383)
    public TextView text_crm_msg;//会员信息
    @BindView(3386)
    public TextView text_crm_ye;
    @BindView(3404)
    public TextView text_jhzf_gz;//挂账
    @BindView(3405)
    public TextView text_jhzf_gz_price;
    @BindView(3406)
    public TextView text_jhzf_pay;
    @BindView(3407)
    public TextView text_jhzf_yyk;
    @BindView(3411)
    public TextView text_kl_coupon;
    @BindView(3412)
    public TextView text_kl_coupon_price;
    @BindView(3413)
    public TextView text_kl_jf;
    @BindView(3414)
    public TextView text_kl_msg;
    @BindView(3416)
    public TextView text_kl_ye;
    @BindView(3420)
    public TextView text_price_yh;//优惠总额
    @BindView(3427)
    public TextView text_wsh_coupon;
    @BindView(3428)
    public TextView text_wsh_coupon_price;
    @BindView(3429)
    public TextView text_wsh_jf;
    @BindView(3430)
    public TextView text_wsh_msg;
    @BindView(3431)
    public TextView text_wsh_pay;
    @BindView(3432)
    public TextView text_wsh_ye;
    @BindView(3433)
    public TextView text_xj_price;//企业金额
    @BindView(3434)
    public TextView text_xj_qy;//企业
    @BindView(3438)
    public TextView text_ym_coupon;
    @BindView(3527)
    public TextView tv_md_payname;
    @BindView(3528)
    public TextView tv_md_tip;//免单提示
    @BindView(3644)
    public CheckBox wsh_jf_image_view;
    @BindView(3645)
    public CheckBox wsh_ye_image_view;

    /**
     * Remainder captured just before a card, scan or enterprise action starts, so the amount
     * charged does not move while a dialog is open.
     */
    public double payAmount = 0.0;
    /**
     * Starts from the shared PaymentState.orderInfo. reloadOrder writes both this field and the
     * shared one, and showPaySelectDialog stores new timestamps in it for the next query.
     */
    public GetOrderInfoBean orderInfo = PaymentState.orderInfo;
    /**
     * Union orders returned by a payment preview; performCheckOut prefers these over orderInfo's
     * union list.
     */
    public List<UnionOrders> unionOrders = null;
    public boolean isUnionOrder = false;
    public PayHelper payHelper = new PayHelper();
    /**
     * Credit (AR) amount delivered through event 39 together with corpId and corpName. It is
     * cleared when the credit screen opens, and submitPreview checks it to decide between a full
     * checkout and a reload.
     */
    public double corpMoney = 0.0;
    public String corpId = "";
    public String corpName = "";
    /**
     * Holds the type-2 pay methods, which are collected only when the MobilePay item is shown;
     * calculateRemain subtracts the payMoney string of each.
     */
    public List<PayTypesData> bzPayTypes = new ArrayList<>();
    public boolean mobilePayEnabled = false;
    /**
     * Amount already paid on the server, used by refreshRemain to show paid plus newly entered.
     */
    public double paymentMoney = 0.0;
    /**
     * Keeps the order remark popup to one showing per screen, even across reloads.
     */
    public boolean remarkShown = false;
    /**
     * These per-channel amounts are rewritten from their fields on every calculateRemain run and
     * read by submitPayment; crmPointPay holds money, not points.
     */
    public double crmBalancePay = 0.0;
    public double crmPointPay = 0.0;
    public double wshBalancePay = 0.0;
    public double wshPointPay = 0.0;
    public double klBalancePay = 0.0;
    public double klPointPay = 0.0;
    public double freeMoneyPay = 0.0;
    /**
     * Enterprise settlement amount confirmed in the corporate dialog; it is reset to 0 each time
     * that dialog opens and whenever the settlement is dropped.
     */
    public double corpPayAmount = 0.0;

    /**
     * Shared by the buttons of the member card dialog. Cancel finishes the whole screen, clean
     * only closes the dialog, the QR button scans with request code 3, and OK queries with an
     * empty argument so queryMember reads the typed card number.
     */
    public View.OnClickListener dialogClickListener = v -> {
        int i = v.getId();
        if (i == ViewIds.btn_cancel) {
            finish();
        } else if (i == ViewIds.dialog_hy_clean) {
            dialog.cancel();
        } else if (i == ViewIds.crm_qrcode) {
            PosUtils.startQrScan(this, 3, null);
        } else if (i == ViewIds.dialog_hy_ok) {
            //输入框输入的
            queryMember("");
        }
    };

    /**
     * Set while a debounced refresh is queued, so a burst of text changes posts one refresh
     * instead of many.
     */
    public boolean refreshPending = false;

    /**
     * On the wsh points field, limitPointInput may clear the balance field or cap the value before
     * the totals are recomputed.
     */
    public TextWatcher wshPointWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            limitPointInput(editable);
            refreshRemain();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * On the wsh balance field, limitBalanceInput may clear the points field or cap the balance
     * before the totals are recomputed.
     */
    public TextWatcher wshBalanceWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            limitBalanceInput(editable);
            refreshRemain();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * On the crm points field, the money equivalent label is updated first, then the totals.
     */
    public TextWatcher crmPointWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            calcPointDeduct(editable);
            refreshRemain();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Shared by the crm balance field and the cash field; it only schedules a total refresh.
     */
    public TextWatcher crmMoneyWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            refreshRemain();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Caps the free amount at the per-bill limit that showOrderInfo stores under
     * "limitedfreemoney", then refreshes the totals.
     */
    public TextWatcher freeMoneyWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Non-numeric text makes parseAmount throw. Empty text, or a point alone, counts as 0.
            double cashMoney = InputBinder.parseAmount(et_md_price);
            float far = SpUtil.getInstance().getFloatValue("limitedfreemoney");
            // A negative stored limit, which showOrderInfo writes for limit type 0, skips the cap
            // here; the tip is hidden in that case.
            if (far >= 0) {
                double limit = far;
                if (cashMoney > limit) {
                    String kmes = DecimalFormats.format2("" + limit);
                    // The listener is detached around setText because the replacement text would
                    // otherwise call afterTextChanged again from inside itself. Example: limit 20,
                    // typed 25, so the field becomes format2("20.0") and the cursor moves to its
                    // end.
                    et_md_price.removeTextChangedListener(this);
                    et_md_price.setText(kmes);
                    et_md_price.setSelection(kmes.length());
                    et_md_price.addTextChangedListener(this);
                }
            }
            // Called for its side effect: it recomputes the channel amounts and queues a screen
            // refresh.
            getPayableTotal();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Requests a kind-3 discount scheme with no scheme id and no fixed amount, using the
     * enterprise discount rate from corpInfo, so corpInfo must be non-null. DiscountPlanCallback
     * receives the result while the progress dialog is open.
     */
    public static void applyEnterpriseDiscount(PayActivity activity) {
        activity.dialog.showProgressDislog("", "折扣中");
        DiscountSchemesData data = new DiscountSchemesData();
        data.setKind(3);
        data.setDiscountScheme_AutoID("");
        data.setDiscountScheme_ZkMoney(0.0);
        data.setDiscountScheme_ZkRate(activity.corpInfo.getEnterpriseDiscount());
        PosUtils.dealWithDiscount(data, true, new DiscountPlanCallback(activity, String.class));
    }

    /**
     * Waits 5 seconds without a visible counter, then queries the pay result quietly;
     * queryPayResult(false) calls this again on every pending reply, which gives a polling loop
     * that ends on success or failure.
     */
    public final void startCountdown() {
        CountDownHelper timer = new CountDownHelper(null, 5000L, 1000L);
        timer.finishListener = () -> queryPayResult(false);
        timer.start();
    }

    /**
     * One handler for every bound button; the ids in the annotation are matched against the
     * ViewIds constants below.
     */
    @OnClick({3076, 3088, 2910, 2804, 3087, 2800, 2915, 2918, 2802, 2909, 2914, 3080, 2913, 2844, 2801})
    public void OnClick(View view) {
        int id = view.getId();
        // Drops taps that come too soon after the previous one, so a double tap cannot submit or
        // open a screen twice.
        if (!PosUtils.isTimeElapsedSinceLast()) {
            return;
        }

        if (id == ViewIds.pay_back) {
            finish();
        } else if (id == ViewIds.pay_submit) {
            //提交支付
            getPayableTotal();
            // calculateRemain, run by the getPayableTotal call just before, has refreshed
            // cashMoney and the per-channel amounts that submitPayment hands to PaymentBuilder;
            // payAmount keeps its last value.
            submitPayment("", "", false);
        } else if (id == ViewIds.layout_type_jhzf) {
            payByType(1);
        } else if (id == ViewIds.layout_crm) {//输入卡号
            // payMode is preset for the card query and then overwritten by the chosen member's
            // system type in showMemberPicker.
            payMode = 2;
            showMemberInputDialog();
        } else if (id == ViewIds.pay_select) {
            //查询支付状态
            queryPayResult(true);
        } else if (id == ViewIds.layout_coupon || id == ViewIds.layout_coupon_wsh
                || id == ViewIds.layout_coupon_kl) {
            // Does nothing until a member has been chosen.
            if (member != null && member.getCoupons().size() > 0) {
                Intent intent = new Intent(this, CrmCouponActivity.class);
                // The coupon screen reads the member from the shared PaymentState; selections come
                // back through event 26.
                PaymentState.memberInfo = member;
                startActivity(intent);
            }
        } else if (id == ViewIds.layout_type_yyk) {
            payByType(2);
        } else if (id == ViewIds.layout_wsh) {
            payMode = 4;
            showMemberInputDialog();
        } else if (id == ViewIds.layout_type_gz) {//挂账
            // Clears any earlier credit amount before the credit screen opens; the new amount
            // returns through event 39.
            corpMoney = 0;
            Intent intent = new Intent(this, AR_PayActivity.class);
            intent.putExtra("AR", text_jhzf_gz.getText().toString());
            intent.putExtra("sub_total", getPayableTotal());
            intent.putExtra("Corp_Name", corpName);
            startActivity(intent);
        } else if (id == ViewIds.layout_type_ym) {
            //易码核销
            Intent intent = new Intent(this, YiMaPayCouponActivity.class);
            intent.putExtra("sub_total", getPayableTotal());
            intent.putExtra("Union", isUnionOrder);
            startActivity(intent);
        } else if (id == ViewIds.pay_image_fp) {
            //是否打印发票
            if (CommonAppConfig.getInstance().isPaySubInvoice()) {
                // The icon and the flag move together: pay_on goes with a false flag and pay_off
                // with true, the same pairing initViews uses.
                pay_image_fp.setImageResource(DrawableIds.pay_on);
                CommonAppConfig.getInstance().setPaySubInvoice(false);
            } else {
                CommonAppConfig.getInstance().setPaySubInvoice(true);
                pay_image_fp.setImageResource(DrawableIds.pay_off);
            }
        } else if (id == ViewIds.layout_type_xj_qy) {
            //企业余额
            if (corpInfo != null) {
                // Without enterprise info the cashier first scans an enterprise code (request 5),
                // which onActivityResult turns into a corporate info query.
                showCorpDialog();
            } else {
                PosUtils.startQrScan(this, 5, null);
            }
        } else if (id == ViewIds.layout_kl) {//卡券
            payMode = 22;
            showMemberInputDialog();
        }
    }

    /**
     * Sends the final checkout for the main order and, for union orders, every joined order, each
     * with its own timestamps and service charge. Success hands off to onCheckOutSuccess; failure
     * resets the inputs and reloads the order through resetOnError.
     */
    public final void performCheckOut(String timestamps) {
        dialog.showProgressDislog("", "翻台");
        // The fields are copied into locals first, so the request uses the values as they stood
        // when the call was made.
        GetOrderInfoBean _orderInfo = this.orderInfo;
        List<UnionOrders> _unionOrders = this.unionOrders;
        double _mantissaAdjustMoney = this.mantissaAdjustMoney;
        boolean _isUnionOrder = this.isUnionOrder;
        BaseCallback callback = new BaseCallback(CheckOutBean.class) {
            @Override
            public void onSuccessData(Object datas, String message) {
                dialog.cancel();
                onCheckOutSuccess(PayActivity.this, datas);
            }

            @Override
            public void onFailure(String message) {
                dialog.cancel();
                resetOnError(PayActivity.this, message);
            }
        };
        JsonObject body = new JsonObject();
        JsonObject root = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.PerformingCheckOut", true, body, "RequestHeader");
        root.addProperty("Body_ID", UUID.randomUUID().toString());
        root.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        root.addProperty("MantissaAdjust_Money", _mantissaAdjustMoney);
        root.addProperty("Print_YN", true);
        // The server field forbids printing, so it is the negation of the invoice flag toggled on
        // pay_image_fp.
        root.addProperty("ElectronicInvoice_PrintForbidden", !CommonAppConfig.getInstance().isPaySubInvoice());
        root.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
        JsonArray orders = new JsonArray();
        JsonObject order = new JsonObject();
        order.addProperty("Order_ID", _orderInfo.getEat_AutoID());
        order.addProperty("Timestamps", timestamps);
        order.addProperty("Service_Charge", _orderInfo.getService_Money());
        orders.add(order);

        // Union orders from the payment preview win over the order's own union list; their
        // timestamps come from the preview, and their service charge is looked up in the order's
        // union list by matching order id.
        if (_unionOrders != null && _isUnionOrder) {
            for (UnionOrders orderInfo : _unionOrders) {
                order = new JsonObject();
                order.addProperty("Order_ID", orderInfo.getOrder_ID());
                order.addProperty("Timestamps", orderInfo.getTimestamps());
                // Linear search; an order id that is not in the list is sent without a
                // Service_Charge entry.
                for (UnionOrderInfoListBean listBean : _orderInfo.getUnionOrderInfoList()) {
                    if (listBean.getEat_AutoID().equals(orderInfo.getOrder_ID())) {
                        order.addProperty("Service_Charge", listBean.getService_Money());
                    }
                }
                orders.add(order);
            }
        } else if (_orderInfo.getUnionOrderInfoList() != null && _isUnionOrder) {
            // Without preview union orders, the order's union list supplies ids, timestamps and
            // service charges directly.
            for (UnionOrderInfoListBean listBean : _orderInfo.getUnionOrderInfoList()) {
                order = new JsonObject();
                order.addProperty("Order_ID", listBean.getEat_AutoID());
                order.addProperty("Timestamps", listBean.getTimestamps());
                order.addProperty("Service_Charge", listBean.getService_Money());
                orders.add(order);
            }
        }

        root.add("CheckOutOrders", orders);
        // Logs the root JSON with a "--> " prefix and encrypts it into RequestBody before posting
        // to the same action name as the header.
        String request = AppUtils.putEncryptedAndToJson(root, AppUtils.appendJsonAndLog(root, new StringBuilder().append("--> ")), body,
                "RequestBody", body);
        ApiClient.getInstance().buildPost(request, "Bestech.CloudPos.PerformingCheckOut").execute(callback);
    }

    /**
     * Starts a payment for the current remainder: type 1 opens a QR scan with request code 1, type
     * 2 starts card, scan or internal card payment through PayHelper.
     */
    public final void payByType(int type) {
        // A remainder of zero or less means the entered amounts already cover the bill, so the
        // cashier is told to submit directly.
        if (getPayableTotal() <= 0) {
            dialog.showAlertDialog("提示", "可直接支付", "确认");
            return;
        }
        payAmount = getPayableTotal();
        if (type == 1) {
            // When nothing else has been entered (remainder equals unpaid), the scan starts at
            // once; otherwise a summary dialog shows what is left and what is covered first.
            if (TypeUtils.subtract(unpaidMoney, payAmount) == 0) {
                PosUtils.startQrScan(this, 1, null);
            } else {
                double finalTotalPrice = payAmount;
                if (finalTotalPrice > 0) {
                    double finalTotalPrice1 = unpaidMoney;
                    ValueCallback listener = t -> PosUtils.startQrScan(this, 1, null);

                    DialogHelper.dismissAll();
                    DialogHelper.currentDialog = new MyDialog(this);
                    View root = LayoutInflater.from(this).inflate(LayoutRes.select_pay_view, null);
                    DialogHelper.currentDialog.showEditTextDialog("", root, "", "");
                    TextView rcy_data = (TextView) root.findViewById(ViewIds.rcy_data);
                    TextView rcy_price = (TextView) root.findViewById(ViewIds.rcy_price);
                    String accountDeficiency = "剩余应付: " + "<font  color=\"red\">￥<big><big>" + DecimalFormats.format2(finalTotalPrice + "") + "</big></big></font>";
                    rcy_data.setText(Html.fromHtml(accountDeficiency));
                    // Paid amount is unpaid minus remainder. Example: unpaid 100 and remainder 40
                    // show 剩余应付 40.00 and 已付金额 60.00.
                    rcy_price.setText(Html.fromHtml("已付金额: " + "<font  color=\"black\">￥<big><big>" + DecimalFormats.format2(TypeUtils.subtract(finalTotalPrice1, finalTotalPrice) + "") + "</big></big></font>"));
                    root.findViewById(ViewIds.btn_cancel).setOnClickListener(DialogCancelListener.INSTANCE);
                    root.findViewById(ViewIds.btn_enter).setOnClickListener(v -> {
                        DialogHelper.confirmEmpty(listener, v);
                    });
                    DialogHelper.currentDialog.setCancelable(false);
                } else {
                    //其他付款方法付款已经够了需要结账的时候
                    ToastUtil.show("付款金额已够，请去结账！");
                }
            }
        } else if (type == 2) {
            // With the XJ_A8 setting, a choice dialog returns 1 for bank card, 2 for scan pay and
            // 3 for internal card; any other value starts nothing.
            if (SpUtil.getInstance().getBooleanValue("XJ_A8")) {
                DialogHelper.showCashPay(this, payAmount, o -> {
                    int value = (Integer) o;
                    if (value == 2) {
                        payHelper.startScanPay(this, payAmount);
                    } else if (value == 1) {
                        payHelper.startBankCardSale(this, payAmount);
                    } else if (value == 3) {
                        payHelper.startInternalCardPay(this, payAmount);
                    }
                });
            } else {
                payHelper.startBankCardSale(this, payAmount);
            }
        }
        // Queues one more refresh so the totals match the state after the payment action started.
        refreshRemain();
    }

    /**
     * Sets up the screen in order: printer release, order ids, order display, pay type panels,
     * member checkbox and field listeners, automatic member lookup, and the invoice default. The
     * listeners are attached after showOrderInfo has set unpaidMoney, so their first refresh has a
     * base to work from.
     */
    @Override
    public void initViews() {
        PrintHelper.releasePrinter();
        deskId = CommonAppConfig.getInstance().getDeskAutoId();
        orderId = CommonAppConfig.getInstance().getEatAutoId();
        // The union flag comes from the caller; an update request forces a single-order reload
        // from the server instead of showing the cached order.
        isUnionOrder = getIntent().getBooleanExtra("UnionOrders", false);
        boolean isUpdate = getIntent().getBooleanExtra("updata_data", false);
        InputBinder.getInstance().bind(pay_cash_money);
        if (isUpdate) {
            //更新餐台信息
            isUnionOrder = false;
            reloadOrder();
        } else {
            showOrderInfo();
        }
        //获取支持的支付方式
        if (PosOrderManager.getInstance().isItemShown("MobilePay")) {
            mobilePayEnabled = true;
            pay_bz_type_list.setVisibility(View.VISIBLE);
        }
        // Each configured pay type whose interface code matches a branch reveals its panel and
        // takes its display name; codes that match no branch are ignored.
        payTypes = new PayTypesDataDao(this).getDataList();
        for (PayTypesData payTypesData : payTypes) {
            if (payTypesData.getINTERFACE_TYPE() == 801010301) {//聚合支付
                layout_type_jhzf.setVisibility(View.VISIBLE);
                text_jhzf_pay.setText(payTypesData.getPAY_NAME());
            } else if (payTypesData.getINTERFACE_TYPE() == 1) {//现金
                layout_xingwang_xj.setVisibility(View.VISIBLE);
                pay_name_cash.setText(payTypesData.getPAY_NAME());
            } else if (payTypesData.getINTERFACE_TYPE() == 801010401) {//会员
                layout_type_crm.setVisibility(View.VISIBLE);
                pay_name_crm.setText(payTypesData.getPAY_NAME());
            } else if (payTypesData.getINTERFACE_TYPE() == 9021001) {
                layout_type_yyk.setVisibility(View.VISIBLE);
                text_jhzf_yyk.setText(payTypesData.getPAY_NAME());
            } else if (payTypesData.getINTERFACE_TYPE() == 801010501) {
                layout_type_wsh.setVisibility(View.VISIBLE);
                text_wsh_pay.setText(payTypesData.getPAY_NAME());
            } else if (payTypesData.getINTERFACE_TYPE() == 5) {//挂账
                layout_type_gz.setVisibility(View.VISIBLE);
                text_jhzf_gz.setText(payTypesData.getPAY_NAME());
            } else if ((payTypesData.getINTERFACE_TYPE() == 9024001 && SpUtil.getInstance().getIntValue("CouponPlatform_Type") == 4) ||
                    (payTypesData.getINTERFACE_TYPE() == 9033001 && SpUtil.getInstance().getIntValue("CouponPlatform_Type") == 5)
            ) {//易码
                // This panel appears only when the configured coupon platform agrees with the
                // interface code: 9024001 with platform 4, or 9033001 with platform 5.
                layout_type_ym.setVisibility(View.VISIBLE);
                text_ym_coupon.setText(payTypesData.getPAY_NAME());
            } else if (payTypesData.getINTERFACE_TYPE() == 2) {
                // Type-2 entries feed the adapter list below, whose typed amounts calculateRemain
                // subtracts.
                if (mobilePayEnabled) {
                    bzPayTypes.add(payTypesData);
                }
            } else if (payTypesData.getINTERFACE_TYPE() == 9023001) {//企业
                layout_type_xj_qy.setVisibility(View.VISIBLE);
                text_xj_qy.setText(payTypesData.getPAY_NAME());
            } else if (payTypesData.getINTERFACE_TYPE() == 9036002) {//卡券
                layout_type_kl.setVisibility(View.VISIBLE);
                pay_name_kl.setText(payTypesData.getPAY_NAME());
            } else if (payTypesData.getINTERFACE_TYPE() == 6) {//免单
                layout_md_je.setVisibility(View.VISIBLE);
                tv_md_payname.setText(payTypesData.getPAY_NAME());
            }
        }

        // The adapter is created once and reused if initViews runs again.
        if (payTypeAdapter == null) {
            payTypeAdapter = new Pay_TypeAdapter(this);
        }
        payTypeAdapter.setItems(bzPayTypes);
        pay_bz_type_list.setAdapter(payTypeAdapter);
        // A tick only stays when a member with a positive balance is loaded; otherwise the box is
        // unticked again. Ticking fills the balance field with as much as fillBalancePay allows,
        // and unticking clears it.
        hy_ye_image_view.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (member != null && Double.valueOf(member.getCard_Money()) > 0) {
                if (isChecked) {
                    fillBalancePay(edt_crm_price);
                } else {
                    edt_crm_price.setText("");
                }
            } else {
                hy_ye_image_view.setChecked(false);
            }
        });
        hy_jf_image_view.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (member != null && Double.valueOf(member.getCard_PilePoint()) > 0) {
                if (isChecked) {
                    fillPointPay(edt_crm_jf_price);
                } else {
                    edt_crm_jf_price.setText("");
                    text_crm_jf_pay.setText("");
                }
            } else {
                hy_jf_image_view.setChecked(false);
            }
        });
        wsh_ye_image_view.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (member != null && Double.valueOf(member.getCard_Money()) > 0) {
                if (isChecked) {
                    // For members who may not combine balance and points, ticking one side clears
                    // the other side's field and box.
                    if (member.getIs_ForbidBalanceAndPointUseSimultaneously() == 1) {
                        edt_wsh_jf_price.setText("");
                        wsh_jf_image_view.setChecked(false);
                    }
                    fillBalancePay(edt_wsh_price);
                } else {
                    edt_wsh_price.setText("");
                }
            } else {
                wsh_ye_image_view.setChecked(false);
            }
        });
        wsh_jf_image_view.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The wsh points box also requires the member's point-pay permission before it can
            // stay ticked.
            if (member != null && member.getIs_Allowed_PointPay() == 1 && Double.valueOf(member.getCard_PilePoint()) > 0) {
                if (isChecked) {
                    if (member.getIs_ForbidBalanceAndPointUseSimultaneously() == 1) {
                        edt_wsh_price.setText("");
                        wsh_ye_image_view.setChecked(false);
                    }
                    fillPointPay(edt_wsh_jf_price);
                } else {
                    edt_wsh_jf_price.setText("");
                }
            } else {
                wsh_jf_image_view.setChecked(false);
            }
        });

        // The wsh balance field gets its own watcher, but the crm balance field gets only the
        // refresh watcher, attached further down.
        edt_crm_jf_price.addTextChangedListener(crmPointWatcher);
        edt_wsh_jf_price.addTextChangedListener(wshPointWatcher);
        edt_wsh_price.addTextChangedListener(wshBalanceWatcher);

        // On focus, clearing first makes calculateRemain read an empty cash field, so the refilled
        // cash is the whole remainder. Example: unpaid 100, old cash 30, member balance 20: after
        // clearing the remainder is 80, and 80 becomes the cash value.
        pay_cash_money.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                pay_cash_money.setText("");
                pay_cash_money.setText("" + getPayableTotal());
            }
        });

        edt_crm_price.addTextChangedListener(crmMoneyWatcher);
        pay_cash_money.addTextChangedListener(crmMoneyWatcher);
        et_md_price.addTextChangedListener(freeMoneyWatcher);

        // A card number already on the order triggers a member lookup, but only if at least one
        // member panel is visible; errors here are logged and do not stop the screen.
        if (layout_type_crm.getVisibility() == View.VISIBLE || layout_type_wsh.getVisibility() == View.VISIBLE || layout_type_kl.getVisibility() == View.VISIBLE) {
            try {
                //根据订单的会员卡号自动查询会员信息
                if (!TypeUtils.isEmptyString(orderInfo.getMember_CardNo())) {
                    queryMember(orderInfo.getMember_CardNo());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //选择默认的打印方式
        if (SpUtil.getInstance().getBooleanValue("Running_InvoicePintByChosen_YN")) {
            // The invoice choice row appears only with this setting, and a second setting picks
            // its starting state; without it the invoice flag is forced off.
            pay_layout_fp.setVisibility(View.VISIBLE);
            if (SpUtil.getInstance().getBooleanValue("OpenCashierHandInvoiceWithDefaultNotIssueInovoice")) {
                CommonAppConfig.getInstance().setPaySubInvoice(false);
                pay_image_fp.setImageResource(DrawableIds.pay_on);
            } else {
                pay_image_fp.setImageResource(DrawableIds.pay_off);
                CommonAppConfig.getInstance().setPaySubInvoice(true);
            }
        } else {
            CommonAppConfig.getInstance().setPaySubInvoice(false);
        }
    }

    /**
     * Each request code matches a scan or payment started on this screen: 1 from payByType(1), 3
     * from the member dialog, 1000 from PayHelper and 5 from the enterprise button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The scanned code is submitted as the payment code of a full, non-credit payment.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    final String qrCode = extras.getString("code");
                    submitPayment(qrCode, "", false);
                }
                break;
            // Writes the scanned card into the member dialog's field, if one was opened, and
            // queries the member.
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    final String qrCode = extras.getString("code");
                    queryMember(qrCode);
                }
                break;
            // An empty parsed result submits nothing.
            case 1000:
                if (Activity.RESULT_OK == resultCode) {
                    String scanPayCode = PayHelper.parsePayResult(data);
                    if (!TypeUtils.isEmptyString(scanPayCode)) {
                        submitPayment("", scanPayCode, false);
                    }
                }
                break;
            // Queries enterprise info by the scanned code; Query_Type 2 is sent with the code as
            // Query_Code, and CorpCreditCheckCallback handles the reply.
            case 5:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    String qrCode = extras.getString("code");
                    dialog.showProgressDislog("", "查询中");
                    CorpCreditCheckCallback callback = new CorpCreditCheckCallback(this, GetRdARCorpInfoBean.class);
                    RequestParams params = new RequestParams();
                    params.actionName = "Bestech.CloudPos.GetRdARCorpInfo";
                    String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.GetRdARCorpInfo", true, params.header, "RequestHeader");
                    params.body.addProperty("Body_ID", bodyId);
                    String userId = CommonAppConfig.getInstance().getPrivateKey();
                    params.body.addProperty("User_ID", userId);
                    params.body.addProperty("Query_Type", 2);
                    String operatorName = AppUtils.addPropertyWithConfig(params.body, "Query_Code", qrCode);
                    params.body.addProperty("Operator_Name", operatorName);
                    ApiClient.getInstance().postRequest(params).execute(callback);
                }
                break;
        }
    }

    /**
     * Asks for a manager's name and password and retries the amount change with them; any alert
     * still open in PosDialogs is cancelled first so only this dialog remains.
     */
    public final void showManagerLogin() {
        ValueCallback<HashMap> code = t -> {
            String userName = (String) t.get("userName");
            String pwd = (String) t.get("userPwd");
            modifyAmount(userName, pwd);
        };
        if (PosDialogs.dialog != null && PosDialogs.dialog.isAlertShowing()) {
            PosDialogs.dialog.cancel();
        }
        PosDialogs.dialog = new MyDialog(this);
        View root = LayoutInflater.from(this).inflate(LayoutRes.function_user, null);
        PosDialogs.dialog.showPrintDialog("", root);
        PosDialogs.dialog.setCancelable(false);
        root.findViewById(ViewIds.prine_clean).setOnClickListener(PrintCancelListener.instance);
        EditText function_user_name = (EditText) root.findViewById(ViewIds.function_user_name);
        EditText function_user_pwd = (EditText) root.findViewById(ViewIds.function_user_pwd);
        root.findViewById(ViewIds.function_button).setOnClickListener(v -> {
            // PosDialogs.onLoginClick reads both fields and passes a map with userName and userPwd
            // to the callback above.
            PosDialogs.onLoginClick(function_user_name, function_user_pwd, code, v);
        });
    }

    public final void showCorpDialog() {
        //作一下自动重置
        corpPayAmount = 0;
        // corpPayAmount was zeroed just before, so this remainder includes the earlier enterprise
        // amount and the dialog starts afresh.
        payAmount = getPayableTotal();
        GetRdARCorpInfoBean corpy = corpInfo;
        double finalTotalPrice = payAmount;
        // true means confirmed. With settlement allowed, the enterprise amount is applied and
        // payment is submitted at once if nothing is left. Confirming when settlement is not
        // allowed, or declining, falls through to clearing the enterprise data; declining also
        // cancels a bill discount when discount and settlement are both allowed.
        ValueCallback corpCallback = t -> {
            boolean bool = (Boolean) t;
            if (bool) {
                if (corpInfo.getSettlementFlag() != 0) {
                    // The paid amount is read back from corpInfo after confirmation, not from the
                    // dialog field.
                    corpPayAmount = corpInfo.getPayAmount();
                    text_xj_price.setText("(" + corpPayAmount + ")");
                    payAmount = getPayableTotal();
                    if (payAmount == 0) {
                        submitPayment("", "", false);
                    }
                    return;
                }
            } else {
                if (corpInfo.getDiscountFlag() == 1) {
                    if (corpInfo.getSettlementFlag() != 0) {
                        dialog.showProgressDislog("", "取消折扣中");
                        PosUtils.cancelBillDiscount(new CancelDiscountCallback(PayActivity.this, String.class));
                    }
                }
            }
            corpInfo = null;
            corpPayAmount = 0;
            text_xj_price.setText("");
        };
        DialogHelper.dismissAll();
        DialogHelper.currentDialog = new MyDialog(this);
        View root = LayoutInflater.from(this).inflate(LayoutRes.dialog_qytc_view, null);
        DialogHelper.currentDialog.showEditTextDialog("", root, "", "");
        TextView enterprise_Code = (TextView) root.findViewById(ViewIds.enterprise_Code);
        TextView enterprise_ame = (TextView) root.findViewById(ViewIds.enterprise_ame);
        TextView Allow_Amount = (TextView) root.findViewById(ViewIds.Allow_Amount);
        TextView discount_Rate = (TextView) root.findViewById(ViewIds.discount_Rate);
        TextView settlement_Flag = (TextView) root.findViewById(ViewIds.settlement_Flag);
        TextView discount_Flag = (TextView) root.findViewById(ViewIds.discount_Flag);
        TextView pay_price = (TextView) root.findViewById(ViewIds.pay_price);
        TextView edi_pay = (TextView) root.findViewById(ViewIds.edi_pay);

        enterprise_Code.setText(Html.fromHtml("企业编码: " + "<font  color=\"black\"> <big>" + corpy.getEnterpriseCode() + "</big></font>"));
        enterprise_ame.setText(Html.fromHtml("企业名称: " + "<font  color=\"black\"> <big>" + corpy.getEnterpriseName() + "</big></font>"));
        Allow_Amount.setText(Html.fromHtml("可用额度: " + "<font  color=\"red\"><big> <big>" + DecimalFormats.format2(Double.valueOf(corpy.getCreditLimitRemain())) + "</big></big></font>"));
        discount_Rate.setText(Html.fromHtml("折扣率%: " + "<font  color=\"red\"><big> <big>" + DecimalFormats.format(corpy.getEnterpriseDiscount() + "") + "</big></big></font>"));
        settlement_Flag.setText(Html.fromHtml("允许结算: " + "<font  color=\"red\"><big> <big>" + (corpy.getSettlementFlag() == 0 ? "否" : "是") + "</big></big></font>"));
        discount_Flag.setText(Html.fromHtml("允许折扣: " + "<font  color=\"red\"><big> <big>" + (corpy.getDiscountFlag() == 1 ? "是" : "否") + "</big></big></font>"));
        pay_price.setText(Html.fromHtml("待支付金额: " + "<font  color=\"red\"><big> <big> ￥" + finalTotalPrice + "</big></big></font>"));
        double pd = finalTotalPrice;
        // The prefilled amount is the smaller of due amount and remaining credit. Example: 500 due
        // with 300 of credit left prefills 300.
        if (DecimalMath.sub(corpy.getCreditLimitRemain() + "", pd + "") <= 0) {
            //额度不足以付款时按最大可用额度
            pd = corpy.getCreditLimitRemain();
        }
        String payText = pd + "";
        edi_pay.setText("" + DecimalFormats.format2(payText));

        // Both buttons route through the same callback, with false for clean and true after
        // confirmSettlement checks the entered amount.
        root.findViewById(ViewIds.dialog_clean).setOnClickListener(v -> {
            DialogHelper.cancelWithFalse(corpCallback, v);
        });
        root.findViewById(ViewIds.dialog_ok).setOnClickListener(v -> {
            DialogHelper.confirmSettlement(corpCallback, corpy, payText, edi_pay, v);
        });
        DialogHelper.currentDialog.setCancelable(false);
    }

    /**
     * Clears every entered amount, selected coupon and enterprise setting after a failed step,
     * then shows the error and reloads the order when the dialog returns.
     */
    public static void resetOnError(PayActivity act, String message) {
        act.pay_cash_money.setText("");
        act.edt_crm_price.setText("");
        act.edt_crm_jf_price.setText("");
        act.text_crm_jf_pay.setText("");
        act.text_crm_coupon_price.setText("");
        act.edt_wsh_price.setText("");
        act.edt_wsh_jf_price.setText("");
        act.text_wsh_coupon_price.setText("");
        // Clearing coupons also resets the three shared discount amounts, so calculateRemain stops
        // subtracting them.
        act.clearPayCoupons();

        act.corpInfo = null;
        act.text_xj_price.setText("");
        act.corpPayAmount = 0;
        //刷新数据
        PosDialogs.showErrorDialog(act.mContext, message, (ValueCallback<Object>) o -> act.reloadOrder());
    }

    /**
     * Sends the unpaid total and the requested amount for an order adjustment. The long press
     * calls this with empty credentials; reply code 3003 opens the manager login, which calls it
     * again with a manager's name and password.
     */
    public final void modifyAmount(String userId, String pwd) {
        dialog.showProgressDislog("", "修改中");
        String originalAmount = DecimalFormats.format2(unpaidMoney + "");
        String afterAdjustAmount = adjustedAmount;
        BaseCallback callback = new BaseCallback(OrderAmountAdjustResult.class) {
            @Override
            public void onSuccessData(Object datas, String message) {
                dialog.cancel();
                try {
                    // A code reply arrives as an Integer; a bean reply makes the cast throw, and
                    // the catch branch treats it as the success result.
                    if ((int) datas == 3003) {
                        ToastUtil.show(message);
                        showManagerLogin();
                    }
                } catch (Exception e) {
                    // On success the new timestamps are stored and the order is reloaded to show
                    // the adjusted amount.
                    OrderAmountAdjustResult bean = (OrderAmountAdjustResult) datas;
                    CommonAppConfig.getInstance().setTimestamps(bean.getTimestamps());
                    reloadOrder();
                }
            }

            @Override
            public void onFailure(String error) {
                dialog.cancel();
                ToastUtil.show(error);
            }
        };
        RequestParams params = new RequestParams();
        params.actionName = "Bestech.CloudPos.OrderAmountAdjust";
        String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.OrderAmountAdjust", true, params.header, "RequestHeader");
        params.body.addProperty("Body_ID", bodyId);
        String key = CommonAppConfig.getInstance().getPrivateKey();
        String tag = AppUtils.addPropertyWithConfig(params.body, "User_ID", key);
        tag = AppUtils.addPropertyWithConfigE(params.body, "Operate_User", tag);
        params.body.addProperty("Eat_AutoID", tag);
        tag = CommonAppConfig.getInstance().getTimestamps2();
        params.body.addProperty("Timestamps", tag);
        params.body.addProperty("CheckUser_Name", userId);
        params.body.addProperty("CheckUser_Pwd", pwd);
        params.body.addProperty("OriginalAmount", originalAmount);
        params.body.addProperty("AfterAdjustAmount", afterAdjustAmount);
        ApiClient.getInstance().postRequest(params).execute(callback);
    }

    /**
     * Commits the previewed payments with an optional verification code. A pending reply opens the
     * status dialog and starts polling; success checks out unless this was a partial credit
     * payment; failure resets through resetOnError.
     */
    public final void submitPreview(String verifyCode, boolean isAR) {
        dialog.showProgressDislog("", "支付提交");
        PayPreviewBean preview = payPreview;
        BaseCallback callback = new BaseCallback(PayPreviewBean.class) {
            @Override
            public void onMessage(String desc, Object object) {
                dialog.cancel();
                PayPreviewBean paySuccessBean = (PayPreviewBean) object;
                showPaySelectDialog(PayActivity.this, desc, paySuccessBean.getTimestamps());
                startCountdown();
            }

            @Override
            public void onSuccessData(Object datas, String message) {
                dialog.cancel();
                PayPreviewBean bean = (PayPreviewBean) datas;
                CommonAppConfig.getInstance().setTimestamps(bean.getTimestamps());
                // A normal payment goes straight to checkout with the new timestamps.
                if (!isAR) {
                    performCheckOut(bean.getTimestamps());
                } else if (TypeUtils.subtract(unpaidMoney, corpMoney) == 0) {
                    performCheckOut(bean.getTimestamps());
                } else {
                    reloadOrder();
                }
            }

            @Override
            public void onFailure(String message) {
                dialog.cancel();
                resetOnError(PayActivity.this, message);
            }
        };
        JsonObject body = new JsonObject();
        JsonObject root = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.PaySubmit", true, body, "RequestHeader");
        root.addProperty("Eat_AutoID", preview.getEat_AutoID());
        root.addProperty("Body_ID", UUID.randomUUID().toString());
        root.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
        root.addProperty("Eat_DeskID", CommonAppConfig.getInstance().getDeskAutoId());
        root.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
        root.addProperty("Member_Type", preview.getMember_Type());
        root.addProperty("Biz_ID", preview.getBiz_ID());
        root.addProperty("MantissaAdjustment_Money", preview.getMantissaAdjustMoney());
        root.addProperty("Verify_Code", verifyCode);
        root.addProperty("Timestamps", preview.getTimestamps());
        // Serializes the preview's payments with the list type from PaymentsListCallback into a
        // JSON array.
        root.add("Payments", new Gson().toJsonTree(preview.getPayments(), new PaymentsListCallback().getType()).getAsJsonArray());
        String request = AppUtils.putEncryptedAndToJson(root, AppUtils.appendJsonAndLog(root, new StringBuilder().append("--> ")), body,
                "RequestBody", body);
        ApiClient.getInstance().buildPost(request, "Bestech.CloudPos.PaySubmit").execute(callback);
    }

    /**
     * Shows a pending-payment dialog with the server message and a 60-second countdown. Timing out
     * and pressing OK both hand the same DiscountToggleListener to DialogHelper; the OK path also
     * stops the timer.
     */
    public static void showPaySelectDialog(PayActivity act, String message, String timestamps) {
        // Saves the timestamps in orderInfo so the next queryPayResult sends them.
        act.orderInfo.setTimestamps(timestamps);
        Context context = act.mContext;
        ValueCallback listener = new DiscountToggleListener(act);
        MyDialog dialog = DialogHelper.currentDialog;
        if ((dialog != null) && dialog.isAlertShowing()) {
            DialogHelper.currentDialog.cancel();
        }
        DialogHelper.currentDialog = new MyDialog(context);
        View root = LayoutInflater.from(context).inflate(LayoutRes.pay_select_ui, null);
        DialogHelper.currentDialog.showEditTextDialog("", root, "", "");
        TextView pay_msg = (TextView) root.findViewById(ViewIds.pay_msg);
        pay_msg.setText(message);
        TextView pay_time = (TextView) root.findViewById(ViewIds.pay_time);
        // The timer is kept in DialogHelper.countDownTimer so the OK handler can reach it.
        DialogHelper.countDownTimer = new CountDownHelper(pay_time, 60000L, 1000L);
        CountDownHelper timer = DialogHelper.countDownTimer;
        timer.finishListener = () -> {
            DialogHelper.confirmTrue(listener);
        };
        timer.start();

        root.findViewById(ViewIds.pay_ok).setOnClickListener(v -> {
            DialogHelper.confirmAndCancelTimer(listener, v);
        });
        DialogHelper.currentDialog.setCancelable(false);
    }

    /**
     * Runs after the server confirms checkout: clears coupons, frees the desk, posts event 2, and
     * either prints the receipts or finishes.
     */
    public static void onCheckOutSuccess(PayActivity act, Object datas) {
        act.clearPayCoupons();
        //清空本台
        PosDesksData posDesksData = PosOrderManager.getInstance().getDeskById(act.deskId);
        // A virtual desk is deleted from the local desk cache; any other desk only has its order
        // data cleared.
        if (posDesksData != null && posDesksData.isIs_VisualDesk()) {
            PosOrderManager.getInstance().deleteDeskData(act.deskId);
        } else {
            PosOrderManager.getInstance().cleanDeskMsg(act.deskId);
        }
        AppUtils.postEvent(2, EventBus.getDefault());
        act.checkOutBean = (CheckOutBean) datas;
        // With print jobs the screen stays until PrintThread finishes; without any it ends at
        // once.
        if (act.checkOutBean.getPrintsInfo() != null && act.checkOutBean.getPrintsInfo().size() != 0) {
            act.dialog.showProgressDislog(null, "打印中");
            act.new PrintThread().start();
        } else {
            ToastUtil.show("结账成功！");
            act.finish();
        }
    }

    /**
     * Handles bus events: 4 is a print failure, 26 a coupon selection change, 39 a credit result,
     * and 45 a reload request.
     */
    @Override
    public void onEvent(EventMessage event) {
        switch (event.code) {
            // Offers a retry, which reprints on a new PrintThread, or leaving the screen.
            case 4:
                PrintHelper.releasePrinter();
                DialogHelper.showPrintRetry(this,
                        () -> {
                            dialog.showProgressDislog("", "打印中");
                            new PrintThread().start();
                        },
                        () -> finish());
                break;
            // Recomputes the coupon discount from the shared selection. The sum goes to the card,
            // other or coupon slot by payMode: 2 card, 22 other, anything else coupon. A zero sum
            // leaves all three at 0 and blanks the crm and wsh labels.
            case 26:
                PaymentState.cardDiscount = 0;
                PaymentState.couponDiscount = 0;
                PaymentState.otherDiscount = 0;
                double isDiscount = 0;
                for (Crm_Coupons coupons : PaymentState.crmCoupons) {
                    isDiscount += coupons.getCoupon_price();
                }
                if (isDiscount > 0) {
                    if (payMode == 2) {
                        PaymentState.cardDiscount = isDiscount;
                        text_crm_coupon_price.setText(isDiscount + "元");
                    } else if (payMode == 22) {
                        PaymentState.otherDiscount = isDiscount;
                        text_kl_coupon_price.setText(isDiscount + "元");
                    } else {
                        PaymentState.couponDiscount = isDiscount;
                        text_wsh_coupon_price.setText(isDiscount + "元");
                    }
                } else {
                    text_crm_coupon_price.setText("");
                    text_wsh_coupon_price.setText("");
                }
                refreshRemain();
                break;
            // Corp_Money must be a numeric string; the credit payment is submitted right away with
            // isAR true, which skips the total check.
            case 39:
                HashMap data = (HashMap) event.data;
                corpMoney = Double.valueOf((String) data.get("Corp_Money"));
                corpId = (String) data.get("Corp_AutoID");
                corpName = (String) data.get("Corp_Name");
                submitPayment("", "", true);
                break;
            case 45:
                reloadOrder();
                break;
            default:
        }
    }

    /**
     * Each static forwarder calls the instance method of the same name on the given activity.
     */
    public static void reloadOrderStatic(PayActivity activity) {
        activity.reloadOrder();
    }

    public static void limitPointInputOf(PayActivity activity, Editable editable) {
        activity.limitPointInput(editable);
    }

    public static void showMemberPickerOf(PayActivity activity, String message) {
        activity.showMemberPicker(message);
    }

    public static void showPermissionDialog(PayActivity activity, String message, String autoId, VoidAction action) {
        activity.showCheckOutPrompt(message, autoId, action);
    }

    public static void queryPayResultStatic(PayActivity activity, boolean show) {
        activity.queryPayResult(show);
    }

    public static void limitBalanceInputOf(PayActivity activity, Editable editable) {
        activity.limitBalanceInput(editable);
    }

    public static void showCorpDialogStatic(PayActivity activity) {
        activity.showCorpDialog();
    }

    public static void calcPointDeductOf(PayActivity activity, Editable editable) {
        activity.calcPointDeduct(editable);
    }

    public static void performCheckOutOf(PayActivity activity, String timestamps) {
        activity.performCheckOut(timestamps);
    }

    public static void showManagerLoginOf(PayActivity activity) {
        activity.showManagerLogin();
    }

    public static void refreshRemainOf(PayActivity activity) {
        activity.refreshRemain();
    }

    public static void startCountdownOf(PayActivity activity) {
        activity.startCountdown();
    }

    /**
     * Fetches the current order from the server and shows it again. Success updates this screen's
     * order, the shared PaymentState copy and the stored timestamps; failure only shows a toast.
     */
    public final void reloadOrder() {
        dialog.cancel();
        dialog.showProgressDislog("", "更新数据");
        String str = CommonAppConfig.getInstance().getEatAutoId();
        // The stored order id wins; the current orderInfo's id is the fallback when it is empty.
        if (TextUtils.isEmpty(str)) {
            str = orderInfo.getEat_AutoID();
        }
        PosUtils.getOrderInfo(deskId, str, isUnionOrder, false,
                new BaseCallback(GetOrderInfoBean.class) {
                    @Override
                    public void onSuccessData(Object datas, String message) {
                        dialog.cancel();
                        orderInfo = (GetOrderInfoBean) datas;
                        PaymentState.orderInfo = orderInfo;
                        CommonAppConfig.getInstance().setTimestamps(orderInfo.getTimestamps());
                        showOrderInfo();
                    }

                    @Override
                    public void onFailure(String message) {
                        dialog.cancel();
                        ToastUtil.show(message);
                    }
                });
    }

    /**
     * Fills the totals panel from orderInfo, summing the union orders when enabled. It then sets
     * the per-bill free-money limit and queues a refresh. unpaidMoney is recomputed here, so this
     * must run before any remainder is calculated.
     */
    public final void showOrderInfo() {
        //底部价格展示
        deskName = orderInfo.getEat_DeskName();
        manNum = orderInfo.getEat_ManNum();
        unpaidMoney = orderInfo.getUnPaid_Money();
        double eat_SaleMoney = orderInfo.getEat_SaleMoney();
        double mantissa_Money = orderInfo.getMantissa_Money();
        double service_Money = orderInfo.getService_Money();
        double payment_Money = orderInfo.getPayment_Money();
        double gift_Money = orderInfo.getGift_Money();
        double zk_Money = orderInfo.getZK_Money() + gift_Money;
        // Union orders add their amounts, desk names and consume lists to the main order's.
        if (orderInfo.getUnionOrderInfoList() != null && orderInfo.getUnionOrderInfoList().size() > 0 && isUnionOrder) {
            List<Order_ConsumeListBean> order_ConsumeListBeans = new ArrayList<>();
            order_ConsumeListBeans.addAll(orderInfo.getOrder_ConsumeList());
            // Starts at 1 for the main order and adds one per union order, so two joined orders
            // show "共计 ：3桌".
            int id = 1;
            for (UnionOrderInfoListBean beans : orderInfo.getUnionOrderInfoList()) {
                deskName += ("," + beans.getEat_DeskName());
                unpaidMoney += beans.getUnPaid_Money();
                eat_SaleMoney += beans.getEat_SaleMoney();
                mantissa_Money += beans.getMantissa_Money();
                service_Money += beans.getService_Money();
                payment_Money += beans.getPayment_Money();
                double isOk = beans.getGift_Money();
                zk_Money += (isOk + beans.getZK_Money());
                ++id;
                order_ConsumeListBeans.addAll(beans.getOrder_ConsumeList());
            }
            pay_user_num.setText("共计 ：" + id + "桌");
            orderInfo.setOrder_ConsumeList(order_ConsumeListBeans);
        } else {
            pay_user_num.setText(AppUtils.newBuilder("人数 ：").append(manNum).append("人").toString());
        }
        // The combined unpaid amount is stored in orderInfo's sale money before rounding; the
        // local eat_SaleMoney keeps the real sale total for display.
        orderInfo.setEat_SaleMoney(unpaidMoney);
        pay_table_name.setText(deskName);
        // Rounded through format2 before display and before any comparison with payment totals.
        unpaidMoney = Double.valueOf(DecimalFormats.format2(unpaidMoney + ""));
        String totalPrice = AppUtils.newBuilder("￥<font><big><big>").append(DecimalFormats.format2(unpaidMoney + ""))
                .append("</big></big></font>")
                .toString();
        pay_total_price.setText(Html.fromHtml(totalPrice));
        text_price_yh.setText(DecimalFormats.format2(zk_Money + ""));
        pay_Eat_SaleMoney.setText(DecimalFormats.format2(eat_SaleMoney + ""));
        pay_Mantissa_Money.setText(DecimalFormats.format2(mantissa_Money + ""));
        pay_Service_Money.setText(DecimalFormats.format2(service_Money + ""));
        pay_Payment_Money.setText(DecimalFormats.format2(payment_Money + ""));
        paymentMoney = payment_Money;
        // Keeps an enterprise settlement in progress visible after a reload by reopening its
        // dialog.
        if (corpInfo != null) {
            showCorpDialog();
        }

        try {
            // The flag is set even when the remark is empty, so later reloads do not check again.
            if (!remarkShown && SpUtil.getInstance().getBooleanValue("RunGotoCheckoutPageWithNotifyOrderRemark")) {
                if (!TextUtils.isEmpty(orderInfo.getOrder_Remark())) {
                    PosDialogs.showBlackDialog(this, "备注", orderInfo.getOrder_Remark(), null);
                }
                remarkShown = true;
            }
        } catch (Exception e) {
            LOG.error("PayActivity:" + e.getMessage());
        }

        try {
            // Reset to 0 first, so an unknown limit type leaves a limit of 0 and the tip shows 0.
            SpUtil.getInstance().setFloatValue("limitedfreemoney", 0.0F);
            int LimitedFreeMoneyOfEachBillType = SpUtil.getInstance().getIntValue("LimitedFreeMoneyOfEachBillType");
            float LimitedFreeMoneyOfEachBill = SpUtil.getInstance().getFloatValue("LimitedFreeMoneyOfEachBill");
            switch (LimitedFreeMoneyOfEachBillType) {
                case 0:
                    //禁止使用
                    SpUtil.getInstance().setFloatValue("limitedfreemoney", -1.0F);
                    break;
                case 1:
                    //固定金额
                    SpUtil.getInstance().setFloatValue("limitedfreemoney", LimitedFreeMoneyOfEachBill);
                    break;
                case 2:
                    //按消费额百分比
                    float cz = BigDecimalUtil.convertsToFloat(BigDecimalUtil.div(BigDecimalUtil.mul(eat_SaleMoney, LimitedFreeMoneyOfEachBill), 100D));
                    SpUtil.getInstance().setFloatValue("limitedfreemoney", cz);
                    break;
                case 3:
                    //按应付金额百分比
                    float cz2 = BigDecimalUtil.convertsToFloat(BigDecimalUtil.div(BigDecimalUtil.mul(unpaidMoney, LimitedFreeMoneyOfEachBill), 100D));
                    SpUtil.getInstance().setFloatValue("limitedfreemoney", cz2);
                    break;
            }
            String kmes2 = DecimalFormats.format2(SpUtil.getInstance().getFloatValue("limitedfreemoney") + "");
            // The tip is shown for any limit of 0 or more and hidden for the forbidden value -1.
            if (SpUtil.getInstance().getFloatValue("limitedfreemoney") >= 0) {
                tv_md_tip.setText("注:本单最大可用免单金额" + kmes2 + "元");
                tv_md_tip.setVisibility(View.VISIBLE);
            } else {
                tv_md_tip.setVisibility(View.GONE);
            }
            // The limit and amounts may have changed, so the remainder shown is recomputed.
            refreshRemain();
        } catch (Exception e2) {
            LOG.error("PayActivity2:" + e2.getMessage());
        }
    }

    /**
     * key 1 asks for an SMS code and key 2 for a password; the entered text is passed to
     * submitPreview as the verification code.
     */
    public void showVerifyDialog(int key, boolean isAR) {
        PosDialogs.showPasswordDialog(mContext, key, "", verifyCode -> {
            submitPreview((String) verifyCode, isAR);
        });
    }

    /**
     * Rules for the wsh points field; empty text or no member does nothing. Putting the limit back
     * calls this method again through the watcher, and that second pass stops because the value is
     * no longer above the limit.
     */
    public final void limitPointInput(Editable editable) {
        String point = editable.toString().trim();
        if (TypeUtils.isEmptyString(point) || member == null) {
            return;
        }
        // A member who may not combine balance and points loses the balance entry as soon as
        // points are typed.
        if (member.getIs_ForbidBalanceAndPointUseSimultaneously() == 1) {
            edt_wsh_price.setText("");
            wsh_ye_image_view.setChecked(false);
        }
        // Example: limit 200 and typed 250 shows a toast and resets the field to 200.
        if (member.getIs_Limit_PointPay() == 1) {
            double r = TypeUtils.subtract_str(point, "" + (member.getPointPay_Limit()));
            if (r > 0) {
                ToastUtil.show("最大可使用积分：" + member.getPointPay_Limit());
                edt_wsh_jf_price.setText("" + member.getPointPay_Limit());
            }
        }
    }

    /**
     * Fills a points field with the points needed for the remainder, capped by the point limit and
     * the member's points. Example in mode 2: remainder 45 with scale 100 gives 4500 points; 3000
     * points held lowers it to 3000.
     */
    public final void fillPointPay(EditText editText) {
        double price = getPayableTotal();
        if (payMode == 2) {
            // Only crm members convert money to points by the scale; other systems use the
            // remainder as points directly.
            price = price * member.getPointPay_Scale();
        }
        if (Double.valueOf(member.getCard_PilePoint()) > 0) {
            if (member.getIs_Limit_PointPay() == 1) {
                if (price > member.getPointPay_Limit()) {
                    price = member.getPointPay_Limit();
                }
            }
            if (price > Double.valueOf(member.getCard_PilePoint())) {
                price = Double.valueOf(member.getCard_PilePoint());
            }
            // Floored, so a fractional point count rounds down.
            editText.setText(DecimalFormats.format(Math.floor(price) + ""));
        }
        refreshRemain();
    }

    /**
     * Stores the preview and picks the next step. A needed submit first asks for an SMS code or a
     * password when the server wants one, otherwise submits at once; when no submit is needed the
     * order checks out directly.
     */
    public final void onPreviewLoaded(Object datas, boolean isAR) {
        payPreview = (PayPreviewBean) datas;
        mantissaAdjustMoney = payPreview.getMantissaAdjustMoney();
        // Union orders are only replaced when the preview returns a list, so an earlier list
        // survives a preview without one.
        if (payPreview.getUnionOrders() != null) {
            unionOrders = payPreview.getUnionOrders();
        }
        if (payPreview.getIs_NeedSubmit() == 1) {
            if (payPreview.getIs_NeedSMSCode() == 1) {
                showVerifyDialog(1, isAR);
                return;
            }
            if (payPreview.getIs_NeedPassWord() == 1) {
                showVerifyDialog(2, isAR);
                return;
            }
            submitPreview("", isAR);
        } else {
            performCheckOut(payPreview.getTimestamps());
        }
    }

    /**
     * Confirming the notice runs a user-right check for autoId; the action runs only after that
     * check calls back, and a null action is skipped.
     */
    public final void showCheckOutPrompt(String message, String autoId, VoidAction action) {
        DialogHelper.showBlackDialog(this, "提示", message, () -> PosUtils.promptUserRight(this, autoId, "", 0.0, () -> {
            if (action != null) {
                action.call();
            }
        }));
    }

    /**
     * 操作状态提交
     */
    public final void submitPayment(String qrCode, String scanPayCode, boolean isAR) {
        // Builds the payment list from every channel amount, the shared coupon discounts and the
        // enterprise data; the amounts come from the last calculateRemain run.
        List<Payments> payments = PaymentBuilder.getInstance()
                .buildPayments(payTypes, cashMoney, payAmount, crmBalancePay, crmPointPay, PaymentState.cardDiscount,
                        klBalancePay, klPointPay, PaymentState.otherDiscount, PaymentState.couponDiscount, qrCode,
                        scanPayCode, wshBalancePay, wshPointPay, corpMoney, corpId, isAR, 0.0, null, bzPayTypes,
                        corpPayAmount, freeMoneyPay, corpInfo);
        // Outside credit mode the payments must add up exactly to unpaidMoney. Example: unpaid 100
        // with payments of 60 and 30 totals 90, so the mismatch dialog appears and nothing is
        // sent.
        if (!isAR) {
            //校验付款总额与未支付金额是否一致
            double total = 0.0;
            for (Payments payment : payments) {
                total = TypeUtils.add("" + total, "" + payment.getPayment_Money());
            }
            if (TypeUtils.subtract(unpaidMoney, total) != 0) {
                PosDialogs.showPayDialog(mContext, unpaidMoney, total);
                return;
            }
        }
        // For payMode 22, payments with code 9036002, the code initViews maps to the kl panel, are
        // previewed on their own first; previewPayment sends the rest afterwards.
        if (payMode == 22) {
            //卡券付款先单独预览
            klPayments = new ArrayList<>();
            otherPayments = new ArrayList<>();
            for (Payments payment : payments) {
                if (payment.getPayment_Type() == 9036002) {
                    klPayments.add(payment);
                } else {
                    otherPayments.add(payment);
                }
            }
            if (klPayments.size() > 0) {
                payments = klPayments;
            } else {
                payments = otherPayments;
            }
        }
        // Credit payments skip the total check and go straight to preview.
        previewPayment(payments, isAR);
    }

    /**
     * Sends the payments for a preview. Code replies only show a message, a pending reply starts
     * polling, and a bean reply leads on to onPreviewLoaded.
     */
    public final void previewPayment(List<Payments> payments, boolean isAR) {
        dialog.showProgressDislog("", "支付预览");
        PosUtils.payPreview(orderInfo, payments, member, isUnionOrder, isAR, true, new BaseCallback(PayPreviewBean.class) {
            @Override
            public void onMessage(String desc, Object object) {
                dialog.cancel();
                PayPreviewBean paySuccessBean = (PayPreviewBean) object;
                showPaySelectDialog(PayActivity.this, desc, paySuccessBean.getTimestamps());
                startCountdown();
            }

            @Override
            public void onSuccessData(Object datas, String message) {
                dialog.cancel();
                try {
                    // 3006 also reloads the base data and then posts event 47 once that load
                    // completes.
                    if ((int) datas == 3003) {
                        ToastUtil.show(message);
                    } else if ((int) datas == 3006) {
                        ToastUtil.show(message);
                        // The callback runs after loadBaseData completes, so event 47 is posted
                        // after the new base data is in place.
                        PosOrderManager.loadBaseData(() -> AppUtils.postEvent(47, EventBus.getDefault()));
                    }
                } catch (Exception e) {
                    // After a successful first kl-only preview, the list and member are cleared,
                    // the new timestamps are adopted, and the remaining payments are previewed in
                    // a second pass.
                    if (klPayments != null && klPayments.size() > 0 && payMode == 22) {
                        klPayments.clear();
                        klPayments = null;
                        member = null;
                        PayPreviewBean paySuccessBean = (PayPreviewBean) datas;
                        orderInfo.setTimestamps(paySuccessBean.getTimestamps());
                        previewPayment(otherPayments, isAR);
                        return;
                    }
                    // Any other bean, including the second pass's result, goes on to verification,
                    // submission or checkout.
                    onPreviewLoaded(datas, isAR);
                }
            }

            @Override
            public void onFailure(String message) {
                dialog.cancel();
                resetOnError(PayActivity.this, message);
            }
        });
    }

    /**
     * Asks the server for the payment status of the current order and timestamps. Success
     * dismisses all dialogs and checks out with the server's timestamps; a pending reply either
     * shows the status dialog (manual query) or keeps polling.
     */
    public final void queryPayResult(boolean show) {
        dialog.showProgressDislog("", "查询支付结果");
        PosUtils.requeryPaymentResult(orderInfo.getEat_AutoID(), orderInfo.getTimestamps(), new BaseCallback(RequeryThePaymentResult.class) {
            @Override
            public void onSuccessData(Object datas, String message) {
                dialog.cancel();
                DialogHelper.dismissAll();
                RequeryThePaymentResult bean = (RequeryThePaymentResult) datas;
                performCheckOut(bean.getTimestamps());
            }

            @Override
            public void onFailure(String message) {
                dialog.cancel();
                DialogHelper.dismissAll();
                ToastUtil.show(message);
            }

            @Override
            public void onMessage(String desc, Object object) {
                dialog.cancel();
                // The manual query button passes true and the countdown passes false, so only the
                // manual path opens a dialog.
                if (show) {
                    RequeryThePaymentResult bean = (RequeryThePaymentResult) object;
                    showPaySelectDialog(PayActivity.this, desc, bean.getTimestamps());
                } else {
                    startCountdown();
                }
            }
        });
    }

    /**
     * Reads every payment field and returns unpaidMoney minus all entered amounts, discounts and
     * type-2 amounts, passed through format3. Example: unpaid 100, cash 30, crm balance 20 and 550
     * points at scale 100 give a points value of 5, leaving 45.
     */
    public double calculateRemain(boolean isInt) {
        // Raw text is kept, so an empty cash field stays empty for PaymentBuilder.
        cashMoney = "" + pay_cash_money.getText().toString();
        //会员账户
        crmBalancePay = InputBinder.readAmount(edt_crm_price);
        //积分抵扣
        crmPointPay = InputBinder.readAmount(edt_crm_jf_price);
        if (member != null && crmPointPay > 0) {
            // Points are converted to money and truncated to whole units: 550 / 100 = 5.5 becomes
            // 5.
            crmPointPay = (int) (crmPointPay / member.getPointPay_Scale());
        }
        //无声惠余额
        wshBalancePay = InputBinder.readAmount(edt_wsh_price);
        //无声惠积分
        wshPointPay = InputBinder.readAmount(edt_wsh_jf_price);
        //卡券金额
        klBalancePay = InputBinder.readAmount(edt_kl_price);
        //卡券积分
        klPointPay = InputBinder.readAmount(edt_kl_jf_price);
        //免单金额
        freeMoneyPay = InputBinder.readAmount(et_md_price);

        double total;
        //现金
        if (!TypeUtils.isEmptyString(cashMoney)) {
            // Non-numeric cash text makes Double.valueOf throw; refreshRemain catches that, but
            // direct callers do not.
            total = TypeUtils.subtract(unpaidMoney, Double.valueOf(cashMoney));
        } else {
            total = unpaidMoney - 0.0;
        }
        total = TypeUtils.subtract(total, crmBalancePay);
        total = TypeUtils.subtract(total, crmPointPay);
        total = TypeUtils.subtract(total, wshBalancePay);
        total = TypeUtils.subtract(total, wshPointPay);
        total = TypeUtils.subtract(total, klBalancePay);
        total = TypeUtils.subtract(total, klPointPay);
        //企业结算
        total = TypeUtils.subtract(total, corpPayAmount);
        total = TypeUtils.subtract(total, freeMoneyPay);
        //优惠券抵扣
        total = TypeUtils.subtract(total, PaymentState.cardDiscount);
        total = TypeUtils.subtract(total, PaymentState.couponDiscount);
        total = TypeUtils.subtract(total, PaymentState.otherDiscount);

        // Only type-2 entries with a typed amount are subtracted, each as a string.
        for (PayTypesData payTypesData : bzPayTypes) {
            if (payTypesData.getINTERFACE_TYPE() == 2 && !TypeUtils.isEmptyString(payTypesData.getPayMoney())) {
                total = TypeUtils.subtract_str(total + "", payTypesData.getPayMoney());
            }
        }
        // refreshRemain calls this with false, so a refresh never queues another refresh.
        if (isInt) {
            refreshRemain();
        }
        // The result can be negative when more has been entered than is owed.
        return Double.valueOf(DecimalFormats.format3(total + ""));
    }

    /**
     * Rules for the wsh balance field, matching limitPointInput: empty text or no member does
     * nothing, the points side is cleared for members who may not combine both, and a value above
     * the balance limit is reset to the limit.
     */
    public final void limitBalanceInput(Editable editable) {
        String point = editable.toString().trim();
        if (TypeUtils.isEmptyString(point) || member == null) {
            return;
        }
        if (member.getIs_ForbidBalanceAndPointUseSimultaneously() == 1) {
            edt_wsh_jf_price.setText("");
            wsh_jf_image_view.setChecked(false);
        }
        if (member.getIs_Limit_BalancePay() == 1) {
            double r = TypeUtils.subtract_str(point, "" + (member.getBalancePay_Limit()));
            if (r > 0) {
                ToastUtil.show("最大可使用余额：" + member.getBalancePay_Limit());
                edt_wsh_price.setText("" + member.getBalancePay_Limit());
            }
        }
    }

    /**
     * Fills a balance field with the remainder, capped by the balance limit and the card money.
     * Example: remainder 80, limit 50 and card money 30 give 30.
     */
    public final void fillBalancePay(EditText editText) {
        double price = getPayableTotal();

        if (Double.valueOf(member.getCard_Money()) > 0) {
            if (member.getIs_Limit_BalancePay() == 1) {
                if (price > member.getBalancePay_Limit()) {
                    price = member.getBalancePay_Limit();
                }
            }
            if (price > Double.valueOf(member.getCard_Money())) {
                price = Double.valueOf(member.getCard_Money());
            }
            editText.setText(DecimalFormats.format2(price + ""));
        }
        refreshRemain();
    }

    /**
     * Looks up members by card number and opens the picker with the result list.
     */
    public final void queryMember(String qrCode) {
        if (cardInput != null) {
            if (!TypeUtils.isEmptyString(qrCode)) {
                cardInput.setText(qrCode);
            }
            // Once the card dialog has been opened, its field is the source: a scanned code is
            // written into it first, and an empty field stops with a toast. Before that, the
            // argument is used as it is.
            qrCode = cardInput.getText().toString();
            if (TypeUtils.isEmptyString(qrCode)) {
                ToastUtil.show("输入正确卡号");
                return;
            }
        }
        dialog.showProgressDislog("", "获取会员信息");
        // The query sends the current payMode and order id; failures only show a toast.
        PosUtils.getMemberInfo(qrCode, false, false, false, false, true, payMode, orderId,
                new BaseCallback(GetMemberInfoBean.class) {
                    @Override
                    public void onSuccessData(Object datas, String message) {
                        dialog.cancel();
                        showMemberPicker(message);
                    }

                    @Override
                    public void onFailure(String message) {
                        dialog.cancel();
                        ToastUtil.show(message);
                    }
                });
    }

    /**
     * Shows the money value of the typed crm points. The text must be a whole number, or
     * Integer.valueOf throws; calculateRemain works out the points value again from the field
     * itself.
     */
    public final void calcPointDeduct(Editable editable) {
        String point = editable.toString().trim();
        if (TypeUtils.isEmptyString(point) || member == null) {
            text_crm_jf_pay.setText("");
            return;
        }
        crmPointPay = Integer.valueOf(point) / member.getPointPay_Scale();
        String money = "抵扣<font  color=\"red\"><big><big>￥"
                + DecimalFormats.format(crmPointPay + "")
                + "</big></big></font>";

        text_crm_jf_pay.setText(HtmlUtils.toHtmlSpan(money));
    }

    /**
     * Parses the member list from the server message and lets the cashier choose one. The choice
     * sets member and payMode, hides and clears the other systems' panels, resets coupons, fills
     * the chosen panel and may apply member prices.
     */
    public final void showMemberPicker(String message) {
        final Gson gson = new Gson();
        members = gson.fromJson(message, new CouponListTypeToken<List<GetMemberInfoBean>>() {
        }.getType());
        DialogHelper.showMemberSelect(mContext, members, t -> {
            member = (GetMemberInfoBean) t;
            payMode = member.getMember_Sys();
            // Clearing the other panels' fields fires their watchers, so stale amounts drop out of
            // the totals.
            if (payMode == 2) {
                edt_wsh_price.setText("");
                edt_wsh_jf_price.setText("");
                layout_wsh_ye_view.setVisibility(View.GONE);
                layout_wsh_jf_view.setVisibility(View.GONE);
                layout_wsh_coupon_view.setVisibility(View.GONE);
            } else if (payMode == 22) {
                edt_crm_price.setText("");
                edt_crm_jf_price.setText("");
                text_crm_jf_pay.setText("");
                edt_wsh_price.setText("");
                edt_wsh_jf_price.setText("");
                layout_kl_coupon_view.setVisibility(View.GONE);
            } else {
                layout_crm_ye_view.setVisibility(View.GONE);
                layout_crm_jf_view.setVisibility(View.GONE);
                layout_crm_coupon_view.setVisibility(View.GONE);
                edt_crm_price.setText("");
                edt_crm_jf_price.setText("");
                text_crm_jf_pay.setText("");
            }
            // Coupons picked for a previous member no longer apply.
            clearPayCoupons();
            if (payMode == 2) {
                text_crm_msg.setVisibility(View.VISIBLE);
                layout_crm_ye_view.setVisibility(View.VISIBLE);
                layout_crm_jf_view.setVisibility(View.VISIBLE);
                if (member.getCoupons() != null) {
                    layout_crm_coupon_view.setVisibility(View.VISIBLE);
                    String cou = "优惠券: <font  color=\"red\">" + member.getCoupons().size() + "张</font>";
                    text_crm_coupon.setText(HtmlUtils.toHtmlSpan(cou));
                }
                String mes = "姓名: <font  color=\"black\">" + member.getMemberName() + "   " + member.getMobile() + "</font>";
                text_crm_msg.setText(HtmlUtils.toHtmlSpan(mes));
                String ye = "余额: <font  color=\"red\">" + member.getCard_Money() + "</font>";
                text_crm_ye.setText(HtmlUtils.toHtmlSpan(ye));
                String jf = "积分: <font  color=\"red\">" + DecimalFormats.format(member.getCard_PilePoint()) + "</font>";
                text_crm_jf.setText(HtmlUtils.toHtmlSpan(jf));
            } else if (payMode == 22) {
                text_kl_msg.setVisibility(View.VISIBLE);
                if (member.getCoupons() != null) {
                    layout_kl_coupon_view.setVisibility(View.VISIBLE);
                    text_kl_coupon.setText(AppUtils.newBuilder("优惠券：")
                            .append(member.getCoupons().size())
                            .append("张")
                            .toString());
                }
                text_kl_msg.setText(AppUtils.newBuilder("姓名：")
                        .append(member.getMemberName())
                        .append("  ")
                        .append(member.getMobile())
                        .toString());
            } else {
                text_wsh_msg.setVisibility(View.VISIBLE);
                layout_wsh_ye_view.setVisibility(View.VISIBLE);
                if (member.getCoupons() != null) {
                    layout_wsh_coupon_view.setVisibility(View.VISIBLE);
                    text_wsh_coupon.setText(AppUtils.newBuilder("优惠券：")
                            .append(member.getCoupons().size())
                            .append("张")
                            .toString());
                }
                text_wsh_msg.setText(AppUtils.newBuilder("姓名：")
                        .append(member.getMemberName())
                        .append("  ")
                        .append(member.getMobile())
                        .toString());
                text_wsh_ye.setText(AppUtils.newBuilder("余额：").append(member.getCard_Money()).toString());
                if (member.getIs_Allowed_PointPay() == 1) {
                    layout_wsh_jf_view.setVisibility(View.VISIBLE);
                    text_wsh_jf.setText(AppUtils.newBuilder("积分：")
                            .append(DecimalFormats.format(member.getCard_PilePoint()))
                            .toString());
                }
            }
            // A member with special prices triggers member pricing for the order;
            // PayResultCallback handles the result while the progress dialog is open.
            if (member.getIs_Have_ParPrice() == 1) {
                dialog.showProgressDislog("", "执行会员价");
                PosUtils.doVipPrice(member.getCard_No(), new PayResultCallback(PayActivity.this));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_pay;
    }

    /**
     * The coupon selection lives in the static PaymentState, so it is cleared here to stop it
     * reaching the next checkout.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        clearPayCoupons();
        PrintHelper.disconnectPrinter();
    }

    /**
     * A long press on the amount area asks for the new amount, starting from the current unpaid
     * total, and tries the change without manager credentials first.
     */
    @OnLongClick(2916)
    public boolean onLongClick(View view) {
        if (view.getId() == ViewIds.layout_updata_price) {
            //金额修改
            PosDialogs.showPasswordDialog(mContext, 3, DecimalFormats.format2(unpaidMoney + ""), inputText -> {
                adjustedAmount = (String) inputText;
                modifyAmount("", "");
            });
        }
        return true;
    }

    /**
     * Recomputes the totals on return, for example after the coupon or credit screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        refreshRemain();
    }

    /**
     * Zeroes the three shared coupon discounts. When coupons were selected, it also unticks them
     * on the current member and empties the shared selection list.
     */
    public final void clearPayCoupons() {
        PaymentState.cardDiscount = 0;
        PaymentState.couponDiscount = 0;
        PaymentState.otherDiscount = 0;
        if (PaymentState.crmCoupons.size() > 0) {
            if (member != null) {
                for (Crm_Coupons coupons : member.getCoupons()) {
                    coupons.setSelected(false);
                }
            }
            PaymentState.crmCoupons.clear();
        }
    }

    /**
     * Opens the card number dialog; cardInput keeps pointing at its field afterwards, so later
     * queryMember calls read from it.
     */
    public final void showMemberInputDialog() {
        View root = LayoutInflater.from(this).inflate(LayoutIds.select_hy, null);
        dialog.showEditTextDialog("", root, "", "");
        cardInput = (EditText) root.findViewById(ViewIds.select_hy_card);
        root.findViewById(ViewIds.crm_qrcode).setOnClickListener(dialogClickListener);
        root.findViewById(ViewIds.dialog_hy_clean).setOnClickListener(dialogClickListener);
        root.findViewById(ViewIds.dialog_hy_ok).setOnClickListener(dialogClickListener);
    }

    /**
     * Debounces redraws: the first call posts one update to the main thread 300 ms later, and
     * calls made in between return early. The update recomputes the remainder and the amount paid.
     */
    public final synchronized void refreshRemain() {
        if (refreshPending) {
            return;
        }
        refreshPending = true;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                double total = calculateRemain(false);
                String ae = "￥<font><big><big>" + DecimalFormats.format2(total + "") + "</big></big></font>";
                pay_Remain_Money.setText(Html.fromHtml(ae));

                // Amount paid shown = already paid on the server + amount covered now. Example:
                // unpaid 100, remainder 45 and 20 already paid show 75.
                total = unpaidMoney - total + paymentMoney;
                pay_Payment_Money.setText(DecimalFormats.format2(total + ""));
            } catch (Exception e) {
                LOG.error("refreshRemianPrice:" + e.getMessage());
            }

            // The flag is cleared even after an error, so later refreshes are not blocked.
            refreshPending = false;
        }, 300L);
    }

    /**
     * Returns the current remainder and, as a side effect, updates the channel fields and queues a
     * refresh.
     */
    public double getPayableTotal() {
        return calculateRemain(true);
    }

    /**
     * Prints the checkout receipts off the main thread. When printing completes the screen closes;
     * a failure posts event 4, which onEvent turns into a retry prompt.
     */
    public class PrintThread extends Thread {
        @Override
        public void run() {
            super.run();
            PrintHelper.printAll(checkOutBean.getPrintsInfo(), new ProgressCallback() {
                @Override
                public void onProgressDone() {
                    dialog.cancel();
                    finish();
                }

                @Override
                public void onProgressFail(String msg) {
                    dialog.cancel();
                    AppUtils.postEvent(4, EventBus.getDefault());
                }
            });
        }
    }
}
