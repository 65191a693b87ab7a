/*
 * Runs the checkout screen for one order. It loads the merged order lines and totals from
 * PosOrderManager, shows the total, rounding and discount, reveals one payment block per
 * configured pay type, and keeps a live payable figure. calculatePayable subtracts the entered
 * amounts and the discounts that coupon pages leave in the static PaymentState fields; the payable
 * label, the balance and points fillers and the sub_total extras all read it. Member blocks work
 * through showCardDialog, then queryMember, then parseMemberList, which sets member and
 * memberType. The pay button, payment scans, pay results returned to onActivityResult and event 39
 * all end in submitPayment, which hands every field to SnackPayPresenter.applyPayments.
 */
package com.dorritor.main.activity.kc;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.bean.Crm_Coupons;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.bean.Kc_Pay_OrderInfoBean;
import com.dorritor.common.bean.RequeryThePaymentResult;
import com.dorritor.common.bean.Ym_CouponBean;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.bean.PayTypesData;
import com.dorritor.common.db.dao.PayTypesDataDao;
import com.dorritor.common.util.BigDecimalUtil;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.activity.AR_PayActivity;
import com.dorritor.main.activity.CrmCouponActivity;
import com.dorritor.main.activity.coupon.KcYiMaPayCouponActivity;
import com.dorritor.main.adapter.Pay_TypeAdapter;

import app.drawable.ResultCallback;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import d.r.c.input.InputBinder;
import app.net.BaseCallback;
import app.cache.PosOrderManager;
import app.module.main.R;
import app.binding2.KcPayBindingBase;
import app.module.main.presenter.pay.RequeryPayCallback;
import app.food.operation.SnackPayPresenter;
import app.payment.PaymentState;
import app.pay.PayHelper;
import app.desk.listener.PosUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KcPayActivity extends MVVMActivity<KcPayBindingBase> {

    /**
     * Pay types read from PayTypesDataDao in initData; the whole list is also passed unchanged to
     * applyPayments.
     */
    public List<PayTypesData> payTypeList;
    /**
     * Amount for the scan payment. It is set to the current payable only when the scan layout is
     * tapped and payable is above zero, and stays 0 otherwise.
     */
    public double selectedPayAmount;
    /**
     * Key of the order in PosOrderManager. It starts as PosOrderManager.defaultKey and is not
     * changed in this class.
     */
    public String orderId;
    /**
     * orderPrice is the full order total from the "order_price" stat. unpaidMoney is the
     * "yh_price" part of the split of "kc_yf_price" and is the starting point of calculatePayable.
     * corpMoney is filled by event 39 and reset to 0 when the AR page is opened.
     */
    public double orderPrice, unpaidMoney, corpMoney;
    /**
     * Id that goes with corpMoney, taken from the "Corp_AutoID" entry of event 39.
     */
    public String corpAutoId;

    public PayHelper scanner = new PayHelper();
    /**
     * Pay types of interface type 2, collected only when the "MobilePay" item is shown;
     * calculatePayable subtracts the money entered on each of them.
     */
    public List<PayTypesData> mobilePayTypes;
    /**
     * Set true in initData when PosOrderManager reports the "MobilePay" item as shown; nothing
     * here sets it back to false, so a later initData keeps it true.
     */
    public boolean mobilePayEnabled;
    /**
     * Created once and reused when initData runs again; each run replaces its items with
     * mobilePayTypes.
     */
    public Pay_TypeAdapter payTypeAdapter;
    /**
     * Member picked in the selection dialog, null until then; the balance and points check boxes
     * uncheck themselves while it is null.
     */
    public GetMemberInfoBean member;
    /**
     * Card-number field of the dialog built in showCardDialog; while it is non-null, queryMember
     * reads the number from it.
     */
    public EditText cardInput;
    /**
     * Set to 2, 22 or 4 by the three member blocks before the card dialog opens, then replaced by
     * the picked member's getMember_Sys. It picks which block parseMemberList shows and which
     * PaymentState discount event 26 fills.
     */
    public int memberType;
    /**
     * Built in initData over orderConsumes. It gives the rounding split, holds eatAutoId and
     * timestamps for the requery button, and carries out the payment.
     */
    public SnackPayPresenter payCalculator;
    /**
     * Merged lines of the order, handed to the coupon pages inside Kc_Pay_OrderInfoBean.
     */
    public List<OrderConsumesData> orderConsumes;
    /**
     * The "ws_price" part of the split; it is shown as the rounding line and passed to
     * applyPayments.
     */
    public double roundingAdjust;
    /**
     * Member list from the last lookup, parsed from the JSON response.
     */
    public List<GetMemberInfoBean> memberList;

    /**
     * Defaults before initData. corpMoney 0 and an empty corpAutoId are what a payment passes
     * unless event 39 has filled them.
     */
    public KcPayActivity() {
        this.selectedPayAmount = 0;
        this.orderId = PosOrderManager.defaultKey;
        this.corpMoney = 0;
        this.corpAutoId = "";
        this.mobilePayTypes = new ArrayList<>();
        this.mobilePayEnabled = false;
    }

    /**
     * Recomputes everything from PosOrderManager and wires every listener; event 47 calls it
     * again. First come the totals and the rounding split. PaymentState is then cleared before
     * calculatePayable, so the first payable shown has no leftover discounts. Next the pay-type
     * loop reveals layouts. Last, the per-bill free-amount limit is stored in SpUtil for
     * amountWatcher.
     */
    @Override
    public void initData() {
        this.orderConsumes = PosOrderManager.getInstance().getMergedOrders(this.orderId, false);
        this.payCalculator = new SnackPayPresenter(this.context, this.dialogUtil, this.orderConsumes);
        HashMap stats = PosOrderManager.getInstance().getOrderStatsByTable(this.orderId);
        // The stat value is concatenated into text and parsed, so a missing key yields "null" and
        // Double.valueOf throws.
        this.orderPrice = Double.valueOf(stats.get("order_price") + "");
        String html = new StringBuilder("<font  color=\"black\">合计：￥<big><big>").append(DecimalFormats.format2(Double.valueOf(this.orderPrice))).append("</big></big></font>").toString();
        this.binding.totalText.setText(Html.fromHtml(html));
        double kcPrice = Double.valueOf(stats.get("kc_yf_price") + "");
        // computeMantissaSplit returns a map; only "ws_price" (rounding) and "yh_price" (amount
        // still owed) are read from it.
        HashMap map = this.payCalculator.computeMantissaSplit(kcPrice);
        this.roundingAdjust = Double.valueOf(map.get("ws_price") + "");
        this.unpaidMoney = Double.valueOf(map.get("yh_price") + "");
        String mantissaStr = new StringBuilder("尾数调整<font  color=\"#f0cd08\">￥")
                .append(this.roundingAdjust)
                .append("</font>&nbsp;&nbsp;&nbsp;")
                .toString();
        String couponStr = "";
        // The discount is whatever part of the order total is neither still owed nor rounding,
        // rounded to two places. For example, orderPrice 100, unpaidMoney 89.5 and roundingAdjust
        // 0.5 give 10.0.
        double discount = Double.valueOf(DecimalFormats.format2(Double.valueOf(this.orderPrice - this.unpaidMoney - roundingAdjust)));
        String discountStr = "优惠&nbsp;<font  color=\"#f0cd08\">￥" + discount + "</font>";
        // The label has two optional parts. With no rounding, the rounding part is dropped; a
        // non-zero discount is appended. When both are zero the text stays empty and the view is
        // hidden; rounding 0 with a discount of 10 shows only the discount part.
        if (this.roundingAdjust == 0.0d) {
            mantissaStr = couponStr;
        }
        if (discount != 0.0d) {
            couponStr = discountStr;
            mantissaStr = mantissaStr + couponStr;
        }
        if (TypeUtils.isEmptyString(mantissaStr)) {
            this.binding.discountText.setVisibility(View.GONE);
        } else {
            this.binding.discountText.setText(Html.fromHtml(mantissaStr));
        }
        LOG.info(new StringBuilder("==").append(this.unpaidMoney).toString());
        // The coupon lists and the four discounts are shared static state. Clearing them here
        // keeps the payable figure and a later submitPayment from using values left by an earlier
        // checkout.
        PaymentState.crmCoupons.clear();
        PaymentState.cardDiscount = 0.0d;
        PaymentState.ymCoupons.clear();
        PaymentState.pointsDiscount = 0.0d;
        PaymentState.otherDiscount = 0.0d;
        PaymentState.couponDiscount = 0.0d;
        double payableAmount = this.calculatePayable();
        String payableHtml = new StringBuilder("应付：<font  color=\"red\">￥<big><big>").append(DecimalFormats.format2(Double.valueOf(payableAmount))).append("</big></big></font>").toString();
        this.binding.payableText.setText(Html.fromHtml(payableHtml));
        if (PosOrderManager.getInstance().isItemShown("MobilePay")) {
            this.mobilePayEnabled = true;
        }
        this.mobilePayTypes.clear();
        this.payTypeList = new PayTypesDataDao(this).getDataList();
        // Each listed interface type value reveals its own layout and copies the pay name into it.
        // Type 2 gets no layout; it goes to the list adapter instead, and only when mobile pay is
        // enabled. Types not listed are ignored.
        for (PayTypesData payType : this.payTypeList) {
            TextView tv;
            if (payType.getINTERFACE_TYPE() == 801010301) {
                this.binding.scanPayLayout.setVisibility(View.VISIBLE);
                tv = this.binding.scanPayName;
                tv.setText(payType.getPAY_NAME());
            } else if (payType.getINTERFACE_TYPE() == 1) {
                this.binding.cashLayout.setVisibility(View.VISIBLE);
                tv = this.binding.cashName;
                tv.setText(payType.getPAY_NAME());
            } else if (payType.getINTERFACE_TYPE() == 801010401) {
                this.binding.activityCrmInclude.payLayout.setVisibility(View.VISIBLE);
                tv = this.binding.activityCrmInclude.payName;
                tv.setText(payType.getPAY_NAME());
            } else if (payType.getINTERFACE_TYPE() == 9021001) {
                this.binding.storeCardLayout.setVisibility(View.VISIBLE);
                tv = this.binding.storeCardName;
                tv.setText(payType.getPAY_NAME());
            } else if (payType.getINTERFACE_TYPE() == 801010501) {
                this.binding.activityCrmWshInclude.payLayout.setVisibility(View.VISIBLE);
                tv = this.binding.activityCrmWshInclude.payName;
                tv.setText(payType.getPAY_NAME());
            } else if (payType.getINTERFACE_TYPE() == 5) {
                this.binding.arPayLayout.setVisibility(View.VISIBLE);
                tv = this.binding.arPayName;
                tv.setText(payType.getPAY_NAME());
            } else if (payType.getINTERFACE_TYPE() == 9033001) {
                this.binding.activityCouponInclude.payLayout.setVisibility(View.VISIBLE);
                tv = this.binding.activityCouponInclude.payName;
                tv.setText(payType.getPAY_NAME());
            } else if (payType.getINTERFACE_TYPE() == 2) {
                if (this.mobilePayEnabled) {
                    this.mobilePayTypes.add(payType);
                }
            } else if (payType.getINTERFACE_TYPE() == 9036002) {
                this.binding.activityKlInclude.payLayout.setVisibility(View.VISIBLE);
                tv = this.binding.activityKlInclude.payName;
                tv.setText(payType.getPAY_NAME());
            } else if (payType.getINTERFACE_TYPE() == 6) {
                this.binding.checkPayLayout.setVisibility(View.VISIBLE);
                tv = this.binding.checkPayName;
                tv.setText(payType.getPAY_NAME());
            }
        }
        if (this.payTypeAdapter == null) {
            this.payTypeAdapter = new Pay_TypeAdapter(this);
        }
        // The adapter shows mobilePayTypes, which stays empty unless the "MobilePay" item is
        // shown.
        this.payTypeAdapter.setItems(this.mobilePayTypes);
        this.binding.payTypeListView.setAdapter(this.payTypeAdapter);
        // The pay button submits with no scan code and no pay result, so only the entered amounts
        // and stored discounts are used.
        this.binding.payButton.setOnClickListener(view -> KcPayActivity.this.submitPayment("", "", false));
        this.binding.scanPayLayout.setOnClickListener(view -> {
            // A scan payment of zero or less is refused. The user is told to pay directly with the
            // button instead.
            if (KcPayActivity.this.calculatePayable() <= 0.0d) {
                KcPayActivity.this.dialogUtil.showAlertDialog("提示", "可直接支付", "确认");
                return;
            }
            // selectedPayAmount is fixed at the moment of the tap; amounts entered after the scan
            // starts do not change it.
            KcPayActivity.this.selectedPayAmount = KcPayActivity.this.calculatePayable();
            KcPayActivity.this.startPay(1);
        });
        // The three member blocks differ only in the memberType used for the lookup: 2, 22 and 4.
        this.binding.activityCrmInclude.payLayout.setOnClickListener(view -> {
            KcPayActivity.this.memberType = 2;
            KcPayActivity.this.showCardDialog();
        });
        this.binding.activityKlInclude.payLayout.setOnClickListener(view -> {
            KcPayActivity.this.memberType = 22;
            KcPayActivity.this.showCardDialog();
        });
        this.binding.activityCrmWshInclude.payLayout.setOnClickListener(view -> {
            KcPayActivity.this.memberType = 4;
            KcPayActivity.this.showCardDialog();
        });
        this.binding.requeryButton.setOnClickListener(view -> {
            SnackPayPresenter presenter = KcPayActivity.this.payCalculator;
            // A requery only runs when both the order id and the timestamps from an earlier
            // payment are present.
            if (!TypeUtils.isEmptyString(presenter.eatAutoId) && !TypeUtils.isEmptyString(presenter.timestamps)) {
                presenter.dialog.showProgressDislog("", "查询支付结果");
                PosUtils.requeryPaymentResult(presenter.eatAutoId, presenter.timestamps, new RequeryPayCallback(presenter, RequeryThePaymentResult.class));
            }
        });
        this.binding.activityCouponInclude.payLayout.setOnClickListener(view -> {
            Intent intent = new Intent(KcPayActivity.this, KcYiMaPayCouponActivity.class);
            Kc_Pay_OrderInfoBean kcPayInfo = new Kc_Pay_OrderInfoBean();
            kcPayInfo.setUnPaid_Money(KcPayActivity.this.unpaidMoney);
            kcPayInfo.setOrder_ConsumeList(KcPayActivity.this.orderConsumes);
            // The coupon selection count on every order line is reset so the coupon page starts
            // with none chosen.
            for (OrderConsumesData orderConsume : KcPayActivity.this.orderConsumes) {
                orderConsume.setIsSelected_coupon_num(0.0);
            }
            kcPayInfo.setEat_SaleMoney(KcPayActivity.this.orderPrice);
            PaymentState.payOrderInfo = kcPayInfo;
            // The old coupon list, pointsDiscount and otherDiscount are cleared before sub_total
            // is computed, so the page gets a payable without them. cardDiscount and
            // couponDiscount are kept.
            PaymentState.ymCoupons.clear();
            PaymentState.pointsDiscount = 0.0d;
            PaymentState.otherDiscount = 0.0d;
            intent.putExtra("sub_total", KcPayActivity.this.calculatePayable());
            KcPayActivity.this.startActivity(intent);
        });
        this.binding.arPayLayout.setOnClickListener(view -> {
            // corpMoney is reset so that, unless event 39 fills it again, a later payment carries
            // no earlier amount.
            KcPayActivity.this.corpMoney = 0;
            Intent intent = new Intent(KcPayActivity.this, AR_PayActivity.class);
            // The AR page gets the displayed pay name and the current payable.
            intent.putExtra("AR", KcPayActivity.this.binding.arPayName.getText().toString());
            intent.putExtra("sub_total", KcPayActivity.this.calculatePayable());
            KcPayActivity.this.startActivity(intent);
        });
        // The check box is refused while no member is picked or the member's balance is not
        // positive. Checking fills the field with the lesser of balance and payable; unchecking
        // empties it. setChecked(false) fires this listener once more, which meets the same
        // condition, and since the state no longer changes it stops there.
        this.binding.activityCrmInclude.balanceCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (KcPayActivity.this.member == null || Double.valueOf(KcPayActivity.this.member.getCard_Money()) <= 0.0d) {
                KcPayActivity.this.binding.activityCrmInclude.balanceCheck.setChecked(false);
            } else if (isChecked) {
                KcPayActivity.this.fillBalance(KcPayActivity.this.binding.activityCrmInclude.balanceInput);
            } else {
                KcPayActivity.this.binding.activityCrmInclude.balanceInput.setText("");
            }
        });
        // Same rule for points, using the member's Card_PilePoint.
        this.binding.activityCrmInclude.pointsCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (KcPayActivity.this.member == null || Double.valueOf(KcPayActivity.this.member.getCard_PilePoint()) <= 0.0d) {
                KcPayActivity.this.binding.activityCrmInclude.pointsCheck.setChecked(false);
            } else if (isChecked) {
                KcPayActivity.this.fillPoints(KcPayActivity.this.binding.activityCrmInclude.pointsInput);
            } else {
                KcPayActivity.this.binding.activityCrmInclude.pointsInput.setText("");
            }
        });
        // The other two blocks repeat the balance and points rules on their own fields.
        this.binding.activityCrmWshInclude.balanceCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (KcPayActivity.this.member == null || Double.valueOf(KcPayActivity.this.member.getCard_Money()) <= 0.0d) {
                KcPayActivity.this.binding.activityCrmWshInclude.balanceCheck.setChecked(false);
            } else if (isChecked) {
                KcPayActivity.this.fillBalance(KcPayActivity.this.binding.activityCrmWshInclude.balanceInput);
            } else {
                KcPayActivity.this.binding.activityCrmWshInclude.balanceInput.setText("");
            }
        });
        this.binding.activityCrmWshInclude.pointsCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (KcPayActivity.this.member == null || Double.valueOf(KcPayActivity.this.member.getCard_PilePoint()) <= 0.0d) {
                KcPayActivity.this.binding.activityCrmWshInclude.pointsCheck.setChecked(false);
            } else if (isChecked) {
                KcPayActivity.this.fillPoints(KcPayActivity.this.binding.activityCrmWshInclude.pointsInput);
            } else {
                KcPayActivity.this.binding.activityCrmWshInclude.pointsInput.setText("");
            }
        });
        this.binding.activityKlInclude.balanceCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (KcPayActivity.this.member == null || Double.valueOf(KcPayActivity.this.member.getCard_Money()) <= 0.0d) {
                KcPayActivity.this.binding.activityKlInclude.balanceCheck.setChecked(false);
            } else if (isChecked) {
                KcPayActivity.this.fillBalance(KcPayActivity.this.binding.activityKlInclude.balanceInput);
            } else {
                KcPayActivity.this.binding.activityKlInclude.balanceInput.setText("");
            }
        });
        this.binding.activityKlInclude.pointsCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (KcPayActivity.this.member == null || Double.valueOf(KcPayActivity.this.member.getCard_PilePoint()) <= 0.0d) {
                KcPayActivity.this.binding.activityKlInclude.pointsCheck.setChecked(false);
            } else if (isChecked) {
                KcPayActivity.this.fillPoints(KcPayActivity.this.binding.activityKlInclude.pointsInput);
            } else {
                KcPayActivity.this.binding.activityKlInclude.pointsInput.setText("");
            }
        });
        // amountWatcher caps the free amount at the limit stored at the end of this method.
        this.binding.mdPriceInput.addTextChangedListener(this.amountWatcher);
        this.binding.activityCrmInclude.couponButton.setOnClickListener(view -> KcPayActivity.this.openCouponList());
        this.binding.activityCrmWshInclude.couponButton.setOnClickListener(view -> KcPayActivity.this.openCouponList());
        this.binding.activityKlInclude.couponButton.setOnClickListener(view -> KcPayActivity.this.openCouponList());
        // Limit setup: the key is first reset to 0, so a type outside 0 to 3 leaves a limit of 0.
        // Type 0 stores -1, which hides the hint and turns off capping. Type 1 stores the fixed
        // amount. Types 2 and 3 store a percentage of the order total or of the initial payable;
        // for example, orderPrice 200 with 10 gives 20.
        try {
            SpUtil.getInstance().setFloatValue("limitedfreemoney", 0.0f);
            int freeType = SpUtil.getInstance().getIntValue("LimitedFreeMoneyOfEachBillType");
            float freeMoney = SpUtil.getInstance().getFloatValue("LimitedFreeMoneyOfEachBill");
            switch (freeType) {
                case 0:
                    SpUtil.getInstance().setFloatValue("limitedfreemoney", -1.0f);
                    break;
                case 1:
                    SpUtil.getInstance().setFloatValue("limitedfreemoney", freeMoney);
                    break;
                case 2:
                    SpUtil.getInstance().setFloatValue("limitedfreemoney", BigDecimalUtil.convertsToFloat(BigDecimalUtil.div(BigDecimalUtil.mul(this.orderPrice, freeMoney), 100.0d)));
                    break;
                case 3:
                    // payableAmount was computed right after PaymentState was cleared, so this
                    // percentage ignores discounts added later.
                    SpUtil.getInstance().setFloatValue("limitedfreemoney", BigDecimalUtil.convertsToFloat(BigDecimalUtil.div(BigDecimalUtil.mul(payableAmount, freeMoney), 100.0d)));
                    break;
                default:
                    break;
            }
            String freeShow = DecimalFormats.format2("" + SpUtil.getInstance().getFloatValue("limitedfreemoney"));
            // Any limit of 0 or more shows the hint, including 0; only the -1 of type 0 hides it.
            if (SpUtil.getInstance().getFloatValue("limitedfreemoney") >= 0.0f) {
                this.binding.freeMoneyHint.setText("注:本单最大可用免单金额" + freeShow + "元");
                this.binding.freeMoneyHint.setVisibility(View.VISIBLE);
            } else {
                this.binding.freeMoneyHint.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LOG.error(new StringBuilder("PayActivity2:").append(e.getMessage()).toString());
        }
    }

    /**
     * Watches the free-amount field; only afterTextChanged has a body.
     */
    public TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An empty field, or a point alone, counts as 0. Text that is not a number makes
            // parseAmount throw here.
            double inputAmount = InputBinder.parseAmount(KcPayActivity.this.binding.mdPriceInput);
            float limitedsf = SpUtil.getInstance().getFloatValue("limitedfreemoney");
            // For example, a limit of 20 and an input of 25 replace the text with the formatted
            // limit and move the cursor to its end. The watcher removes itself first, because
            // setText would otherwise run afterTextChanged again from inside itself.
            if (limitedsf >= 0.0f && inputAmount > ((double) limitedsf)) {
                String freeShow = DecimalFormats.format2("" + ((double) limitedsf));
                KcPayActivity.this.binding.mdPriceInput.removeTextChangedListener(this);
                KcPayActivity.this.binding.mdPriceInput.setText(freeShow);
                KcPayActivity.this.binding.mdPriceInput.setSelection(freeShow.length());
                KcPayActivity.this.binding.mdPriceInput.addTextChangedListener(this);
            }
            KcPayActivity.this.calculatePayable();
        }
    };

    /**
     * Event 41 closes the screen. Event 39 carries Corp_Money and Corp_AutoID and submits at once
     * with handleException true. Event 26 recomputes the coupon discounts from PaymentState, and
     * event 47 reloads through initData. Other types are ignored.
     */
    @Override
    public void handleEvent(EventMessage event) {
        if (event.type == 41) {
            KcPayActivity.this.finish();
        } else if (event.type == 39) {
            HashMap<String, Object> params = (HashMap) event.data;
            // The map values are cast to String, so Corp_Money must arrive as a numeric string.
            KcPayActivity.this.corpMoney = Double.valueOf((String) params.get("Corp_Money"));
            KcPayActivity.this.corpAutoId = (String) params.get("Corp_AutoID");
            KcPayActivity.this.submitPayment("", "", true);
        } else if (event.type == 26) {
            // All four discounts are zeroed and rebuilt from the two coupon lists, so a list that
            // is now empty also removes its discount.
            PaymentState.pointsDiscount = 0.0d;
            PaymentState.cardDiscount = 0.0d;
            PaymentState.otherDiscount = 0.0d;
            PaymentState.couponDiscount = 0.0d;
            double total = 0.0d;
            // The coupon sum goes to one slot chosen by memberType: 2 to cardDiscount, 22 to
            // otherDiscount, any other value to couponDiscount. Only that block's label shows it.
            // For example, coupons of 5 and 3 with memberType 22 give otherDiscount 8.0 and the
            // label "8.0元".
            for (Crm_Coupons coupons : PaymentState.crmCoupons) {
                total += coupons.getCoupon_price();
            }
            if (total > 0.0d) {
                if (KcPayActivity.this.memberType == 2) {
                    PaymentState.cardDiscount = total;
                    KcPayActivity.this.binding.activityCrmInclude.couponAmount.setText(total + "元");
                } else if (KcPayActivity.this.memberType == 22) {
                    PaymentState.otherDiscount = total;
                    KcPayActivity.this.binding.activityKlInclude.couponAmount.setText(total + "元");
                } else {
                    PaymentState.couponDiscount = total;
                    KcPayActivity.this.binding.activityCrmWshInclude.couponAmount.setText(total + "元");
                }
            } else {
                // A total of zero or less clears all three member coupon labels.
                KcPayActivity.this.binding.activityCrmInclude.couponAmount.setText("");
                KcPayActivity.this.binding.activityCrmWshInclude.couponAmount.setText("");
                KcPayActivity.this.binding.activityKlInclude.couponAmount.setText("");
            }
            double ymtotal = 0.0d;
            // This list's sum is stored in pointsDiscount, the slot calculatePayable subtracts for
            // it.
            for (Ym_CouponBean couponBean : PaymentState.ymCoupons) {
                ymtotal += couponBean.getCoupon_price();
            }
            if (ymtotal > 0.0d) {
                PaymentState.pointsDiscount = ymtotal;
                KcPayActivity.this.binding.activityCouponInclude.couponAmount.setText(DecimalFormats.format2(Double.valueOf(ymtotal)) + "元");
            } else {
                KcPayActivity.this.binding.activityCouponInclude.couponAmount.setText("");
            }
            String payableHtml = new StringBuilder("应付：<font  color=\"red\">￥<big><big>")
                    .append(DecimalFormats.format2(Double.valueOf(KcPayActivity.this.calculatePayable())))
                    .append("</big></big></font>")
                    .toString();
            KcPayActivity.this.binding.payableText.setText(Html.fromHtml(payableHtml));
        } else if (event.type == 47) {
            KcPayActivity.this.initData();
        }
    }

    /**
     * Starts the QR scanner with the given type and no callback; onActivityResult handles request
     * code 1 by submitting the returned code.
     */
    public final void startPay(int scanType) {
        PosUtils.startQrScan((Activity) this, scanType, (ResultCallback) null);
    }


    /**
     * Fills the field with the lesser of payable and the member's points: payable 50 with 30
     * points gives 30, payable 20 gives 20. member must be set; the check-box listeners check this
     * before calling.
     */
    public final void fillPoints(EditText pointInput) {
        double payable = this.calculatePayable();
        if (Double.valueOf(this.member.getCard_PilePoint()) > 0.0d) {
            double points = Double.valueOf(this.member.getCard_PilePoint());
            // The chosen value reaches format2 as text: either the member's raw points string or
            // payable turned into a string.
            pointInput.setText(DecimalFormats.format2((payable > points) ? member.getCard_PilePoint() : payable + ""));
        }
    }

    /**
     * Collects every entered amount and the four PaymentState discounts and passes them, with the
     * order state, to applyPayments. code is a scanned pay code and values a result string from
     * PayHelper. handleException is true only when event 39 calls. Cash is passed as the raw text.
     */
    public final void submitPayment(String code, String values, boolean handleException) {
        String cash = KcPayActivity.this.binding.cashInput.getText().toString();
        double memberBalance = InputBinder.toDouble(KcPayActivity.this.binding.activityCrmInclude.balanceInput);
        double memberPoints = InputBinder.toDouble(KcPayActivity.this.binding.activityCrmInclude.pointsInput);
        double memberMwsh = InputBinder.toDouble(KcPayActivity.this.binding.activityCrmWshInclude.balanceInput);
        double memberWshPoints = InputBinder.toDouble(KcPayActivity.this.binding.activityCrmWshInclude.pointsInput);
        double memberKl = InputBinder.toDouble(KcPayActivity.this.binding.activityKlInclude.balanceInput);
        double memberKlPoints = InputBinder.toDouble(KcPayActivity.this.binding.activityKlInclude.pointsInput);
        double freeMoney = InputBinder.toDouble(KcPayActivity.this.binding.mdPriceInput);

        double cardDiscount = PaymentState.cardDiscount;
        double couponDiscount = PaymentState.couponDiscount;

        double pointsDiscount = PaymentState.pointsDiscount;

        double otherDiscount = PaymentState.otherDiscount;

        payCalculator.applyPayments(payTypeList, cash, selectedPayAmount, memberBalance,
                memberPoints, cardDiscount, memberKl, memberKlPoints,
                otherDiscount, couponDiscount, code, values, memberMwsh,
                memberWshPoints, corpMoney, corpAutoId, handleException,
                unpaidMoney, member, roundingAdjust, mobilePayTypes,
                pointsDiscount, freeMoney);
    }

    /**
     * Same rule as fillPoints, using the member's Card_Money: payable 80 with a balance of 100
     * gives 80.
     */
    public final void fillBalance(EditText balanceInput) {
        double payable = this.calculatePayable();
        if (Double.valueOf(this.member.getCard_Money()) > 0.0d) {
            double balance = Double.valueOf(this.member.getCard_Money());
            balanceInput.setText(DecimalFormats.format2((payable > balance) ? member.getCard_Money() : payable + ""));
        }
    }

    /**
     * With the card dialog open, a scanned code is written into its field and the field is then
     * read, so scanned and typed numbers take the same path; an empty field stops with a toast.
     * Without the dialog the argument is used as given. The lookup uses memberType, and the
     * progress dialog is closed in both callbacks.
     */
    public final void queryMember(String qrCode) {
        if (KcPayActivity.this.cardInput != null) {
            if (!TypeUtils.isEmptyString(qrCode)) {
                KcPayActivity.this.cardInput.setText(qrCode);
            }
            qrCode = KcPayActivity.this.cardInput.getText().toString();
            if (TypeUtils.isEmptyString(qrCode)) {
                ToastUtil.show("输入正确卡号");
                return;
            }
        }
        KcPayActivity.this.dialogUtil.showProgressDislog("", "获取会员信息");


        PosUtils.getMemberInfo(qrCode, false, false, false, false, true, KcPayActivity.this.memberType, "", new BaseCallback(GetMemberInfoBean.class) {
            @Override
            public void onSuccessData(Object obj, String response) {
                KcPayActivity.this.dialogUtil.cancel();
                KcPayActivity.this.parseMemberList(response);
            }

            @Override
            public void onFailure(String message) {
                KcPayActivity.this.dialogUtil.cancel();
                ToastUtil.show(message);
            }
        });
    }

    /**
     * Parses the response as a list of members and lets the user pick one. The pick sets member
     * and takes memberType from the member's Member_Sys. It then hides other blocks' rows, clears
     * the shared coupon state and shows the matching block's rows.
     */
    public final void parseMemberList(String responseString) {
        memberList = new Gson().fromJson(responseString, new TypeToken<List<GetMemberInfoBean>>() {
        }.getType());
        DialogHelper.showMemberSelect(KcPayActivity.this.context, memberList, item -> {
            KcPayActivity.this.member = (GetMemberInfoBean) item;
            KcPayActivity.this.memberType = KcPayActivity.this.member.getMember_Sys();
            // Type 2 hides and empties the rows of activityCrmWshInclude. Any type other than 2
            // and 22 hides and empties activityCrmInclude. Type 22 only hides its own rows.
            if (KcPayActivity.this.memberType == 2) {
                KcPayActivity.this.binding.activityCrmWshInclude.balanceInput.setText("");
                KcPayActivity.this.binding.activityCrmWshInclude.pointsInput.setText("");

                KcPayActivity.this.binding.activityCrmWshInclude.balanceLayout.setVisibility(View.GONE);
                KcPayActivity.this.binding.activityCrmWshInclude.pointsLayout.setVisibility(View.GONE);
                KcPayActivity.this.binding.activityCrmWshInclude.couponLayout.setVisibility(View.GONE);
            } else if (KcPayActivity.this.memberType != 22) {
                KcPayActivity.this.binding.activityCrmInclude.balanceLayout.setVisibility(View.GONE);
                KcPayActivity.this.binding.activityCrmInclude.pointsLayout.setVisibility(View.GONE);
                KcPayActivity.this.binding.activityCrmInclude.couponLayout.setVisibility(View.GONE);

                KcPayActivity.this.binding.activityCrmInclude.balanceInput.setText("");
                KcPayActivity.this.binding.activityCrmInclude.pointsInput.setText("");
            } else {
                KcPayActivity.this.binding.activityKlInclude.balanceLayout.setVisibility(View.GONE);
                KcPayActivity.this.binding.activityKlInclude.pointsLayout.setVisibility(View.GONE);
                KcPayActivity.this.binding.activityKlInclude.couponLayout.setVisibility(View.GONE);
            }

            // Coupons and discounts from an earlier member are cleared so they do not carry over
            // to the new one.
            PaymentState.crmCoupons.clear();
            PaymentState.ymCoupons.clear();

            PaymentState.cardDiscount = 0.0d;
            PaymentState.pointsDiscount = 0.0d;
            PaymentState.otherDiscount = 0.0d;
            PaymentState.couponDiscount = 0.0d;

            if (KcPayActivity.this.memberType == 2) {
                KcPayActivity.this.binding.activityCrmInclude.balanceLayout.setVisibility(View.VISIBLE);
                KcPayActivity.this.binding.activityCrmInclude.pointsLayout.setVisibility(View.VISIBLE);
                if (KcPayActivity.this.member.getCoupons() != null) {
                    KcPayActivity.this.binding.activityCrmInclude.couponLayout.setVisibility(View.VISIBLE);
                    KcPayActivity.this.binding.activityCrmInclude.couponCount.setText(new StringBuilder("优惠券：").append(KcPayActivity.this.member.getCoupons().size()).append("张").toString());
                }
                KcPayActivity.this.binding.activityCrmInclude.balanceText.setText(new StringBuilder("余额：").append(KcPayActivity.this.member.getCard_Money()).toString());
                KcPayActivity.this.binding.activityCrmInclude.pointsText.setText("积分：" + KcPayActivity.this.member.getCard_PilePoint());
            } else if (KcPayActivity.this.memberType == 22) {
                // Type 22 shows only the coupon row and count; its balance and points rows stay
                // hidden.
                if (KcPayActivity.this.member.getCoupons() == null) return;
                KcPayActivity.this.binding.activityKlInclude.couponLayout.setVisibility(View.VISIBLE);
                KcPayActivity.this.binding.activityKlInclude.couponCount.setText(new StringBuilder("优惠券：").append(KcPayActivity.this.member.getCoupons().size()).append("张").toString());
                return;
            } else {
                KcPayActivity.this.binding.activityCrmWshInclude.balanceLayout.setVisibility(View.VISIBLE);
                KcPayActivity.this.binding.activityCrmWshInclude.pointsLayout.setVisibility(View.VISIBLE);
                if (KcPayActivity.this.member.getCoupons() != null) {
                    KcPayActivity.this.binding.activityCrmWshInclude.couponLayout.setVisibility(View.VISIBLE);
                    KcPayActivity.this.binding.activityCrmWshInclude.couponCount.setText(new StringBuilder("优惠券：").append(KcPayActivity.this.member.getCoupons().size()).append("张").toString());
                }
                KcPayActivity.this.binding.activityCrmWshInclude.balanceText.setText(new StringBuilder("余额：").append(KcPayActivity.this.member.getCard_Money()).toString());
                KcPayActivity.this.binding.activityCrmWshInclude.pointsText.setText("积分：" + KcPayActivity.this.member.getCard_PilePoint());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kc_pay;
    }

    /**
     * Request 1 submits a scanned code as a payment. Request 3 looks up a member with the scanned
     * code. Request 1000 submits the text from PayHelper.parsePayResult when it is not empty.
     * Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: {
                if (Activity.RESULT_OK == resultCode) {
                    // getExtras() is read without a null check, so an OK result must carry extras.
                    String code = data.getExtras().getString("code");
                    KcPayActivity.this.submitPayment(code, "", false);
                }
                break;
            }
            case 3: {
                // 会员查询
                if (resultCode == Activity.RESULT_OK) {
                    queryMember(data.getExtras().getString("code"));
                }
                break;
            }
            case 1000: {
                if (Activity.RESULT_OK == resultCode) {
                    String result = PayHelper.parsePayResult(data);
                    if (!TypeUtils.isEmptyString(result)) {
                        KcPayActivity.this.submitPayment("", result, false);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Opens the coupon page only when the member has at least one coupon. Member and order data
     * travel through PaymentState rather than the intent, and "KC" is set to true. A member must
     * already be picked.
     */
    public final void openCouponList() {
        if (member.getCoupons().size() > 0) {
            Intent couponIntent = new Intent(this, CrmCouponActivity.class);
            Kc_Pay_OrderInfoBean payInfo = new Kc_Pay_OrderInfoBean();
            payInfo.setUnPaid_Money(unpaidMoney);
            payInfo.setOrder_ConsumeList(this.orderConsumes);
            payInfo.setEat_SaleMoney(this.orderPrice);

            PaymentState.memberInfo = member;
            PaymentState.payOrderInfo = payInfo;
            couponIntent.putExtra("KC", true);
            startActivity(couponIntent);
        }
    }

    /**
     * Shows the card-number dialog and keeps its field in cardInput so queryMember reads from it;
     * all three buttons share dialogClickListener.
     */
    public final void showCardDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.select_hy, null);
        this.dialogUtil.showEditTextDialog("", view, "", "");
        this.cardInput = (EditText) view.findViewById(R.id.select_hy_card);
        view.findViewById(R.id.crm_qrcode).setOnClickListener(this.dialogClickListener);
        view.findViewById(R.id.dialog_hy_clean).setOnClickListener(this.dialogClickListener);
        view.findViewById(R.id.dialog_hy_ok).setOnClickListener(this.dialogClickListener);
    }

    /**
     * The clear button closes the dialog. The QR button scans with type 3, which onActivityResult
     * treats as a member lookup. OK looks up the typed number, passing an empty string so
     * queryMember reads the field.
     */
    public View.OnClickListener dialogClickListener = v -> {
        int vid = v.getId();

        if (vid == R.id.dialog_hy_clean) {
            dialogUtil.cancel();
            return;
        }
        if (vid == R.id.crm_qrcode) {
            PosUtils.startQrScan((Activity) this, 3, (ResultCallback) null);
            return;
        }

        if (vid == R.id.dialog_hy_ok) {
            this.queryMember("");
        }

    };

    //剩余应付金额
    public double calculatePayable() {

        //输入的现金
        double cashInputMoney = InputBinder.toDouble(KcPayActivity.this.binding.cashInput);
        // Remaining amount: unpaidMoney less the cash, the balance and points fields of
        // activityCrmInclude and activityCrmWshInclude, the free amount and the four PaymentState
        // discounts. Each mobile pay type's entered money is then subtracted. The result can go
        // below zero; the scan button checks for that.
        double memberBalanceMoney = InputBinder.toDouble(KcPayActivity.this.binding.activityCrmInclude.balanceInput);
        double crmBalance2 = InputBinder.toDouble(KcPayActivity.this.binding.activityCrmInclude.pointsInput);
        double wshCardCredit = InputBinder.toDouble(KcPayActivity.this.binding.activityCrmWshInclude.balanceInput);
        double wshCardScore = InputBinder.toDouble(KcPayActivity.this.binding.activityCrmWshInclude.pointsInput);
        double mdPriceInput = InputBinder.toDouble(KcPayActivity.this.binding.mdPriceInput);

        // Example: unpaidMoney 100, cash 30, balance 20 and cardDiscount 10 give 40; a mobile pay
        // type with payMoney "15" then leaves 25.
        double payable = TypeUtils.subtract(TypeUtils.subtract(TypeUtils.subtract(TypeUtils.subtract(TypeUtils.subtract(
                TypeUtils.subtract(TypeUtils.subtract(TypeUtils.subtract(TypeUtils.subtract(TypeUtils.subtract(
                        unpaidMoney, cashInputMoney), memberBalanceMoney), crmBalance2), wshCardCredit), wshCardScore),
                mdPriceInput), PaymentState.cardDiscount), PaymentState.couponDiscount), PaymentState.pointsDiscount),
                PaymentState.otherDiscount);

        // 减去移动支付的钱。
        for (PayTypesData data : mobilePayTypes) {
            // Only entries with money entered are subtracted; initData fills this list with type 2
            // entries only.
            if (data.getINTERFACE_TYPE() == 2 && !TypeUtils.isEmptyString(data.getPayMoney())) {
                payable = TypeUtils.subtract_str(payable + "", data.getPayMoney());
            }
        }
        return payable;
    }
}
