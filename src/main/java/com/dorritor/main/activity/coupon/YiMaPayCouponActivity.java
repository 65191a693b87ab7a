/*
 * Runs a POS screen where the cashier looks up coupons by typed or scanned code (or by phone
 * number), picks some, and redeems them against the current order held in PaymentState.orderInfo.
 * Picking or dropping a coupon in the list adapter updates selectedCoupons, prices the coupon from
 * its type, and for dish coupons moves a per-item counter on the order's consume lines;
 * updateCouponTotal then recomputes couponTotal. The redeem button sends couponTotal and
 * selectedCoupons through PaymentBuilder and PosUtils.payPreview. If the server returns a pending
 * timestamp, a modal dialog lets the user re-query the payment result. Mode switching and new
 * lookups are refused while any coupon is selected, so the consume-line counters stay tied to the
 * current list.
 */
package com.dorritor.main.activity.coupon;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.bean.PayPreviewBean;
import com.dorritor.common.bean.RequeryThePaymentResult;
import com.dorritor.common.bean.UnionOrderInfoListBean;
import com.dorritor.common.bean.Ym_CouponBean;
import com.dorritor.common.db.bean.PayTypesData;
import com.dorritor.common.db.dao.PayTypesDataDao;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;

import app.core.LayoutRes;
import app.res2.ViewIds;
import app.common.callback.ValueCallback;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.net.BaseCallback;
import com.app.main.R;
import com.app.main.R2;
import app.adapter.YmCouponAdapter;
import app.dialog2.PosDialogs;
import app.payment.PaymentBuilder;
import app.payment.PaymentState;
import app.coupon.PayCouponRedeemCallback;
import app.text.AppUtils;
import app.desk.listener.PosUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Requires PaymentState.orderInfo to be set before the screen opens, because the click handlers
 * and unsettledConsumeItems read its consume list without a null check.
 */
public class YiMaPayCouponActivity extends AbsActivity {

    //输入框
    @BindView(R2.id.yima_edittext)
    public EditText yima_edittext;
    @BindView(R2.id.ym_pay_price)
    public TextView ym_pay_price;
    @BindView(R2.id.ym_yf_price)
    public TextView ym_yf_price;
    @BindView(R2.id.yima_coupon_recyclerview)
    public RecyclerView yima_coupon_recyclerview;
    @BindView(R2.id.button_select_coupon)
    public Button mButton_select_coupon;
    @BindView(R2.id.radiogroup)
    public RadioGroup radiogroup;
    /**
     * Empty means code or scan lookup and "mobile" means phone lookup; the value is passed
     * unchanged to PosUtils.getCouponInfo.
     */
    public String queryType = "";
    /**
     * Coupons currently picked, each already carrying its computed Coupon_price; updateCouponTotal
     * and previewPayment both read this list.
     */
    public List<Ym_CouponBean> selectedCoupons;

    public YmCouponAdapter couponAdapter;
    /**
     * Always the sum of Coupon_price × Coupon_Num over selectedCoupons, because it is written only
     * by updateCouponTotal.
     */
    public double couponTotal;

    //待支付金额
    public double subTotal = 0;

    /**
     * The same list instance is cleared and refilled on each lookup and is handed to the adapter
     * as its items.
     */
    public List<Ym_CouponBean> queriedCoupons = new ArrayList<>();
    public List<PayTypesData> payTypes;
    /**
     * Read from the "Union" intent extra and forwarded to payPreview.
     */
    public boolean isUnion = false;

    @Override
    public int getLayoutId() {
        // Set here so the pan mode is in place before the layout is inflated from the returned id.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        return R.layout.activity_yima_pay_coupon;
    }

    @Override
    public void onEvent(EventMessage message) {

    }


    @Override
    public void initView() {
        selectedCoupons = new ArrayList<>();

        isUnion = getIntent().getBooleanExtra("Union", false);

        yima_coupon_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new YmCouponAdapter();
        // The list starts empty until queryCoupon fills it.
        couponAdapter.items = null;
        couponAdapter.notifyDataSetChanged();
        yima_coupon_recyclerview.setAdapter(couponAdapter);
        // On each tap, a selected coupon is dropped and an unselected one is priced and added;
        // either way couponTotal is recomputed at the end.
        couponAdapter.clickListener = (data, position) -> {
            if (data.isSelected) {
                selectedCoupons.remove(data);
                // 如果是菜品券，需要放回对应菜品
                for (Order_ConsumeListBean i : PaymentState.orderInfo.getOrder_ConsumeList()) {
                    // Only dish coupons (type 3) hold a consume-line slot, matched by food code
                    // and consume ID. The IDs are compared as strings so the match does not depend
                    // on their Java type, and only the first matching line is released.
                    if (data.getCoupon_Type() == 3 && data.getEAT_XFCode().equals(i.getEAT_XFCode())
                            && String.valueOf(data.getEat_ConsumeID()).equals(String.valueOf(i.getEat_ConsumeID()))) {
                        i.setIsSelected_coupon_num(i.getIsSelected_coupon_num() - 1);
                        break;
                    }
                }
                couponAdapter.toggleSelected(position);
            } else {
                // 当前用的折扣
                double coupon_amount = data.getCoupon_Amount();
                // The minimum-spend rule applies only when Consume_MinMoney is positive, so a
                // value of 0 means the coupon has no threshold.
                if(data.getConsume_MinMoney() > 0 && PaymentState.orderInfo.getEat_SaleMoney() < data.getConsume_MinMoney()){
                    ToastUtil.show(AppUtils.newBuilder("满").append(data.getConsume_MinMoney()).append("可用").toString());
                    return;
                }
                // A fixed-amount coupon is capped at the sale amount: a 50 coupon on a 30 sale is
                // worth 30.
                if (data.getCoupon_Type() == 1 && PaymentState.orderInfo.getEat_SaleMoney() <= Double.valueOf(data.getCoupon_Amount())) {
                    coupon_amount = PaymentState.orderInfo.getEat_SaleMoney();
                }
                // Discount_Rate is a percentage kept by the customer. With a sale of 200 and a
                // rate of 85, the coupon is worth 200 × (1 − 0.85) = 30.
                if (data.getCoupon_Type() == 2) {
                    // 折扣
                    coupon_amount = PaymentState.orderInfo.getEat_SaleMoney() * (1 - data.getDiscount_Rate() / 100.0);
                }
                // 菜品
                if (data.getCoupon_Type() == 3) {
                    Order_ConsumeListBean selectedItem = null;
                    // Range type 1 may bind any consume line that still has units not covered by a
                    // coupon or an exchange.
                    if (data.getFoodRange_Type() == 1) {
                        List<Order_ConsumeListBean> items = new ArrayList<>();
                        for (Order_ConsumeListBean i : PaymentState.orderInfo.getOrder_ConsumeList()) {
                            double appliedCount = i.getIsSelected_coupon_num() + i.getExchanged_Number();
                            if (i.getEat_Number() > appliedCount) {
                                items.add(i);
                            }
                        }

                        if (items.size() > 0) {
                            // Sorting uses the bean's natural ordering, and the first element
                            // becomes the candidate line.
                            Collections.sort(items);
                            if (items.get(0).getEat_Number() > items.get(0).getIsSelected_coupon_num()) {
                                selectedItem = items.get(0);
                            }
                        }

                        if (selectedItem == null) {
                            ToastUtil.show("无法使用:超出了可使用数量");
                            return;
                        }
                        // A line with a zero or negative check price is refused, since the
                        // coupon's value would come out as zero.
                        if (!(selectedItem.getEat_CheckPrice() > 0)) {
                            ToastUtil.show("无法使用:存在商品的价格为零");
                            return;
                        }
                    } else if (data.getFoodRange_Type() == 2) {
                        // 指定范围(多选)
                        if (data.getExchange_FoodCodes() == null || data.getExchange_FoodCodes().length <= 0) {
                            // Range type 2 needs a list of food codes; a missing or empty list
                            // refuses the coupon.
                            ToastUtil.show("未设置可抵用的菜品");
                            return;
                        }

                        List<String> foodCodes = Arrays.asList(data.getExchange_FoodCodes());
                        // msg starts as the printed code list and is blanked once any unsettled
                        // line matches a code, so a non-empty msg means no dish in the bill
                        // qualifies.
                        String msg = foodCodes.toString();
                        for (Order_ConsumeListBean i : unsettledConsumeItems()) {
                            if (foodCodes.contains(i.getEAT_XFCode())) {
                                msg = "";
                            }
                        }

                        if (!TypeUtils.isEmptyString(msg)) {
                            ToastUtil.show(AppUtils.concatBuilder("不能使用！该账单中无菜品编码：", msg)
                                    .append("的菜品！").toString());
                            return;
                        }

                        // findExchangeableItems builds the list twice here; the second call's
                        // first element is used.
                        try {
                            if (findExchangeableItems(data).size() > 0) {
                                selectedItem = findExchangeableItems(data).get(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (selectedItem == null) {
                            ToastUtil.show("无法使用:超出了可使用数量");
                            return;
                        }

                        if (!(selectedItem.getEat_CheckPrice() > 0)) {
                            ToastUtil.show("无法使用:存在商品的价格为零");
                            return;
                        }
                    }

                    // 其他范围类型不绑定菜品
                    if (selectedItem != null) {
                        // Reserves one unit of the line. deselection reverses this using the food
                        // code and consume ID copied onto the coupon just below.
                        selectedItem.setIsSelected_coupon_num(selectedItem.getIsSelected_coupon_num() + 1);
                        // 券菜品
                        data.setEAT_XFCode(selectedItem.getEAT_XFCode());
                        data.setEat_ConsumeID(selectedItem.getEat_ConsumeID());
                        // A dish coupon is worth exactly one unit of the bound line's check price.
                        coupon_amount = selectedItem.getEat_CheckPrice();
                    }
                }
                couponAdapter.toggleSelected(position);
                // The amount is rounded to two decimals by formatting and re-parsing; for example
                // 29.996 becomes 30.0.
                data.setCoupon_price(
                        Double.valueOf(DecimalFormats.format2(coupon_amount)));
                selectedCoupons.add(data);
            }
            updateCouponTotal();

        };

        // The amount due comes from the "sub_total" intent extra, and the first updateCouponTotal
        // call shows a discount of 0.00.
        subTotal = getIntent().getDoubleExtra("sub_total", 0.0);
        String payPriceText = AppUtils.newBuilder("待支付金额：<font  color=\"red\"><big><big>")
                .append(DecimalFormats.format2(subTotal + ""))
                .append("</big></big></font>").toString();
        ym_pay_price.setText(Html.fromHtml(payPriceText));
        updateCouponTotal();

        // With platform type 5 the mode switch is hidden, so the screen stays in code/scan mode.
        if (SpUtil.getInstance().getIntValue("CouponPlatform_Type") == 5) {
            radiogroup.setVisibility(View.GONE);
        }
        payTypes = new PayTypesDataDao(this).getDataList();

        //待支付的所有商品（含合并账单）
        if (PaymentState.orderInfo != null && PaymentState.orderInfo.getUnionOrderInfoList() != null) {
            // Appends every merged bill's consume lines to the main order's list, so coupon
            // binding and unsettled counts cover all of them. This list is changed in place, and
            // each call adds the lines again.
            for (UnionOrderInfoListBean i : PaymentState.orderInfo.getUnionOrderInfoList()) {
                for (Order_ConsumeListBean j : i.getOrder_ConsumeList()) {
                    PaymentState.orderInfo.getOrder_ConsumeList().add(j);
                }
            }
        }


    }

    /**
     * 预览支付
     */
    public final void previewPayment() {

        // Only the coupon total and the selected coupons are filled in; every other payment
        // argument is zero, empty or null.
        List payments = PaymentBuilder.getInstance().buildPayments(
                payTypes,
                "", 0.0, 0.0,
                0, 0, 0, 0,
                0, 0, "", "",
                0, 0, 0, "",
                false, couponTotal, selectedCoupons, null,
                0, 0, null

        );

        progressDialog.showProgressDislog("", "支付预览");
        LOG.error("payments:" + new Gson().toJson(payments));
        // Results arrive on three paths: onSuccessData, onFailure, and onMessage for a payment
        // that is still pending.
        PosUtils.payPreview(PaymentState.orderInfo, payments, null, isUnion, false, false, new BaseCallback(PayPreviewBean.class) {
            @Override
            public void onSuccessData(Object data, String msg) {
                progressDialog.cancel();
                try {
                    // Code 3003 only shows the server message. A non-integer or null payload makes
                    // the cast throw, and that branch is handled as a completed redemption: it
                    // posts event 45 and closes the screen.
                    int code = (int) data;
                    if (code == 3003) {
                        ToastUtil.show(msg);
                    }
                } catch (Exception e) {
                    ToastUtil.show("核销成功");
                    AppUtils.postEvent(45, EventBus.getDefault());

                    finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                progressDialog.cancel();
                ToastUtil.show(msg);

            }

            @Override
            public void onMessage(String msg, Object data) {
                progressDialog.cancel();
                // The pending-result payload is a PayPreviewBean, and its timestamps value becomes
                // the order number used to re-query.
                PayPreviewBean bean = (PayPreviewBean) data;
                requeryFrom(YiMaPayCouponActivity.this, bean.getTimestamps());
            }
        });
    }

    @OnClick({R2.id.image_button_back, R2.id.radio_one, R2.id.radio_two, R2.id.button_user_coupon_back, R2.id.image_qrcode, R2.id.button_select_coupon})
    public void OnClick(View v) {
        int id = v.getId();
        // Taps that arrive before PosUtils' interval has elapsed are ignored entirely.
        if (PosUtils.isTimeElapsedSinceLast()) {
            if (id == R.id.image_button_back) {
                finish();
                return;
            }

            if (id == R.id.radio_one || id == R.id.radio_two || id == R.id.image_qrcode || id == R.id.button_select_coupon) {
                // Switching mode or starting a new lookup is refused while anything is selected,
                // because dish coupons have already reserved consume-line units.
                if (selectedCoupons.size() > 0 || couponTotal > 0) {
                    ToastUtil.show("已选择券请核销");
                    return;
                }
                if (id == R.id.radio_one) {
                    // The list is cleared only when the mode actually changes, so tapping the
                    // current mode keeps the results.
                    if (!TypeUtils.isEmptyString(queryType)) {
                        queryType = "";
                        couponAdapter.items = null;
                        couponAdapter.notifyDataSetChanged();
                        couponAdapter.notifyDataSetChanged();
                    }
                    // isQueryMode and the button label decide whether button_select_coupon scans
                    // or queries.
                    isQueryMode = false;
                    mButton_select_coupon.setText("扫码");
                    return;
                } else if (id == R.id.radio_two) {
                    if (TypeUtils.isEmptyString(queryType)) {
                        queryType = "mobile";
                        couponAdapter.items = null;
                        couponAdapter.notifyDataSetChanged();
                        couponAdapter.notifyDataSetChanged();
                    }
                    isQueryMode = true;
                    mButton_select_coupon.setText("查询");
                    return;
                }

                // 扫码模式下的选择按钮打开扫码，其余情况按输入框内容查询
                if (id == R.id.button_select_coupon && !isQueryMode) {
                    // Request code 3 must match the check in onActivityResult.
                    PosUtils.startQrScan(this, 3, null);
                } else {
                    // Reached by image_qrcode in either mode and by button_select_coupon in query
                    // mode; the lookup uses whatever is in the input box.
                    queryCoupon("");
                }
                return;
            } else if (id == R.id.button_user_coupon_back) {
                // Redemption needs at least one coupon and a positive total, so coupons that are
                // all worth zero are never submitted.
                if (selectedCoupons.size() > 0 && couponTotal > 0) {
                    // 检测是否需要输入校验码
                    if (selectedCoupons.size() == 1 && selectedCoupons.get(0).isVerifyWithInputNum()) {
                        // Only a single selected coupon that needs a typed number opens the
                        // prompt. The entered text becomes Coupon_Num, which multiplies the
                        // coupon's price in the total before the preview, so 2 entered on a 30
                        // coupon gives 60.
                        PosDialogs.showPasswordDialog(context, 4, "1", data -> {
                            Ym_CouponBean coupon = selectedCoupons.get(0);
                            coupon.setCoupon_Num(Integer.valueOf((String) data));
                            updateCouponTotal();
                            previewPayment();

                        });
                        return;
                    }
                    previewPayment();
                }
            }
        }
    }

    /**
     * False means scan mode and true means query mode; it is set only by the two radio buttons.
     */
    public Boolean isQueryMode = false;

    /**
     * 获取可抵扣的菜品列表
     */
    public final List<Order_ConsumeListBean> findExchangeableItems(Ym_CouponBean coupon) {
        // Returns the lines of Food_Type 1 or 2 whose food code is in the coupon's list and which
        // still have uncovered units, sorted so that callers take the first. A null coupon yields
        // an empty list.
        List<Order_ConsumeListBean> items = new ArrayList<>();
        if (coupon != null) {
            List<String> foodCodes = Arrays.asList(coupon.getExchange_FoodCodes());
            for (Order_ConsumeListBean i : unsettledConsumeItems()) {
                if (i.getFood_Type() == 1 || i.getFood_Type() == 2) {
                    if (foodCodes.contains(i.getEAT_XFCode())) {
                        double appliedCount = i.getIsSelected_coupon_num() + i.getExchanged_Number();
                        if (i.getEat_Number() > appliedCount) {
                            items.add(i);
                        }
                    }
                }
            }
        }
        Collections.sort(items);
        return items;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                // Fires only for the scan request with RESULT_OK, and reads the "code" string from
                // the result extras.
                queryCoupon(data.getExtras().getString("code"));
            }
        }
    }

    public final void queryCoupon(String code) {
        // A non-empty code overwrites the input box, while an empty one reuses the text already
        // typed.
        if (!TypeUtils.isEmptyString(code)) {
            yima_edittext.setText(code);
        }
        String couponCode = yima_edittext.getText().toString();
        if (TypeUtils.isEmptyString(couponCode)) {
            yima_edittext.setError("请输入");
            return;
        }
        progressDialog.showProgressDislog("", "查询中");

        PosUtils.getCouponInfo(couponCode, queryType, new BaseCallback() {
            @Override
            public void onSuccessData(Object data, String msg) {
                progressDialog.cancel();

                Type itemHandler = new TypeToken<List<Ym_CouponBean>>() {
                }.getType();
                // The JSON list arrives in msg, not in data. Only coupons with Coupon_Status 0 are
                // kept for display.
                List<Ym_CouponBean> coupons = new Gson().fromJson(msg, itemHandler);
                queriedCoupons.clear();
                for (Ym_CouponBean i : coupons) {
                    if (i.getCoupon_Status() == 0) {
                        queriedCoupons.add(i);
                    }
                }
                coupons.clear();

                couponAdapter.items = queriedCoupons;
                couponAdapter.notifyDataSetChanged();
                couponAdapter.notifyDataSetChanged();

                // An empty result shows a hint to check the coupon status instead of leaving the
                // list silently blank.
                if (queriedCoupons.size() == 0) {
                    ToastUtil.show("检查券状态");
                }
            }

            @Override
            public void onFailure(String msg) {
                progressDialog.cancel();
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 待分单的消费记录
     */
    public final List<Order_ConsumeListBean> unsettledConsumeItems() {
        // A line counts as unsettled while Eat_Number exceeds its coupon-selected plus exchanged
        // units. For example, 3 units with 1 selected and 1 exchanged stays in the list, but with
        // 2 exchanged it drops out.
        List<Order_ConsumeListBean> items = new ArrayList<>();
        for (Order_ConsumeListBean i : PaymentState.orderInfo.getOrder_ConsumeList()) {
            double appliedCount = i.getIsSelected_coupon_num() + i.getExchanged_Number();
            if (i.getEat_Number() > appliedCount) {
                items.add(i);
            }
        }
        return items;
    }

    //刷新券共计
    public final void updateCouponTotal() {
        double total = 0;
        for (Ym_CouponBean i : selectedCoupons) {
            // Coupon_Num multiplies each coupon's price, so one coupon entry can stand for several
            // units.
            total += i.getCoupon_price() * i.getCoupon_Num();
        }
        couponTotal = total;
        String couponTotalText = AppUtils.newBuilder("券折扣：<font  color=\"red\"><big><big>\uffe5")
                .append(DecimalFormats.format2(couponTotal)).append("</big></big></font>").toString();
        ym_yf_price.setText(Html.fromHtml(couponTotalText));
    }

    public final void showRequeryDialog(final String orderNo) {
        // The re-query uses the order's Eat_AutoID together with the pending order number, and
        // PayCouponRedeemCallback handles the outcome.
        final ValueCallback valueCallback = data -> {
            progressDialog.showProgressDislog("", "查询支付结果");
            PosUtils.requeryPaymentResult(PaymentState.orderInfo.getEat_AutoID(), orderNo, new PayCouponRedeemCallback(this,RequeryThePaymentResult.class));
        };

        // Any open dialog is closed first so that DialogHelper.currentDialog refers only to this
        // one.
        DialogHelper.dismissAll();
        DialogHelper.currentDialog = new MyDialog(YiMaPayCouponActivity.this);
        View inflate = LayoutInflater.from(YiMaPayCouponActivity.this).inflate(LayoutRes.dialog_ui, null);
        DialogHelper.currentDialog.showEditTextDialog("", inflate, "", "");
        TextView textView = (TextView) inflate.findViewById(ViewIds.dialog_msg);
        textView.setText("核销卡券等待支付结果中，点击【确认】查询支付结果");
        inflate.findViewById(ViewIds.dialog_ok).setOnClickListener(v -> DialogHelper.confirmTrueSimple(valueCallback, v));
        // Back cannot dismiss the dialog; only the confirm button leaves it, by starting the
        // re-query.
        DialogHelper.currentDialog.setCancelable(false);
    }

    /**
     * A static entry point that lets the preview callback open the re-query dialog on the given
     * activity.
     */
    public static void requeryFrom(final YiMaPayCouponActivity activity, final String s) {
        activity.showRequeryDialog(s);
    }
}
