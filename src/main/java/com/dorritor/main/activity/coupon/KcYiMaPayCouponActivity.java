package com.dorritor.main.activity.coupon;

import android.view.View;

import com.dorritor.common.bean.Kc_Pay_OrderInfoBean;
import com.dorritor.common.bean.Ym_CouponBean;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.ToastUtil;

import app.payment.PaymentState;
import app.pos.common.event.EventMessage;
import app.res2.ViewIds;
import app.text.AppUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * The coupon screen of YiMaPayCouponActivity for a quick-service order (PaymentState.payOrderInfo).
 * The coupons are not redeemed here: the chosen ones go to PaymentState.ymCoupons, and the pay
 * screen (event 26) takes them off the amount and pays them with the order.
 */
public class KcYiMaPayCouponActivity extends YiMaPayCouponActivity {

    @Override
    public void initView() {
        super.initView();
        couponAdapter.clickListener = (data, position) -> {
            Kc_Pay_OrderInfoBean order = PaymentState.payOrderInfo;
            if (data.isSelected) {
                // Deselecting removes the coupon from the chosen list.
                selectedCoupons.remove(data);
                // A dish coupon gives its dish back.
                for (OrderConsumesData line : order.getOrder_ConsumeList()) {
                    // Only a dish coupon (type 3) gives a portion back, and only to the first line
                    // whose code it recorded when chosen.
                    if (data.getCoupon_Type() == 3 && line.getFood_Code().equals(data.getEAT_XFCode())) {
                        line.setIsSelected_coupon_num(line.getIsSelected_coupon_num() - 1);
                        break;
                    }
                }
                couponAdapter.toggleSelected(position);
            } else {
                double amount = data.getCoupon_Amount();
                // A minimum of 0 or less means no minimum. Otherwise the sale money must reach it:
                // a coupon with a minimum of 100 is refused on a sale of 80.
                if (data.getConsume_MinMoney() > 0 && order.getEat_SaleMoney() < data.getConsume_MinMoney()) {
                    ToastUtil.show(AppUtils.newBuilder("满").append(data.getConsume_MinMoney()).append("可用").toString());
                    return;
                }
                // A cash coupon is worth at most what is still to pay, a discount coupon takes
                // its rate off that, and a dish coupon is worth one portion of a dish it covers.
                if (data.getCoupon_Type() == 1 && order.getUnPaid_Money() <= amount) {
                    amount = order.getUnPaid_Money();
                }
                if (data.getCoupon_Type() == 2) {
                    // A discount coupon with a rate of 80 and 200 still to pay counts as 200 × (1
                    // − 0.8) = 40.
                    amount = order.getUnPaid_Money() * (1 - data.getDiscount_Rate() / 100.0);
                }
                if (data.getCoupon_Type() == 3) {
                    OrderConsumesData dish = findDish(order, data);
                    if (dish == null) {
                        ToastUtil.show("无法使用:超出了可使用数量");
                        return;
                    }
                    // Written as "not above zero", this also refuses a price of zero or below.
                    if (!(dish.getFood_CheckPrice() > 0)) {
                        ToastUtil.show("无法使用:存在商品的价格为零");
                        return;
                    }
                    // The line's held portions go up by one, so findDish skips it once all its
                    // portions are held.
                    dish.setIsSelected_coupon_num(dish.getIsSelected_coupon_num() + 1);
                    // The dish's code is recorded so that deselecting gives this same line its
                    // portion back.
                    data.setEAT_XFCode(dish.getFood_Code());
                    amount = dish.getFood_CheckPrice();
                }
                couponAdapter.toggleSelected(position);
                // The amount is rounded to two places and parsed back, so 33.333 becomes 33.33.
                data.setCoupon_price(Double.valueOf(DecimalFormats.format2(amount)));
                selectedCoupons.add(data);
            }
            updateCouponTotal();
        };
    }

    /**
     * The first line with a portion no coupon holds yet; for a coupon of listed dishes
     * (FoodRange_Type 2) only those dishes count.
     */
    public OrderConsumesData findDish(Kc_Pay_OrderInfoBean order, Ym_CouponBean coupon) {
        for (OrderConsumesData line : order.getOrder_ConsumeList()) {
            // A line is skipped once every portion is held, for example 2 portions with 2 coupons
            // on it.
            if (line.getFood_Number() <= line.getIsSelected_coupon_num()) {
                continue;
            }
            // A coupon of listed dishes with no code list matches no line.
            if (coupon.getFoodRange_Type() == 2 && (coupon.getExchange_FoodCodes() == null
                    || !Arrays.asList(coupon.getExchange_FoodCodes()).contains(line.getFood_Code()))) {
                continue;
            }
            return line;
        }
        return null;
    }

    @Override
    public void OnClick(View v) {
        if (v.getId() == ViewIds.button_user_coupon_back) {
            // Chosen coupons are handed over only when some are chosen and their total is above
            // zero.
            if (selectedCoupons.size() > 0 && couponTotal > 0) {
                // The list is cleared before refilling, so coupons from an earlier pick do not
                // remain.
                PaymentState.ymCoupons.clear();
                PaymentState.ymCoupons.addAll(selectedCoupons);
                EventBus.getDefault().post(new EventMessage(26));
                finish();
            }
            return;
        }
        // Every other click goes to YiMaPayCouponActivity.
        super.OnClick(v);
    }
}
