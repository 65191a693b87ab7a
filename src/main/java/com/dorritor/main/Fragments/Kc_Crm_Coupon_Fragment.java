/*
 * Shows the member's coupons in a three-column grid and decides, on each tap, whether a coupon
 * joins the shared selection in PaymentState.crmCoupons and how much it deducts. Tapping a
 * selected coupon removes it and returns one count to the order line it was bound to. Tapping an
 * unselected coupon first totals the face-value coupons already chosen. If they do not yet cover
 * the unpaid amount, the coupon's rules run in a fixed order (weekday, time frame, holidays,
 * mixing, per-bill maximum, spend threshold) before the deduction is computed and the coupon is
 * added. Order lines' selected-coupon counts are shared with findExchangeDishes, which only offers
 * lines that still have units left.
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
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.fragment.BaseFragement;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;

import app.desk.listener.PosUtils;
import app.pos.common.event.EventMessage;
import app.pos.main.R;
import app.adapter.CouponAdapter;

import static app.payment.PaymentState.cardDiscount;
import static app.payment.PaymentState.crmCoupons;
import static app.payment.PaymentState.payOrderInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Kc_Crm_Coupon_Fragment extends BaseFragement {

	/**
	 * Filled in by the generated view-binding class from the layout id.
	 */
	@BindView(R.id.recycler_fragment_coupon)
	public RecyclerView recycler_fragment_coupon;

	public CouponAdapter adapter;
	/**
	 * Set by setData and shared by reference as the adapter's items.
	 */
	public List<Crm_Coupons> coupons;
	/**
	 * Sum of Coupon_price over selected coupons of kind 1, recomputed on every tap of an
	 * unselected coupon.
	 */
	public double selectedCouponTotal;
	/**
	 * Example: unpaid 100 with 30 of kind-1 coupons selected leaves 70, which then caps a new
	 * kind-1 coupon's deduction.
	 */
	public double unpaidMoney;// 未支付金额扣除已选券金额后的余额
	@Override
	public int getLayoutId() {
		return R.layout.fragment_crm_coupon;
	}

	@Override
	public void initView() {
		GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
		recycler_fragment_coupon.setLayoutManager(layoutManager);
		((SimpleItemAnimator) recycler_fragment_coupon.getItemAnimator()).setSupportsChangeAnimations(false);
		adapter = new CouponAdapter();
		adapter.items = coupons;
		recycler_fragment_coupon.setAdapter(adapter);

		// Two paths: deselect (undo binding and return), or validate and select; any refusal shows
		// a toast and returns without touching crmCoupons.
		adapter.clickListener = (data, position) -> {
			if (data.isSelected) {
				// List.remove matches by equals, so the coupon leaves the shared selection before
				// the line count is given back.
				crmCoupons.remove(data);
				List<OrderConsumesData> order_consumeList = payOrderInfo.getOrder_ConsumeList();
				for (OrderConsumesData food_subms : order_consumeList) {
					// Only the line the coupon was bound to loses a count; a coupon bound to no
					// line gives nothing back.
					if(data.getEAT_XFCode()!=null&&data.getEAT_XFCode().equals(food_subms.getFood_Code())){
						food_subms.setIsSelected_coupon_num(food_subms.getIsSelected_coupon_num()-1);
						break;
					}	
				}
				// Returns early so the toast step at the end is skipped on deselect.
				adapter.toggleSelected(position);
				return;
			}
			unpaidMoney = payOrderInfo.getUnPaid_Money();
			selectedCouponTotal = 0;
			for (Crm_Coupons cpon : crmCoupons) {
				if (cpon.getCoupon_Kind() == 1) {
					// Only kind-1 coupons count toward the total; exchange coupons (kind 2) are
					// left out.
					selectedCouponTotal += cpon.getCoupon_price();
				}
			}
			unpaidMoney = TypeUtils.subtract(unpaidMoney, selectedCouponTotal);
			// Set before the tapped coupon is added, so cardDiscount holds only the coupons chosen
			// earlier.
			cardDiscount = selectedCouponTotal;
			String toast = null;
			OrderConsumesData stackedLine = null;
			// True means already covered: unpaid 40 with 50 selected skips all checks and ends in
			// the "payment enough" toast.
			boolean isCan = selectedCouponTotal >= payOrderInfo.getUnPaid_Money();
			if (!isCan) {
				// A coupon with no rule object skips every check and goes straight to the
				// deduction step.
				if(data.getCouponUsingDetailedRules()!=null){
					CouponUsingDetailedRules couponUsingDetailedRules = data.getCouponUsingDetailedRules();
					// Today's day number, as a string, must be one of the allowed week entries.
					boolean contains = Arrays.asList(couponUsingDetailedRules.getUseWeeks()).contains(PosUtils.getDayOfWeek() + "");
					if(!contains){
						toast = "该券今日不可用";
						ToastUtil.show(toast);
						return;
					}
					// Only the first configured time frame is checked; a null or empty list
					// refuses the coupon and asks for the server settings to be checked.
					if(couponUsingDetailedRules.getTimeFrame_ControlType()==1){
						// Current time is reparsed from an HH:mm string, so only the time of day
						// is compared with begin and end.
						Date now = PosUtils.parseDateString("HH:mm",  PosUtils.currentTimeFormatted("HH:mm"));
						if(couponUsingDetailedRules.getUsingTimeFrames()!=null && couponUsingDetailedRules.getUsingTimeFrames().size()>0){
							Date beginTime = PosUtils.parseDateString("HH:mm",couponUsingDetailedRules.getUsingTimeFrames().get(0).getBegin_Time());
							Date endTime = PosUtils.parseDateString("HH:mm", couponUsingDetailedRules.getUsingTimeFrames().get(0).getEnd_Time());
							boolean isDateBetween = PosUtils.isDateBetween(now, beginTime, endTime);
							if(!isDateBetween){
								toast = "当前时间不可用";
								ToastUtil.show(toast);
								return;
							}
						}else{
							toast = "检查后台设置时间";
							ToastUtil.show(toast);
							return;	
						}
					}
					boolean holidayRelaseCurrentDay = false;
					// Today's yyyy-MM-dd date is matched against each holiday's dates; the first
					// match names that holiday and stops the loop.
					if(couponUsingDetailedRules.getHoliday_ControlType()==1){
						List<ForbidUsingCouponHolidays> ForbidUsingCouponHolidays = couponUsingDetailedRules.getForbidUsingCouponHolidays();
						for (ForbidUsingCouponHolidays hols : ForbidUsingCouponHolidays) {
							boolean contains2 = Arrays.asList(hols.getHoliday_Dates()).contains(PosUtils.currentTimeFormatted("yyyy-MM-dd"));
							if(contains2){
								ToastUtil.show("该券不可在"+hols.getHoliday_Name()+"使用");
								holidayRelaseCurrentDay = true;
								break;
							}
						}
					}
					if(holidayRelaseCurrentDay){
						return;
					}
					//是否可以混用
					if(data.getCouponUsingDetailedRules()!=null){
						if (data.getCouponUsingDetailedRules().getIs_AllowMixUsing() == 2) {
							// Mix type 2 on the tapped coupon: refused when something is selected
							// and the first selected coupon has a different Tk_AutoID; only that
							// first element is compared.
							if (crmCoupons.size() > 0 && !crmCoupons.get(0).getTk_AutoID().equals(data.getTk_AutoID())) {
								ToastUtil.show(data.getCoupon_Name() + "不可与其他券混用");
								return;
							}
						}
					}
					
					// Counts how many copies of this coupon (same Tk_AutoID) are already selected.
					int num = 0;
					for (Crm_Coupons c : crmCoupons) {
						if(data.getTk_AutoID().equals(c.getTk_AutoID())){
							num++;
						}
					}
					// A UseMaxNum of 0 or less means no limit; with UseMaxNum 2 and two copies
					// chosen the third is refused.
					if (data.getCouponUsingDetailedRules()!=null&&num == data.getCouponUsingDetailedRules().getUseMaxNum()&&(data.getCouponUsingDetailedRules().getUseMaxNum()>0)) {
						ToastUtil.show("超出每次消费使用次数");
						return;
					}
					// Checks the mixing rules of coupons already chosen: type 2 rejects any other
					// coupon, type 3 rejects coupons listed in its forbidden list; show marks a
					// refusal whose toast is already shown.
					boolean show = false;
					for (Crm_Coupons c : crmCoupons) {
						if(c.getCouponUsingDetailedRules()==null){
							continue;
						}
						if (c.getCouponUsingDetailedRules().getIs_AllowMixUsing() == 2) {
							if(c.getTk_AutoID().equals(data.getTk_AutoID())){
								continue;
							}
							show = true;
							ToastUtil.show(c.getCoupon_Name() + "不可与其他券混用");
							break;
						}else if (c.getCouponUsingDetailedRules().getIs_AllowMixUsing() == 3) {
							List<ForbidMixUsingCoupons> forbidMixUsingCoupons = c.getCouponUsingDetailedRules().getForbidMixUsingCoupons();
							for (ForbidMixUsingCoupons fmc : forbidMixUsingCoupons) {
								if (data.getTk_AutoID().equals(fmc.getTK_AutoID())) {
									show = true;
									ToastUtil.show(data.getCoupon_Name() + "不可与" + c.getCoupon_Name() + "混用");
									break;
								}
							}
							if(show){
								break;
							}
						}
					}
					if(show){//混用判断失败
						return;
					}
					// Control type 1 is a single threshold: the bill's sale money must reach
					// ConsumeMoney, or the "spend X" toast is shown.
					if(couponUsingDetailedRules.getConsumeMoney_ControlType()==1){
						if(couponUsingDetailedRules.getConsumeMoney()<=payOrderInfo.getEat_SaleMoney()){
							//判断指定商品总价
							if(couponUsingDetailedRules.getProducts_ControlType()==1){
								boolean returnMeth = false;
								double appointMoney = 0;
								//指定商品
								List<String> Products = Arrays.asList(couponUsingDetailedRules.getAppointProducts());
								double consumeMoney = couponUsingDetailedRules.getConsumeMoney();
								List<OrderConsumesData> order_Consume = payOrderInfo.getOrder_ConsumeList();
								for (OrderConsumesData oc: order_Consume) {
									for (String fCode : Products) {
										if(oc.getFood_Code().equals(fCode)){
											// Line totals of the matching lines are summed, and this
											// passes once the sum reaches the threshold.
											appointMoney += oc.getFood_CheckPrice()*oc.getFood_Number();
											if(appointMoney>=consumeMoney){
												returnMeth = true;
												break;
											}
										}
									}
									if(returnMeth){
										break;
									}
								}
								if(!returnMeth){
									toast = "该券需要满足指定的菜品总价达到"+couponUsingDetailedRules.getConsumeMoney()+"元才可使用";
									ToastUtil.show(toast);
									return;
								}
							}else if(couponUsingDetailedRules.getProducts_ControlType()==2){
								// Lines in an appointed subcategory count unless their code is
								// forbidden; lines outside those subcategories count only if their
								// code is in the out-of-category list.
								AppointProductRules apr = couponUsingDetailedRules.getAppointProductRules();
								//指定分类
								List<String> AppointProductCategorys = Arrays.asList(apr.getAppointProductCategorys());
								//分类并去除
								List<String> InCategoryForbidProducts = Arrays.asList(apr.getInCategoryForbidProducts());
								//分类外指定商品
								List<String> OutCategoryAppointProducts = Arrays.asList(apr.getOutCategoryAppointProducts());

								double money = 0;
								List<OrderConsumesData> orderConsumeList = payOrderInfo.getOrder_ConsumeList();
								for (OrderConsumesData od : orderConsumeList) {
									for (String apc : AppointProductCategorys) {
										if (od.getSubCategory_Code().equals(apc)) {
											if (InCategoryForbidProducts.size() != 0) {
												for (String ifp : InCategoryForbidProducts) {
													if (!InCategoryForbidProducts.contains(od.getFood_Code())) {
														// A line in an allowed category counts unless its code
														// is in the forbidden list. The break leaves the loop
														// once it is counted.
														money += od.getFood_CheckPrice()*od.getFood_Number();
														break;
													}
												}
											} else {
												money += od.getFood_CheckPrice()*od.getFood_Number();
												break;
											}
										} else if (!AppointProductCategorys.contains(od.getSubCategory_Code())) {
											for (String ocp : OutCategoryAppointProducts) {
												if (od.getFood_Code().equals(ocp)) {
													money += od.getFood_CheckPrice()*od.getFood_Number();
													break;
												}
											}
											break;
										}
									}
									// With no categories configured the category loop does
									// nothing, so only out-of-category codes add to the total.
									if (AppointProductCategorys.size()==0) {
										for (String ocp : OutCategoryAppointProducts) {
											if (od.getFood_Code().equals(ocp)) {
												money += od.getFood_CheckPrice()*od.getFood_Number();
												break;
											}
										}
									}
								}
								// Example: categories [A], forbidden [x], out [y]; x in A (10×1)
								// is skipped, z in A (8×2) adds 16, y in B (5×1) adds 5, total 21
								// against the threshold.
								if (money < couponUsingDetailedRules.getConsumeMoney()) {
									toast = "该券需要满足指定的菜品总价达到"+couponUsingDetailedRules.getConsumeMoney()+"元才可使用";
									ToastUtil.show(toast);
									return;
								}
							}
						}else{
							toast = "满"+couponUsingDetailedRules.getConsumeMoney()+"可用";
							ToastUtil.show(toast);
							return;
						}
					}else if(couponUsingDetailedRules.getConsumeMoney_ControlType()==2){
						//如果叠用，判断是否够叠用完
						double money = 0;
						// Control type 2 stacks: each copy needs its own ConsumeMoney. With
						// ConsumeMoney 30 and two copies chosen, money becomes 90 and the bill
						// must be at least 90.
						for (Crm_Coupons d : crmCoupons) {
							if(d.getCouponUsingDetailedRules()==null){
								continue;
							}
							if (d.getTk_AutoID().equals(data.getTk_AutoID())) {
								money += d.getCouponUsingDetailedRules().getConsumeMoney();
							}
						}
						money += couponUsingDetailedRules.getConsumeMoney();
						if(!(money>payOrderInfo.getEat_SaleMoney())){
							//判断指定商品总价
							if(couponUsingDetailedRules.getProducts_ControlType()==1){
								boolean returnBolean = false;
								//指定商品
								List<String> Products = Arrays.asList(couponUsingDetailedRules.getAppointProducts());
								double consumeMoney = couponUsingDetailedRules.getConsumeMoney();
								List<OrderConsumesData> order_Consume = payOrderInfo.getOrder_ConsumeList();
								for (OrderConsumesData oc: order_Consume) {
									for (String fCode : Products) {
										if(oc.getFood_Code().equals(fCode)){
											//扣除已用券后的剩余金额
											double leftMoney = oc.getFood_CheckPrice()-oc.getIsSelected_coupon_num()*consumeMoney;
											if(leftMoney>consumeMoney){
												oc.setIsSelected_coupon_num(oc.getIsSelected_coupon_num()+1);
												// Remembered so the later kind-2 refusals can give
												// back the count added here.
												stackedLine = oc;
												// Binds the coupon to this line so deselecting
												// decrements the same line.
												data.setEAT_XFCode(oc.getFood_Code());
												returnBolean = true;
												break;
											}
										}
									}
									if(returnBolean){
										break;
									}
								}
								if(!returnBolean){
									toast = "该券需要满足指定的菜品总价达到"+couponUsingDetailedRules.getConsumeMoney()+"元才可使用";
									ToastUtil.show(toast);
									return;
								}
							}else if(couponUsingDetailedRules.getProducts_ControlType()==2){
								AppointProductRules apr = couponUsingDetailedRules.getAppointProductRules();
								//指定分类
								List<String> AppointProductCategorys = Arrays.asList(apr.getAppointProductCategorys());
								//分类并去除
								List<String> InCategoryForbidProducts = Arrays.asList(apr.getInCategoryForbidProducts());
								//分类外指定商品
								List<String> OutCategoryAppointProducts = Arrays.asList(apr.getOutCategoryAppointProducts());

								double moneys = 0;
								List<OrderConsumesData> orderConsumeList = payOrderInfo.getOrder_ConsumeList();
								for (OrderConsumesData od : orderConsumeList) {
									for (String apc : AppointProductCategorys) {
										if (od.getSubCategory_Code().equals(apc)) {
											if (InCategoryForbidProducts.size() != 0) {
												for (String ifp : InCategoryForbidProducts) {
													if (!InCategoryForbidProducts.contains(od.getFood_Code())) {
														moneys += od.getFood_CheckPrice()*od.getFood_Number();
														break;
													}
												}
											} else {
												moneys += od.getFood_CheckPrice()*od.getFood_Number();
												break;
											}
										} else if (!AppointProductCategorys.contains(od.getSubCategory_Code())) {
											for (String ocp : OutCategoryAppointProducts) {
												if (od.getFood_Code().equals(ocp)) {
													moneys += od.getFood_CheckPrice()*od.getFood_Number();
													break;
												}
											}
											break;
										}
									}
									if (AppointProductCategorys.size()==0) {
										for (String ocp : OutCategoryAppointProducts) {
											if (od.getFood_Code().equals(ocp)) {
												moneys += od.getFood_CheckPrice()*od.getFood_Number();
												break;
											}
										}
									}
								}
								// Same category total as above, but compared with the stacked
								// requirement, e.g. 90 for a third copy at 30 each.
								if (moneys < money) {
									toast = "账单每满足指定菜品"+couponUsingDetailedRules.getConsumeMoney()+"元才可使用";
									ToastUtil.show(toast);
									return;
								}
							}
						}else{
							toast = "账单每满足"+couponUsingDetailedRules.getConsumeMoney()+"可使用此券一张";
							ToastUtil.show(toast);
							return;
						}
					}
				}

				// 计算券的抵用金额
				double money = Double.valueOf(data.getCoupon_FaceValue());
				if (data.getCoupon_Kind() == 1) {
					// A kind-1 coupon deducts at most the remaining unpaid amount: face 100
					// against 70 unpaid gives 70.
					if (unpaidMoney <= Double.valueOf(data.getCoupon_FaceValue())) {
						money = unpaidMoney;
					}
				}else if(data.getCoupon_Kind() == 2){
					if(data.getCoupon_Exchange_Dishes()!=null&&data.getCoupon_Exchange_Dishes().length>0){
						boolean canExchange = false;
						// Any exception from the search is treated as "no dish available".
						try {
							List<OrderConsumesData> exchangeDishes = findExchangeDishes(data);
							if(exchangeDishes.size()>0){
								canExchange = true;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						if(canExchange){
							List<OrderConsumesData> findExchangeDishes = findExchangeDishes(data);
							// Takes the first dish of the sorted list.
							OrderConsumesData exFoodSub  = findExchangeDishes.get(0);
							double price = exFoodSub!=null ? exFoodSub.getFood_CheckPrice():0;
							if(price>0){
								data.setEAT_XFCode(exFoodSub.getFood_Code());
								// Type 0 covers the full price, type 1 a fixed amount capped at
								// the price, type 2 a percentage off. For price 30: type 1 value
								// 50 gives 30, type 2 value 20 gives 24.
								if(data.getDiscountType()==0){
									price = exFoodSub.getFood_CheckPrice();
								}else if(data.getDiscountType()==1){
									price = data.getDiscountValue();
									if(price>exFoodSub.getFood_CheckPrice()){
										price = exFoodSub.getFood_CheckPrice();
									}
								}else if(data.getDiscountType()==2){
									double d = data.getDiscountValue()/100;
									price = exFoodSub.getFood_CheckPrice()*(1-d);
								}
								money = Double.valueOf(DecimalFormats.format2(""+price));
								// The face value is overwritten with the computed deduction, and
								// one unit of the dish is marked as covered.
								data.setCoupon_FaceValue(""+money);
								exFoodSub.setIsSelected_coupon_num(exFoodSub.getIsSelected_coupon_num()+1);
							}else{
								toast = "无法使用:存在商品的价格为零";
								// Gives back the count taken by the stacked-threshold step before
								// refusing.
								if(stackedLine!=null) stackedLine.setIsSelected_coupon_num(stackedLine.getIsSelected_coupon_num()-1);
								ToastUtil.show(toast);
								return;
							}
						}else{
							toast = "无法使用:未满足商品券使用条件或超出了可使用数量";
							if(stackedLine!=null) stackedLine.setIsSelected_coupon_num(stackedLine.getIsSelected_coupon_num()-1);
							ToastUtil.show(toast);
							return;
						}
					}else{
						toast = "未设置可抵用的菜品";
						if(stackedLine!=null) stackedLine.setIsSelected_coupon_num(stackedLine.getIsSelected_coupon_num()-1);
						ToastUtil.show(toast);
						return;
					}	
				}
				
				// Reaching this point means every check passed, so the coupon is marked selected
				// and added to the shared list.
				data.setCoupon_price(money);
				adapter.toggleSelected(position);
				crmCoupons.add(data);
			}else{
				toast = "付款金额已够,无需再选用多余的券";
			}

			// Only the already-covered path reaches here with a message; successful selection
			// leaves toast null.
			if(toast!=null)
				ToastUtil.show(toast);
		};
	}

	/**
	 *  查找可选的兑换商品
	 * @return 排序后的可兑换商品
	 */
	public final List<OrderConsumesData> findExchangeDishes(Crm_Coupons data) {
		// A null coupon gives an empty list; otherwise keeps lines whose quantity is above their
		// selected-coupon count and whose code is in the coupon's exchange codes, sorted by the
		// lines' natural order.
		List<OrderConsumesData> dishes = new ArrayList<>();
		if(data!=null){
			List<String> codes = Arrays.asList(data.getCoupon_Exchange_Dishes());	
			List<OrderConsumesData> d = new ArrayList<>();
			List<OrderConsumesData> order_ConsumeList = payOrderInfo.getOrder_ConsumeList();
			for (OrderConsumesData order_Consume : order_ConsumeList) {
				// A line with quantity 2 and two coupons bound has no units left and is dropped.
				if(order_Consume.getFood_Number()>order_Consume.getIsSelected_coupon_num()){
					d.add(order_Consume);	
				}
			}
			for (OrderConsumesData ddd : d) {
				//将满足条件的兑换的商品加入到可用的list中，
				if(codes.contains(ddd.getFood_Code())){
					if(ddd.getFood_Number()>ddd.getIsSelected_coupon_num()){
						dishes.add(ddd);
					}
				}
			}
		}
		//排序
		Collections.sort(dishes);
		return dishes;
	}

	@Override
	public void setData(Object datas) {
		// When hidden, only the field changes; getDataFromServer pushes it to the adapter once the
		// fragment is visible.
		coupons = (List<Crm_Coupons>) datas;
		if (isVisibleToUser) {
			adapter.items = coupons;
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void getDataFromServer() {
		if (isVisibleToUser) {
			adapter.items = coupons;
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Event bus messages are ignored by this fragment.
	 */
	@Override
	public void setEventBusData(EventMessage msg) {

	}

}
