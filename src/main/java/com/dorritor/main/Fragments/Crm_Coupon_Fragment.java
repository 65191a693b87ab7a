/*
 * Lists a member's coupons in a three-column grid and decides, on each tap, whether a coupon can
 * join the payment. Selected coupons live in the shared PaymentState.crmCoupons list, and claimed
 * units are counted on each order line of PaymentState.orderInfo through its isSelected_coupon_num
 * field. A tap on a selected coupon removes it and gives back its claimed unit. A tap on an
 * unselected one runs, in order, the bill-covered check, weekday, time window, holiday, mixing,
 * per-bill count and spend threshold rules, then works out the coupon's deduction and adds it.
 * setData and getDataFromServer only refresh the adapter once initView has created it and the
 * fragment is visible.
 */
package com.dorritor.main.Fragments;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.dorritor.common.bean.AppointProductRules;
import com.dorritor.common.bean.CouponUsingDetailedRules;
import com.dorritor.common.bean.Crm_Coupons;
import com.dorritor.common.bean.ForbidMixUsingCoupons;
import com.dorritor.common.bean.ForbidUsingCouponHolidays;
import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.fragment.BaseFragement;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;

import app.timeutil.DateUtil;
import app.pos.common.event.EventMessage;
import app.dialog.DecimalMath;
import app.pos.main.R;
import app.pos.main.R2;
import app.adapter.CouponAdapter;
import app.payment.PaymentState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 *   会员优惠券
 */
public class Crm_Coupon_Fragment extends BaseFragement {
    /**
     * Created in initView; it holds the displayed list and the tap listener, and its
     * toggleSelected(position) flips a coupon's selected state.
     */
    public CouponAdapter adapter;
    /**
     * Set by setData; initView hands this same list reference to the adapter, so a list stored
     * before the view exists is still shown.
     */
    public List<Crm_Coupons> coupons;
    /**
     * Rebuilt on every selection attempt as the sum of coupon_price over the selected kind 1
     * coupons; kind 2 product coupons are left out.
     */
    public double couponTotal;
    /**
     * Sale money minus couponTotal, used to cap a new kind 1 coupon; for example sale 100 with 30
     * already deducted leaves 70, so a face value of 80 is cut to 70.
     */
    public double remainingMoney;//付款剩余的钱
    @BindView(R2.id.recycler_fragment_coupon)
    public RecyclerView recycler_fragment_coupon;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_crm_coupon;
    }
    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        recycler_fragment_coupon.setLayoutManager(gridLayoutManager);
        ((SimpleItemAnimator) recycler_fragment_coupon.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new CouponAdapter();
        adapter.items = coupons;
        recycler_fragment_coupon.setAdapter(adapter);
        // The coupon's own isSelected flag picks the branch; every rejected selection returns
        // before toggleSelected and add, so the coupon stays unselected and the shared list is
        // left as it was.
        adapter.clickListener = (item, position) -> {
            if(item.isSelected){//取消选中
                // Removes the coupon by equality from the shared list, so later totals and mixing
                // checks no longer see it.
                PaymentState.crmCoupons.remove(item);
                // 还原使用次数
                for (Order_ConsumeListBean order_consumeList : PaymentState.orderInfo.getOrder_ConsumeList()) {
                    // Matches the line whose code was stored on the coupon when it claimed a unit;
                    // a coupon that claimed no unit has no code and matches no line.
                    if(item.getEAT_XFCode() != null && item.getEAT_XFCode().equals(order_consumeList.getEAT_XFCode())){
                        // Only the first line with the stored code is decremented, undoing the
                        // single unit claimed when the coupon was selected.
                        double use = order_consumeList.getIsSelected_coupon_num();
                        order_consumeList.setIsSelected_coupon_num(use-1);
                        break;
                    }
                }
                // Flips the cell back only after the claimed unit has been given back.
                adapter.toggleSelected(position); // 调用toggleSelected方法
                return;
            }else {//选中添加
                // 获取付款还需要的钱
                remainingMoney = PaymentState.orderInfo.getEat_SaleMoney();
                couponTotal = 0;
                // Sums only kind 1 coupons; product coupons reduce a line rather than the cash
                // amount in this total.
                for (Crm_Coupons crmCoupon : PaymentState.crmCoupons) {
                    if (crmCoupon.getCoupon_Kind()==1) {
                        couponTotal = couponTotal + crmCoupon.getCoupon_price();
                    }
                }
                //抵扣过后，剩余需要付款的钱
                remainingMoney = TypeUtils.subtract(remainingMoney, couponTotal);
                // Written before any rule check, so even a tap that is later rejected updates
                // cardDiscount; the value never includes the coupon being tapped.
                PaymentState.cardDiscount = couponTotal;
                String badgeText;
                // Rejects any further coupon once the selected cash coupons reach the sale money;
                // for example sale 50 with 50 already selected is refused.
                if (couponTotal >= PaymentState.orderInfo.getEat_SaleMoney()) {
                    badgeText = "付款金额已够,无需再选用多余的券";
                    ToastUtil.show(badgeText);
                    return;
                }else {
                    // A coupon without detailed rules skips every rule check and goes straight to
                    // the deduction at the end of this branch.
                    if (item.getCouponUsingDetailedRules()!=null) {
                        CouponUsingDetailedRules couponUsingDetailedRules = item.getCouponUsingDetailedRules();// 使用规则
                        // The allowed weekdays are strings, compared with DateUtil.getDayOfWeek()
                        // turned into a string; a null array means every day is allowed.
                        List<String> useWeeks1 = couponUsingDetailedRules.getUseWeeks()==null?null:Arrays.asList(couponUsingDetailedRules.getUseWeeks());     // 可使用星期
                        //添加星期使用规则
                        if(useWeeks1!=null && !useWeeks1.contains(DateUtil.getDayOfWeek()+"")) {
                            badgeText = "该券今日不可用";
                            ToastUtil.show(badgeText);
                            return;
                        }

                        //时间段 1=限制
                        boolean timeFlag = true;
                        // Type 1 limits use to a window; only the first configured frame is
                        // checked, and the current time is parsed back from HH:mm so the
                        // comparison uses time of day alone.
                        if (couponUsingDetailedRules.getTimeFrame_ControlType()==1) {
                            Date timeD = DateUtil.parseDateString("HH:mm",DateUtil.currentTimeFormatted("HH:mm"));
                            if (couponUsingDetailedRules.getUsingTimeFrames() != null && couponUsingDetailedRules.getUsingTimeFrames().size() > 0) {
                                Date begin_TimeD = DateUtil.parseDateString("HH:mm",couponUsingDetailedRules.getUsingTimeFrames().get(0).getBegin_Time());
                                Date end_TimeD = DateUtil.parseDateString("HH:mm",couponUsingDetailedRules.getUsingTimeFrames().get(0).getEnd_Time());
                                if (!DateUtil.isDateBetween(timeD,begin_TimeD,end_TimeD)) {
                                    timeFlag = false;
                                    badgeText = "当前时间不可用";
                                    ToastUtil.show(badgeText);
                                }
                            }else {
                                // A limited coupon with no frames configured is refused rather
                                // than allowed.
                                timeFlag = false;
                                badgeText = "检查后台设置时间";
                                ToastUtil.show(badgeText);
                            }
                        }
                        if (!timeFlag) {
                            return;
                        }

                        boolean holidayFlag = false;//表示当期日期未在假日期间，返回true代表当期券无法使用
                        // Today's date as yyyy-MM-dd is looked up in each forbidden holiday's date
                        // list; the first match rejects and names that holiday.
                        if (couponUsingDetailedRules.getHoliday_ControlType()==1) {
                            for (ForbidUsingCouponHolidays forbidUsingCouponHoliday : couponUsingDetailedRules.getForbidUsingCouponHolidays()) {
                                List<String> HolidayDates = Arrays.asList(forbidUsingCouponHoliday.getHoliday_Dates());
                                if (HolidayDates.contains(DateUtil.currentTimeFormatted("yyyy-MM-dd"))) {
                                    holidayFlag = true;
                                    ToastUtil.show("该券不可在"+forbidUsingCouponHoliday.getHoliday_Name()+"使用");
                                    break;
                                }
                            }

                        }
                        if (holidayFlag) {
                            return;
                        }

                        // 混用功能
                        boolean flag1 = true;//表示可以添加
                        //如果当前券是：可与自己使用,则选中顺序改为：只能在第一次点击才生效
                        if(item.getCouponUsingDetailedRules()!=null && item.getCouponUsingDetailedRules().getIs_AllowMixUsing()==2 && PaymentState.crmCoupons.size()>0){
                            if(!PaymentState.crmCoupons.get(0).getTk_AutoID().equals(item.getTk_AutoID())){
                                ToastUtil.show(item.getCoupon_Name()+"不可与其他券混用");
                                return;
                            }
                        }
                        // Counts how many copies with the same Tk_AutoID are already selected.
                        int couponFlag = 0;//列表中第一次优惠券次数
                        for (Crm_Coupons crmCoupon : PaymentState.crmCoupons) {
                            if(item.getTk_AutoID().equals(crmCoupon.getTk_AutoID()))couponFlag++;
                        }
                        // 判断 这一次多次使用是否可以
                        if(item.getCouponUsingDetailedRules()!=null && couponFlag == item.getCouponUsingDetailedRules().getUseMaxNum() && item.getCouponUsingDetailedRules().getUseMaxNum()>0){
                            badgeText = "超出每次消费使用次数";
                            ToastUtil.show(badgeText);
                            return;
                        }
                        // Checks the already selected coupons' rules against the tapped one: type
                        // 2 blocks any other Tk_AutoID, type 3 blocks the IDs in its forbid list;
                        // the tapped coupon's own type 3 list is not read here.
                        for (Crm_Coupons crmCoupon : PaymentState.crmCoupons) {
                            if(crmCoupon.getCouponUsingDetailedRules()==null)continue;
                            //如果当前券是：不可与自己使用
                            if(crmCoupon.getCouponUsingDetailedRules().getIs_AllowMixUsing()==2){
                                if(crmCoupon.getTk_AutoID().equals(item.getTk_AutoID()))continue;//可以混用自己
                                flag1 = false;
                                ToastUtil.show(crmCoupon.getCoupon_Name()+"不可与其他券混用");
                                break;
                            }
                            if(crmCoupon.getCouponUsingDetailedRules().getIs_AllowMixUsing()==3){
                                for (ForbidMixUsingCoupons forbidMixUsingCoupon : crmCoupon.getCouponUsingDetailedRules().getForbidMixUsingCoupons()) {
                                    if(item.getTk_AutoID().equals(forbidMixUsingCoupon.getTK_AutoID())){
                                        flag1 = false;
                                        badgeText = item.getCoupon_Name()+"不可与"+crmCoupon.getCoupon_Name()+"混用";
                                        ToastUtil.show(badgeText);
                                        break;
                                    }
                                }
                                // Stops the outer loop as soon as a type 3 entry has refused the
                                // coupon.
                                if(!flag1)break;
                            }
                        }
                        if(!flag1)return;

                        // ====消费满多少可用==================================
                        // 1 指定n元/判断消费条件是否满足和指定的商品不符合
                        // 2 每满n元
                        if(couponUsingDetailedRules.getConsumeMoney_ControlType()==1){
                            // 账单金额不够不可用
                            if(couponUsingDetailedRules.getConsumeMoney()>PaymentState.orderInfo.getEat_SaleMoney()){
                                badgeText = "满"+ couponUsingDetailedRules.getConsumeMoney()+"可用";
                                ToastUtil.show(badgeText);
                                return;
                            }else {
                                // Products type 1: the checked amounts of the listed product
                                // lines are summed, and the sum must reach the threshold.
                                if(couponUsingDetailedRules.getProducts_ControlType()==1){
                                    // 指定商品多少钱
                                    List<String> products = Arrays.asList(couponUsingDetailedRules.getAppointProducts());// 适用的商品列表
                                    // Line check money is summed over lines whose code is listed,
                                    // stopping once the threshold is reached; with a threshold of
                                    // 50, lines of 30 and 25 pass on the second line at 55.
                                    double consumeMoney = couponUsingDetailedRules.getConsumeMoney();
                                    double appointMoney = 0;
                                    boolean found = false;
                                    for (Order_ConsumeListBean order_Consume_List : PaymentState.orderInfo.getOrder_ConsumeList()) {
                                        // 可用商品
                                        for (String product : products) {
                                            if(order_Consume_List.getEAT_XFCode().equals(product)){
                                                appointMoney += order_Consume_List.getEat_CheckMoney();
                                                if(appointMoney>=consumeMoney){
                                                    found = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if(found)break;
                                    }
                                    if(!found) {
                                        badgeText = ("该券需要满足指定的菜品总价达到"+couponUsingDetailedRules.getConsumeMoney()+"元才可使用");
                                        ToastUtil.show(badgeText);
                                        return;
                                    }
                                }
                                else if(couponUsingDetailedRules.getProducts_ControlType()==2){
                                    //可用分类商品
                                    AppointProductRules appointProductRule = couponUsingDetailedRules.getAppointProductRules();//商品分类规则
                                    // Arrays.asList needs all three arrays to be non-null; the
                                    // out-of-category list may still be empty.
                                    List<String> appointProductCategory =  Arrays.asList(appointProductRule.getAppointProductCategorys());//指定的商品分类
                                    List<String> inCategoryForbidProduct = Arrays.asList(appointProductRule.getInCategoryForbidProducts());//分类中禁止商品
                                    List<String> outScaleProduct = Arrays.asList(appointProductRule.getOutCategoryAppointProducts());//分类外指定允许商品(可没有)
                                    double sum = 0;//总价
                                    // A line counts once: by its category when that category is
                                    // listed, otherwise by the out-of-category list.
                                    for (Order_ConsumeListBean order_consumeList : PaymentState.orderInfo.getOrder_ConsumeList()) {
                                        //检查菜品category_code是否在规则表中存在
                                        for (String ProductCategory : appointProductCategory) {
                                            // The inner loop's variable is never used and every
                                            // path breaks, so its body runs once when categories
                                            // are listed and never when the list is empty; here a
                                            // line outside the listed categories counts only if
                                            // its code is on the out-of-category list.
                                            if(!appointProductCategory.contains(order_consumeList.getSubCategory_Code())){
                                                //分类外是否包含指定商品
                                                for (String outScale : outScaleProduct) {
                                                    if(order_consumeList.getEAT_XFCode().equals(outScale)){
                                                        sum += order_consumeList.getEat_CheckPrice()*order_consumeList.getEat_Number();
                                                        break;
                                                    }
                                                }
                                                break;
                                            }
                                            //排除禁止商品则加上
                                            if(inCategoryForbidProduct.size()!=0) {
                                                if(!inCategoryForbidProduct.contains(order_consumeList.getEAT_XFCode())){
                                                    double sum_item = order_consumeList.getEat_CheckPrice()*order_consumeList.getEat_Number();
                                                    sum +=sum_item;
                                                }
                                                break;
                                            }
                                            double sum_item = order_consumeList.getEat_CheckPrice()*order_consumeList.getEat_Number();
                                            sum +=sum_item;
                                            break;
                                        }
                                        // With no categories listed, only the out-of-category
                                        // products add to the sum.
                                        if(appointProductCategory.size()==0){
                                            //分类外是否包含商品
                                            for (String outScale : outScaleProduct) {
                                                if(order_consumeList.getEAT_XFCode().equals(outScale)){
                                                    sum += order_consumeList.getEat_CheckPrice()*order_consumeList.getEat_Number();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // The category sum has to reach the single threshold for a
                                    // type 1 coupon.
                                    if(sum<couponUsingDetailedRules.getConsumeMoney()){
                                        badgeText = ("该券需要满足指定的菜品总价达到"+couponUsingDetailedRules.getConsumeMoney()+"元才可使用");
                                        ToastUtil.show(badgeText);
                                        return;
                                    }
                                }
                            }
                        }else if(couponUsingDetailedRules.getConsumeMoney_ControlType()==2){
                            //每满
                            //计算相同优惠券金额
                            double SCMoney = 0;
                            for (Crm_Coupons s : PaymentState.crmCoupons) {
                                if(s.getCouponUsingDetailedRules()!=null){
                                    if(s.getTk_AutoID().equals(item.getTk_AutoID())){
                                        SCMoney = SCMoney+s.getCouponUsingDetailedRules().getConsumeMoney();
                                    }
                                }
                            }
                            double consumeMoney0 = couponUsingDetailedRules.getConsumeMoney()+SCMoney;
                            // 消费金额不超出
                            if (consumeMoney0 > PaymentState.orderInfo.getEat_SaleMoney()) {
                                // 账单每满足xx可用该券一张
                                badgeText = "账单每满足"+ couponUsingDetailedRules.getConsumeMoney()+"可使用此券一张";
                                ToastUtil.show(badgeText);
                                return;
                            }else {
                                if(couponUsingDetailedRules.getProducts_ControlType()==1){
                                    // 指定商品多少钱
                                    List<String> products = Arrays.asList(couponUsingDetailedRules.getAppointProducts());// 适用的商品列表
                                    double consumeMoney = couponUsingDetailedRules.getConsumeMoney();
                                    boolean found = false;
                                    for (Order_ConsumeListBean order_Consume_List : PaymentState.orderInfo.getOrder_ConsumeList()) {
                                        // 可用商品
                                        for (String product : products) {
                                            // A line qualifies when its check money, less n for
                                            // each unit already claimed, is still strictly above
                                            // n; for 250 with n = 100 it passes with one claim
                                            // (150) and fails with two (50).
                                            if(order_Consume_List.getEAT_XFCode().equals(product) &&
                                                    (order_Consume_List.getEat_CheckMoney()-(consumeMoney*order_Consume_List.getIsSelected_coupon_num()))>consumeMoney){
                                                // Claims one unit of the line and stores its code on
                                                // the coupon so that deselecting can release it. A
                                                // kind 2 coupon claims its unit later, on the
                                                // exchanged dish.
                                                if(item.getCoupon_Kind()!=2){
                                                    order_Consume_List.setIsSelected_coupon_num(order_Consume_List.getIsSelected_coupon_num()+1);//减少折扣商品数量
                                                    item.setEAT_XFCode(order_Consume_List.getEAT_XFCode());
                                                }
                                                found = true;
                                                break;
                                            }
                                        }
                                        if(found)break;
                                    }
                                    // Nothing is claimed on failure, since the claim only happens
                                    // inside the matching branch.
                                    if(!found) {
                                        badgeText = ("该券需要满足指定的菜品总价达到"+couponUsingDetailedRules.getConsumeMoney()+"元才可使用");
                                        ToastUtil.show(badgeText);
                                        return;
                                    }
                                } else if (couponUsingDetailedRules.getProducts_ControlType()==2) {
                                    //可用分类商品
                                    AppointProductRules appointProductRule = couponUsingDetailedRules.getAppointProductRules();//商品分类规则
                                    // Same category sum as the type 1 branch, but it is compared
                                    // with the threshold scaled by the copies already selected.
                                    List<String> appointProductCategory = Arrays.asList(appointProductRule.getAppointProductCategorys());//指定的商品分类
                                    List<String> inCategoryForbidProduct = Arrays.asList(appointProductRule.getInCategoryForbidProducts());//分类中禁止商品
                                    List<String> outCategoryAppointProduct = Arrays.asList(appointProductRule.getOutCategoryAppointProducts());//分类外指定允许商品(可没有)
                                    double sum = 0;//总价
                                    for (Order_ConsumeListBean order_consumeList : PaymentState.orderInfo.getOrder_ConsumeList()) {
                                        //检查菜品category_code是否在规则表中存在
                                        for (String ProductCategory : appointProductCategory) {
                                            if(!appointProductCategory.contains(order_consumeList.getSubCategory_Code())){
                                                //分类外是否包含指定商品
                                                for (String outScale : outCategoryAppointProduct) {
                                                    if(order_consumeList.getEAT_XFCode().equals(outScale)){
                                                        sum += order_consumeList.getEat_CheckPrice()*order_consumeList.getEat_Number();
                                                        break;
                                                    }
                                                }
                                                break;
                                            }
                                            //排除禁止商品则加上
                                            if(inCategoryForbidProduct.size()!=0) {
                                                if(!inCategoryForbidProduct.contains(order_consumeList.getEAT_XFCode())){
                                                    double sum_item = order_consumeList.getEat_CheckPrice()*order_consumeList.getEat_Number();
                                                    sum +=sum_item;
                                                }
                                                break;
                                            }
                                            double sum_item = order_consumeList.getEat_CheckPrice()*order_consumeList.getEat_Number();
                                            sum +=sum_item;
                                            break;
                                        }
                                        if(appointProductCategory.size()==0){
                                            //分类外是否包含商品
                                            for (String outScale : outCategoryAppointProduct) {
                                                if(order_consumeList.getEAT_XFCode().equals(outScale)){
                                                    sum += order_consumeList.getEat_CheckPrice()*order_consumeList.getEat_Number();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // For example with n = 100 and one copy selected, matching
                                    // dishes worth 180 fall short of the 200 needed.
                                    if(sum<consumeMoney0){
                                        badgeText = ("账单每满足指定菜品"+couponUsingDetailedRules.getConsumeMoney()+"元才可使用");
                                        ToastUtil.show(badgeText);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // The face value is a string parsed here; a non-numeric value throws, and
                    // nothing in this listener catches it.
                    double coupon_FaceValue = Double.valueOf(item.getCoupon_FaceValue());
                    if(item.getCoupon_Kind()==1){
                        // Caps a cash coupon at what is still owed, so the deductions never add up
                        // past the sale money.
                        if(remainingMoney<=Double.valueOf(item.getCoupon_FaceValue())){
                            coupon_FaceValue = remainingMoney;
                        }
                    }
                    if(item.getCoupon_Kind()==2){//商品券
                        if(item.getCoupon_Exchange_Dishes() != null && item.getCoupon_Exchange_Dishes().length>0){
                            // Holds the listed codes as text for the message; it is emptied as
                            // soon as any line with an unclaimed unit has one of those codes.
                            String ExchangeDishes_itemCodes = Arrays.asList(item.getCoupon_Exchange_Dishes()).toString();
                            List<String> dishes = Arrays.asList(item.getCoupon_Exchange_Dishes());
                            for (Order_ConsumeListBean order_consumeList : getUnselectedOrderItems()) {
                                if(dishes.contains(order_consumeList.getEAT_XFCode()))ExchangeDishes_itemCodes = "";//code的有存在就清空code
                            }
                            if(!TypeUtils.isEmptyString(ExchangeDishes_itemCodes)){
                                ToastUtil.show("不能使用！该账单中无菜品编码："+ExchangeDishes_itemCodes+"的菜品！");
                                return;
                            }

                            boolean flag1;
                            try {
                                // Coupon use needs at least one line that is listed and has an
                                // unclaimed unit; an exception during the search counts as not
                                // found.
                                flag1 = findExchangeDishes(item).size()>0;
                            } catch (Exception e) {
                                e.printStackTrace();
                                flag1 = false;
                            }
                            if(!flag1){
                                ToastUtil.show("无法使用:未满足商品券使用条件或超出了可使用数量");
                                return;
                            }
                            // Repeats the search outside the try and takes the first line in the
                            // bean's own sort order.
                            Order_ConsumeListBean orderItem = findExchangeDishes(item).get(0);// 取第一个可用的菜品
                            double itemPrice = orderItem!=null?orderItem.getEat_CheckPrice():0;
                            // A line priced at zero or less is refused, since the deduction is
                            // based on its price.
                            if(itemPrice>0){
                                item.setEAT_XFCode(orderItem.getEAT_XFCode());
                                //折抵价：商品，抵用价格就是菜品的价格
                                coupon_FaceValue = itemPrice;
                                // Type 1 fixed value is capped at the dish price; type 2 takes off
                                // the percentage not paid, so price 40 with value 80 deducts 8.
                                if(item.getDiscountType()==1){//折抵价：固定价
                                    coupon_FaceValue = item.getDiscountValue();
                                    if(coupon_FaceValue>itemPrice){
                                        coupon_FaceValue = itemPrice;
                                    }
                                }else if(item.getDiscountType()==2){//折抵价：折扣
                                    coupon_FaceValue = itemPrice*(1-item.getDiscountValue()/100.0);
                                }else if(item.getDiscountType()==3){//折抵价：数量
                                    // Type 3 needs at least DiscountValue units on the line, then
                                    // deducts the price times DiscountValueMax, or times the line
                                    // quantity when it is smaller: price 10, quantity 3, max 2
                                    // gives 20.
                                    double discountValue = item.getDiscountValue();// 要打折的数量
                                    if(!(DecimalMath.sub(orderItem.getEat_Number(), discountValue)>=0)){
                                        ToastUtil.show("不能使用！该账单的菜品数量不足");
                                        return;
                                    }
                                    double discountValueMax = item.getDiscountValueMax();// 最大打折数量
                                    coupon_FaceValue = itemPrice*(DecimalMath.sub(orderItem.getEat_Number(), discountValueMax)>=0?discountValueMax:orderItem.getEat_Number());
                                }
                                // Rounds through two-decimal string formatting and back to a
                                // double before storing.
                                coupon_FaceValue = Double.valueOf(DecimalFormats.format2(coupon_FaceValue+""));
                                // The coupon's face value string is overwritten with this
                                // deduction, so the same coupon object carries the computed amount
                                // from here on.
                                item.setCoupon_FaceValue(coupon_FaceValue+"");// 此次抵价计算
                                // Claims one unit on the chosen line; deselecting releases it by
                                // the code set on the coupon above.
                                orderItem.setIsSelected_coupon_num(orderItem.getIsSelected_coupon_num()+1);//减少折扣商品数量
                                // Links the coupon to the order line it reduced.
                                item.setEat_ConsumeID(orderItem.getEat_ConsumeID());
                            }else{
                                ToastUtil.show("无法使用:存在商品的价格为零");
                                return;
                            }
                        }else{
                            ToastUtil.show("未设置可抵用的菜品");
                            return;
                        }
                        item.setCoupon_price(coupon_FaceValue);// 此次抵价计算
                    }else {
                        item.setCoupon_price(coupon_FaceValue);
                    }
                }
                // Reached only after every check passes; adding after the toggle means the next
                // tap's totals and mixing checks include this coupon.
                adapter.toggleSelected(position); // 调用toggleSelected方法
                PaymentState.crmCoupons.add(item);
            }
        };
    }

    @Override
    public void setData(Object data) {
        // Unchecked cast of the incoming data; when the fragment is hidden, only the field changes
        // and the adapter picks it up later.
        coupons = (List<Crm_Coupons>) data;
        // 更新数据
        if (isVisibleToUser) {
            // Uses the adapter created by initView, so this path needs initView to have run before
            // a visible setData.
            adapter.items = coupons;
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void getDataFromServer() {
        // Rebinds the list already held here; the shown code sends no request.
        if (isVisibleToUser) {
            adapter.items = coupons;
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void setEventBusData(EventMessage eventMessage) {

    }
    //根据cupon的交换属性找到当前订单中对应的菜品
    public final List<Order_ConsumeListBean> findExchangeDishes(Crm_Coupons coupons){
        // Gathers lines that still have unclaimed units and whose code is on the coupon's exchange
        // list; a null coupon yields an empty list.
        List<Order_ConsumeListBean> currentItemList = new ArrayList<>();
        if (coupons!=null)
        {
            List<String> exchangeDishes = Arrays.asList(coupons.getCoupon_Exchange_Dishes());
            List<Order_ConsumeListBean> orderItemList = getUnselectedOrderItems();
            for (int index = 0;index < orderItemList.size();index++)
            {
                Order_ConsumeListBean item = orderItemList.get(index);
                // A line qualifies while its quantity exceeds its claimed count; quantity 2 with
                // one claim qualifies, with two it does not.
                if (exchangeDishes.contains(item.getEAT_XFCode()) && (
                        item.getEat_Number() > item.getIsSelected_coupon_num())){
                    currentItemList.add( orderItemList.get(index));
                }
            }
        }
        // Sorting relies on the line bean's natural ordering, which decides which line the caller
        // takes first.
        Collections.sort(currentItemList);//排序
        return currentItemList;
    }
    public final List<Order_ConsumeListBean> getUnselectedOrderItems()
    {
        // Keeps order-list order and includes each line with units left to claim; the counters are
        // changed only by the selection and deselection steps above.
        List<Order_ConsumeListBean> list = new ArrayList<>();
        List<Order_ConsumeListBean> orderItemList = PaymentState.orderInfo.getOrder_ConsumeList();
        for (Order_ConsumeListBean currentItem : orderItemList)
        {
            if ( currentItem.getEat_Number() > currentItem.getIsSelected_coupon_num()){
                list.add(currentItem);
            }
        }
        return list;
    }
}
