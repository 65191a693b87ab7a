/*
 * Holds one day's business report as a tree of plain data holders. The outer bean keeps one
 * overview object, a list of row objects for each statistic, and for most lists one total object
 * whose fields are a subset of the row fields. Each holder is a public non-static inner class with
 * public fields plus get/set pairs that read and write those same fields directly, so field access
 * and accessor access always see the same value. No method computes, checks or copies anything,
 * and a total is never derived from its list. Because the holders are inner classes, creating one
 * needs an existing outer bean, as in report.new BusinessPayments().
 */
package com.garsalia.report.bean;

import java.util.List;

/**
 * 营业概况统计表
 */
public class GetDayBusinessReportBean {
	/**
	 * The field and its type share the spelling BusinessOverview. In an expression the simple name
	 * resolves to this field, not the type, so BusinessOverview.FACT_MONEY written inside this
	 * class reads the current overview object and throws NullPointerException while the field is
	 * null.
	 */
	public BusinessOverview BusinessOverview;//营业概况统计
	/**
	 * The row list and the total in the next field are set independently. Rows with FACT_MONEY
	 * 10.0 and 5.5 do not make the total's FACT_MONEY 15.5 unless a caller sums them and stores
	 * that value.
	 */
	public List<BusinessPayments> BusinessPayments;//营业支付统计
	/**
	 * Stays null until set. A report that has payment rows but no total leaves this null, so
	 * readers must null-check it separately from the list.
	 */
	public BusinessPaymentsTotal BusinessPaymentsTotal;//营业支付统计合计
	/**
	 * Each row carries PHASE_CODE, but the total type in the next field has no such field. A total
	 * therefore cannot be matched back to a phase by code.
	 */
	public List<BusinessPhaseSales> BusinessPhaseSales;//营业分时营销统计
	public BusinessPhaseSalesTotal BusinessPhaseSalesTotal;//营业分时营销统计合计
	/**
	 * Rows add GROUP_STKCHANNEL2 and GROUP_CHANNEL_NAME on top of the four fields the total type
	 * keeps, so copying a row into a total drops those two strings.
	 */
	public List<BusinessOrderChannels> BusinessOrderChannels;//营业订单渠道统计
	public BusinessOrderChannelsTotal BusinessOrderChannelsTotal;//营业订单渠道统计合计
	/**
	 * The row and total types here have identical field names and types, so a total can be filled
	 * field by field from summed rows without any conversion.
	 */
	public List<BusinessZKConsumeBills> BusinessZKConsumeBills;//营业卡消费统计
	public BusinessZKConsumeBillsTotal BusinessZKConsumeBillsTotal;//营业卡消费统计合计
	/**
	 * This bean holds no total for this list, nor for BusinessXfMasBills, BusinessFoodBills,
	 * BusinessFoodPriceModifys or BusinessFoodNumModifys. Any total for those sections has to come
	 * from the rows themselves.
	 */
	public List<BusinessTCFoodBills> BusinessTCFoodBills;//营业套餐统计
	/**
	 * The element type is the singular BusinessXfMasBill while the field and its accessors use the
	 * plural, so code searching by one spelling will miss the other.
	 */
	public List<BusinessXfMasBill> BusinessXfMasBills;//菜品做法统计
	/**
	 * Rows hold ROOM_ORDERNUM as int and also carry ROOM_CHECKMONEY and ROOM_FACTMONEY. The total
	 * type keeps the int count but has neither money field.
	 */
	public List<BusinessRoomBills> BusinessRoomBills;//营业包房预订统计
	public BusinessRoomBillsTotal BusinessRoomBillsTotal;//营业包房预订统计合计
	/**
	 * Rows hold ROOM_ORDERDESKNUM as double while the total type in the next field holds it as
	 * int. Summing rows to 7.5 and storing that in the total needs an explicit cast, which
	 * truncates to 7.
	 */
	public List<BusinessRoomDeskNumBills> BusinessRoomDeskNumBills;//营业包房订桌统计
	public BusinessRoomDeskNumBillsTotal BusinessRoomDeskNumBillsTotal;//营业包房订桌统计合计
	/**
	 * The total type for this list keeps the name, count and two per-person figures, but drops the
	 * room code, the two money fields and every GROUP_ string that the rows carry.
	 */
	public List<BusinessRoomHumanFlows> BusinessRoomHumanFlows;//营业包房客流统计
	public BusinessRoomHumanFlowsTotal BusinessRoomHumanFlowsTotal;//营业包房客流统计合计
	/**
	 * Rows and total share ROOM_NAMESY and the three money fields. Only the rows carry the room
	 * code and the GROUP_ strings.
	 */
	public List<BusinessRoomSales> BusinessRoomSales;//营业包房营销统计
	public BusinessRoomSalesTotal BusinessRoomSalesTotal;//营业包房营销统计合计
	/**
	 * BusinessFoodBills is both this field's name and the element type's name. As with the
	 * overview field, an expression using the bare name means this list, not the class.
	 */
	public List<BusinessFoodBills> BusinessFoodBills;//营业菜品统计
	/**
	 * From here on, each food section declares its total before its list. Field order has no
	 * effect on what the accessors return.
	 */
	public BusinessFoodMainCategorysTotal BusinessFoodMainCategorysTotal;//营业主要餐段小类营销统计合计
	public List<BusinessFoodMainCategorys> BusinessFoodMainCategorys;//营业主要餐段小类营销统计
	/**
	 * Rows of the main departs list carry PHASE_NAME, but this total type does not. The sub
	 * departs rows further down have no PHASE_NAME at all.
	 */
	public BusinessFoodMainDepartsTotal BusinessFoodMainDepartsTotal;//营业主要餐段大类营销统计合计
	public List<BusinessFoodMainDeparts> BusinessFoodMainDeparts;//营业主要餐段大类营销统计
	/**
	 * The main and sub category types have identical fields but are distinct classes. A row built
	 * as one cannot be added to the other's list without copying each field across.
	 */
	public BusinessFoodSubCategorysTotal BusinessFoodSubCategorysTotal;//营业非主要餐段小类营销统计合计
	public List<BusinessFoodSubCategorys> BusinessFoodSubCategorys;//营业非主要餐段小类营销统计
	public BusinessFoodSubDepartsTotal BusinessFoodSubDepartsTotal;//营业非主要餐段大类营销统计合计
	public List<BusinessFoodSubDeparts> BusinessFoodSubDeparts;//营业非主要餐段大类营销统计
	/**
	 * The gift rows and their total have the same three fields, EAT_XFNAME included, so the
	 * total's name string is whatever the caller puts there.
	 */
	public BusinessFoodFreesTotal BusinessFoodFreesTotal;//菜品赠送统计合计
	public List<BusinessFoodFrees> BusinessFoodFrees;//菜品赠送统计
	/**
	 * The refund total keeps only the count, money and name, leaving out EATQUIT_DESKXFNAME and
	 * the GROUP_ strings that each refund row has.
	 */
	public BusinessFoodRefundsTotal BusinessFoodRefundsTotal;//菜品退单查询合计
	public List<BusinessFoodRefunds> BusinessFoodRefunds;//菜品退单查询
	/**
	 * The field and its accessors say Details, but the type is the singular
	 * BusinessFoodRefundDetailTotal. The detail rows also carry desk, check, operator and remark
	 * strings that the total lacks.
	 */
	public BusinessFoodRefundDetailTotal BusinessFoodRefundDetailsTotal;//菜品退菜详情合计
	public List<BusinessFoodRefundDetail> BusinessFoodRefundDetails;//菜品退菜详情
	/**
	 * Price-change rows store only the old and new values. With OLD_PRICE 38.0 and NEW_PRICE 32.0,
	 * no field holds the 6.0 difference, so readers work it out themselves.
	 */
	public List<BusinessFoodPriceModifys> BusinessFoodPriceModifys;//菜品改价统计
	/**
	 * Like the price list, each row keeps OLD_NUM and NEW_NUM side by side and never the change
	 * between them.
	 */
	public List<BusinessFoodNumModifys> BusinessFoodNumModifys;//菜品改单统计
	/**
	 * The total type holds QUIT_COUNT as double while each row holds it as int. Summing rows with
	 * counts 3 and 4 and storing the result gives 7.0 here.
	 */
	public BusinessRefundReasonBillsTotal BusinessRefundReasonBillsTotal;//营业退单理由统计合计
	public List<BusinessRefundReasonBill> BusinessRefundReasonBills;//营业退单理由统计
	/**
	 * Returns the stored reference itself, so changes made through the returned list show up in
	 * this bean, and a section never set returns null rather than an empty list. JavaBeans
	 * introspection names this property businessFoodBills, with a lower-case first letter, while
	 * the field is BusinessFoodBills. Tools that bind by field and tools that bind by accessor
	 * therefore see different names.
	 */
	public List<BusinessFoodBills> getBusinessFoodBills() {
		return BusinessFoodBills;
	}
	public List<BusinessFoodFrees> getBusinessFoodFrees() {
		return BusinessFoodFrees;
	}
	/**
	 * Returns null when no gift total was stored, even if the gift row list is populated.
	 */
	public BusinessFoodFreesTotal getBusinessFoodFreesTotal() {
		return BusinessFoodFreesTotal;
	}
	public List<BusinessFoodMainCategorys> getBusinessFoodMainCategorys() {
		return BusinessFoodMainCategorys;
	}
	public BusinessFoodMainCategorysTotal getBusinessFoodMainCategorysTotal() {
		return BusinessFoodMainCategorysTotal;
	}
	public List<BusinessFoodMainDeparts> getBusinessFoodMainDeparts() {
		return BusinessFoodMainDeparts;
	}
	public BusinessFoodMainDepartsTotal getBusinessFoodMainDepartsTotal() {
		return BusinessFoodMainDepartsTotal;
	}
	public List<BusinessFoodNumModifys> getBusinessFoodNumModifys() {
		return BusinessFoodNumModifys;
	}
	public List<BusinessFoodPriceModifys> getBusinessFoodPriceModifys() {
		return BusinessFoodPriceModifys;
	}
	public List<BusinessFoodRefundDetail> getBusinessFoodRefundDetails() {
		return BusinessFoodRefundDetails;
	}
	/**
	 * The getter name follows the plural field name, not the singular type name
	 * BusinessFoodRefundDetailTotal it returns.
	 */
	public BusinessFoodRefundDetailTotal getBusinessFoodRefundDetailsTotal() {
		return BusinessFoodRefundDetailsTotal;
	}
	public List<BusinessFoodRefunds> getBusinessFoodRefunds() {
		return BusinessFoodRefunds;
	}
	public BusinessFoodRefundsTotal getBusinessFoodRefundsTotal() {
		return BusinessFoodRefundsTotal;
	}
	public List<BusinessFoodSubCategorys> getBusinessFoodSubCategorys() {
		return BusinessFoodSubCategorys;
	}
	public BusinessFoodSubCategorysTotal getBusinessFoodSubCategorysTotal() {
		return BusinessFoodSubCategorysTotal;
	}
	public List<BusinessFoodSubDeparts> getBusinessFoodSubDeparts() {
		return BusinessFoodSubDeparts;
	}
	public BusinessFoodSubDepartsTotal getBusinessFoodSubDepartsTotal() {
		return BusinessFoodSubDepartsTotal;
	}
	public List<BusinessOrderChannels> getBusinessOrderChannels() {
		return BusinessOrderChannels;
	}
	public BusinessOrderChannelsTotal getBusinessOrderChannelsTotal() {
		return BusinessOrderChannelsTotal;
	}
	/**
	 * Returns the overview object as stored. If none was set, callers get null, not an overview
	 * with zero figures.
	 */
	public BusinessOverview getBusinessOverview() {
		return BusinessOverview;
	}
	public List<BusinessPayments> getBusinessPayments() {
		return BusinessPayments;
	}
	public BusinessPaymentsTotal getBusinessPaymentsTotal() {
		return BusinessPaymentsTotal;
	}
	public List<BusinessPhaseSales> getBusinessPhaseSales() {
		return BusinessPhaseSales;
	}
	public BusinessPhaseSalesTotal getBusinessPhaseSalesTotal() {
		return BusinessPhaseSalesTotal;
	}
	/**
	 * The element type is the singular BusinessRefundReasonBill, so the plural appears only in the
	 * field and accessor names.
	 */
	public List<BusinessRefundReasonBill> getBusinessRefundReasonBills() {
		return BusinessRefundReasonBills;
	}
	public BusinessRefundReasonBillsTotal getBusinessRefundReasonBillsTotal() {
		return BusinessRefundReasonBillsTotal;
	}
	public List<BusinessRoomBills> getBusinessRoomBills() {
		return BusinessRoomBills;
	}
	public BusinessRoomBillsTotal getBusinessRoomBillsTotal() {
		return BusinessRoomBillsTotal;
	}
	public List<BusinessRoomDeskNumBills> getBusinessRoomDeskNumBills() {
		return BusinessRoomDeskNumBills;
	}
	public BusinessRoomDeskNumBillsTotal getBusinessRoomDeskNumBillsTotal() {
		return BusinessRoomDeskNumBillsTotal;
	}
	public List<BusinessRoomHumanFlows> getBusinessRoomHumanFlows() {
		return BusinessRoomHumanFlows;
	}
	public BusinessRoomHumanFlowsTotal getBusinessRoomHumanFlowsTotal() {
		return BusinessRoomHumanFlowsTotal;
	}
	public List<BusinessRoomSales> getBusinessRoomSales() {
		return BusinessRoomSales;
	}
	public BusinessRoomSalesTotal getBusinessRoomSalesTotal() {
		return BusinessRoomSalesTotal;
	}
	public List<BusinessTCFoodBills> getBusinessTCFoodBills() {
		return BusinessTCFoodBills;
	}
	/**
	 * Returns the list of the singular type BusinessXfMasBill under a plural property name.
	 */
	public List<BusinessXfMasBill> getBusinessXfMasBills() {
		return BusinessXfMasBills;
	}
	public List<BusinessZKConsumeBills> getBusinessZKConsumeBills() {
		return BusinessZKConsumeBills;
	}
	public BusinessZKConsumeBillsTotal getBusinessZKConsumeBillsTotal() {
		return BusinessZKConsumeBillsTotal;
	}
	/**
	 * Stores the caller's list without copying it. Later additions by the caller appear in the
	 * report, and passing null empties the section.
	 */
	public void setBusinessFoodBills(List<BusinessFoodBills> businessFoodBills) {
		// The assignment works without this. only because the parameter differs from the field in
		// letter case. Renaming the parameter to match the field exactly would turn the line into
		// a self-assignment that leaves the field unchanged.
		BusinessFoodBills = businessFoodBills;
	}
	public void setBusinessFoodFrees(List<BusinessFoodFrees> businessFoodFrees) {
		BusinessFoodFrees = businessFoodFrees;
	}
	/**
	 * Any total object accepted here was created against some outer bean, which need not be this
	 * one. The inner object keeps a hidden reference to whichever bean created it.
	 */
	public void setBusinessFoodFreesTotal(
			BusinessFoodFreesTotal businessFoodFreesTotal) {
		BusinessFoodFreesTotal = businessFoodFreesTotal;
	}
	public void setBusinessFoodMainCategorys(
			List<BusinessFoodMainCategorys> businessFoodMainCategorys) {
		BusinessFoodMainCategorys = businessFoodMainCategorys;
	}
	public void setBusinessFoodMainCategorysTotal(
			BusinessFoodMainCategorysTotal businessFoodMainCategorysTotal) {
		BusinessFoodMainCategorysTotal = businessFoodMainCategorysTotal;
	}
	public void setBusinessFoodMainDeparts(
			List<BusinessFoodMainDeparts> businessFoodMainDeparts) {
		BusinessFoodMainDeparts = businessFoodMainDeparts;
	}
	public void setBusinessFoodMainDepartsTotal(
			BusinessFoodMainDepartsTotal businessFoodMainDepartsTotal) {
		BusinessFoodMainDepartsTotal = businessFoodMainDepartsTotal;
	}
	public void setBusinessFoodNumModifys(
			List<BusinessFoodNumModifys> businessFoodNumModifys) {
		BusinessFoodNumModifys = businessFoodNumModifys;
	}
	public void setBusinessFoodPriceModifys(
			List<BusinessFoodPriceModifys> businessFoodPriceModifys) {
		BusinessFoodPriceModifys = businessFoodPriceModifys;
	}
	public void setBusinessFoodRefundDetails(
			List<BusinessFoodRefundDetail> businessFoodRefundDetails) {
		BusinessFoodRefundDetails = businessFoodRefundDetails;
	}
	/**
	 * The parameter type is the singular BusinessFoodRefundDetailTotal, even though the method and
	 * field names use Details.
	 */
	public void setBusinessFoodRefundDetailsTotal(
			BusinessFoodRefundDetailTotal businessFoodRefundDetailsTotal) {
		BusinessFoodRefundDetailsTotal = businessFoodRefundDetailsTotal;
	}
	public void setBusinessFoodRefunds(
			List<BusinessFoodRefunds> businessFoodRefunds) {
		BusinessFoodRefunds = businessFoodRefunds;
	}
	public void setBusinessFoodRefundsTotal(
			BusinessFoodRefundsTotal businessFoodRefundsTotal) {
		BusinessFoodRefundsTotal = businessFoodRefundsTotal;
	}
	public void setBusinessFoodSubCategorys(
			List<BusinessFoodSubCategorys> businessFoodSubCategorys) {
		BusinessFoodSubCategorys = businessFoodSubCategorys;
	}
	public void setBusinessFoodSubCategorysTotal(
			BusinessFoodSubCategorysTotal businessFoodSubCategorysTotal) {
		BusinessFoodSubCategorysTotal = businessFoodSubCategorysTotal;
	}
	public void setBusinessFoodSubDeparts(
			List<BusinessFoodSubDeparts> businessFoodSubDeparts) {
		BusinessFoodSubDeparts = businessFoodSubDeparts;
	}
	public void setBusinessFoodSubDepartsTotal(
			BusinessFoodSubDepartsTotal businessFoodSubDepartsTotal) {
		BusinessFoodSubDepartsTotal = businessFoodSubDepartsTotal;
	}
	public void setBusinessOrderChannels(
			List<BusinessOrderChannels> businessOrderChannels) {
		BusinessOrderChannels = businessOrderChannels;
	}
	public void setBusinessOrderChannelsTotal(
			BusinessOrderChannelsTotal businessOrderChannelsTotal) {
		BusinessOrderChannelsTotal = businessOrderChannelsTotal;
	}
	/**
	 * Replaces the single overview object. The new overview keeps its own hidden reference to the
	 * outer bean that created it, which may be a different report from the one it is attached to
	 * here.
	 */
	public void setBusinessOverview(BusinessOverview businessOverview) {
		BusinessOverview = businessOverview;
	}
	/**
	 * Like every list setter, this keeps the list reference as given. Passing an immutable list
	 * means later attempts to add rows through the getter fail in whatever way that list type
	 * fails.
	 */
	public void setBusinessPayments(List<BusinessPayments> businessPayments) {
		BusinessPayments = businessPayments;
	}
	public void setBusinessPaymentsTotal(
			BusinessPaymentsTotal businessPaymentsTotal) {
		BusinessPaymentsTotal = businessPaymentsTotal;
	}
	public void setBusinessPhaseSales(
			List<BusinessPhaseSales> businessPhaseSales) {
		BusinessPhaseSales = businessPhaseSales;
	}
	public void setBusinessPhaseSalesTotal(
			BusinessPhaseSalesTotal businessPhaseSalesTotal) {
		BusinessPhaseSalesTotal = businessPhaseSalesTotal;
	}
	public void setBusinessRefundReasonBills(
			List<BusinessRefundReasonBill> businessRefundReasonBills) {
		BusinessRefundReasonBills = businessRefundReasonBills;
	}
	public void setBusinessRefundReasonBillsTotal(
			BusinessRefundReasonBillsTotal businessRefundReasonBillsTotal) {
		BusinessRefundReasonBillsTotal = businessRefundReasonBillsTotal;
	}
	public void setBusinessRoomBills(List<BusinessRoomBills> businessRoomBills) {
		BusinessRoomBills = businessRoomBills;
	}
	public void setBusinessRoomBillsTotal(
			BusinessRoomBillsTotal businessRoomBillsTotal) {
		BusinessRoomBillsTotal = businessRoomBillsTotal;
	}
	public void setBusinessRoomDeskNumBills(
			List<BusinessRoomDeskNumBills> businessRoomDeskNumBills) {
		BusinessRoomDeskNumBills = businessRoomDeskNumBills;
	}
	public void setBusinessRoomDeskNumBillsTotal(
			BusinessRoomDeskNumBillsTotal businessRoomDeskNumBillsTotal) {
		BusinessRoomDeskNumBillsTotal = businessRoomDeskNumBillsTotal;
	}
	public void setBusinessRoomHumanFlows(
			List<BusinessRoomHumanFlows> businessRoomHumanFlows) {
		BusinessRoomHumanFlows = businessRoomHumanFlows;
	}
	public void setBusinessRoomHumanFlowsTotal(
			BusinessRoomHumanFlowsTotal businessRoomHumanFlowsTotal) {
		BusinessRoomHumanFlowsTotal = businessRoomHumanFlowsTotal;
	}
	public void setBusinessRoomSales(List<BusinessRoomSales> businessRoomSales) {
		BusinessRoomSales = businessRoomSales;
	}
	public void setBusinessRoomSalesTotal(
			BusinessRoomSalesTotal businessRoomSalesTotal) {
		BusinessRoomSalesTotal = businessRoomSalesTotal;
	}
	/**
	 * This section has no matching total setter, so no total can be stored for it.
	 */
	public void setBusinessTCFoodBills(List<BusinessTCFoodBills> businessTCFoodBills) {
		BusinessTCFoodBills = businessTCFoodBills;
	}
	public void setBusinessXfMasBills(List<BusinessXfMasBill> businessXfMasBills) {
		BusinessXfMasBills = businessXfMasBills;
	}
	public void setBusinessZKConsumeBills(
			List<BusinessZKConsumeBills> businessZKConsumeBills) {
		BusinessZKConsumeBills = businessZKConsumeBills;
	}
	public void setBusinessZKConsumeBillsTotal(
			BusinessZKConsumeBillsTotal businessZKConsumeBillsTotal) {
		BusinessZKConsumeBillsTotal = businessZKConsumeBillsTotal;
	}

	/**
	 * 营业概况统计
	 */
	public class BusinessOverview
	{
		/**
		 * All overview figures, counts included, are double and start at 0.0. None is derived from
		 * another, so setting SALE_MONEY to 100.0 and FREE_MONEY to 20.0 leaves FACT_MONEY at 0.0
		 * until it is set itself. Like every holder here, this inner class has only the implicit
		 * constructor, which needs an outer bean instance.
		 */
		public double FREE_MONEY;
		public double FACT_MONEY;
		public double CHECK_MONEY;
		public double SALE_MONEY;
		public double NO_CHECKMONEY;
		public double ZS_MONEY;
		public double WSTZ_MONEY;
		/**
		 * FACTPREORDER and PREORDER are separate fields with no link in this class, so updating
		 * one never changes the other.
		 */
		public double FACTPREORDER;
		public double TC_MONEY;
		/**
		 * This count is also a double. A value of 3 reads back as 3.0, and String.valueOf renders
		 * it as "3.0".
		 */
		public double NO_CHECKDESK;
		public double ZK_MONEY;
		public double PREORDER;
		public double PRE_MAN;
		/**
		 * An order count of 12 stored here reads back as 12.0, so display code that wants "12"
		 * must format it as an integer.
		 */
		public double ORDERNUM;
		public double FACT_PREMAN;
		public double SERVER_MONEY;
		/**
		 * Sums of double fields such as this one follow binary floating-point rounding. Adding 0.1
		 * and 0.2 gives 0.30000000000000004, so totals shown to users usually need rounding.
		 */
		public double MAN_NUM;
		/**
		 * Because the first two letters are upper case, JavaBeans introspection keeps the property
		 * name exactly FREE_MONEY, the same as the field.
		 */
		public double getFREE_MONEY() {
			return FREE_MONEY;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getCHECK_MONEY() {
			return CHECK_MONEY;
		}
		public double getSALE_MONEY() {
			return SALE_MONEY;
		}
		public double getNO_CHECKMONEY() {
			return NO_CHECKMONEY;
		}
		public double getZS_MONEY() {
			return ZS_MONEY;
		}
		public double getWSTZ_MONEY() {
			return WSTZ_MONEY;
		}
		public double getFACTPREORDER() {
			return FACTPREORDER;
		}
		public double getTC_MONEY() {
			return TC_MONEY;
		}
		public double getNO_CHECKDESK() {
			return NO_CHECKDESK;
		}
		public double getZK_MONEY() {
			return ZK_MONEY;
		}
		public double getPREORDER() {
			return PREORDER;
		}
		public double getPRE_MAN() {
			return PRE_MAN;
		}
		public double getORDERNUM() {
			return ORDERNUM;
		}
		public double getFACT_PREMAN() {
			return FACT_PREMAN;
		}
		public double getSERVER_MONEY() {
			return SERVER_MONEY;
		}
		public double getMAN_NUM() {
			return MAN_NUM;
		}
		/**
		 * The parameter name differs from the field only in its first letter's case. That
		 * difference is what makes the bare assignment target the field.
		 */
		public void setFREE_MONEY(double fREE_MONEY) {
			FREE_MONEY = fREE_MONEY;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setCHECK_MONEY(double cHECK_MONEY) {
			CHECK_MONEY = cHECK_MONEY;
		}
		public void setSALE_MONEY(double sALE_MONEY) {
			SALE_MONEY = sALE_MONEY;
		}
		public void setNO_CHECKMONEY(double nO_CHECKMONEY) {
			NO_CHECKMONEY = nO_CHECKMONEY;
		}
		public void setZS_MONEY(double zS_MONEY) {
			ZS_MONEY = zS_MONEY;
		}
		public void setWSTZ_MONEY(double wSTZ_MONEY) {
			WSTZ_MONEY = wSTZ_MONEY;
		}
		public void setFACTPREORDER(double fACTPREORDER) {
			FACTPREORDER = fACTPREORDER;
		}
		public void setTC_MONEY(double tC_MONEY) {
			TC_MONEY = tC_MONEY;
		}
		public void setNO_CHECKDESK(double nO_CHECKDESK) {
			NO_CHECKDESK = nO_CHECKDESK;
		}
		public void setZK_MONEY(double zK_MONEY) {
			ZK_MONEY = zK_MONEY;
		}
		public void setPREORDER(double pREORDER) {
			PREORDER = pREORDER;
		}
		public void setPRE_MAN(double pRE_MAN) {
			PRE_MAN = pRE_MAN;
		}
		public void setORDERNUM(double oRDERNUM) {
			ORDERNUM = oRDERNUM;
		}
		public void setFACT_PREMAN(double fACT_PREMAN) {
			FACT_PREMAN = fACT_PREMAN;
		}
		public void setSERVER_MONEY(double sERVER_MONEY) {
			SERVER_MONEY = sERVER_MONEY;
		}
		public void setMAN_NUM(double mAN_NUM) {
			MAN_NUM = mAN_NUM;
		}

	}

	/**
	 * 营业支付统计
	 */
	public class BusinessPayments
	{
		/**
		 * None of these holder classes override equals or hashCode, so they compare by identity.
		 * Two payment rows with equal fields remain two distinct entries in a Set.
		 */
		public String PAY_NAME;
		/**
		 * The count is stored as double. Summing rows with counts 2 and 5 gives 7.0, which needs a
		 * cast if an int is wanted, and the cast truncates any fraction.
		 */
		public double PAY_COUNT;
		public double PAY_MONEY;
		public double FACT_MONEY;
		/**
		 * GROUP_PAY_NAME is a separate string from PAY_NAME. Setting one leaves the other null
		 * until it is set too.
		 */
		public String GROUP_PAY_NAME;
		public String GROUP_PAY_EATPHASE;
		/**
		 * Each GROUP_ name has a matching _CODE string. The class does not keep the pair
		 * consistent, so whoever fills one must fill the other.
		 */
		public String GROUP_PAY_EATPHASE_CODE;
		public String PAY_EATPHASE;
		/**
		 * Returns null for a row whose name was never set, because String fields default to null.
		 */
		public String getPAY_NAME() {
			return PAY_NAME;
		}
		public double getPAY_COUNT() {
			return PAY_COUNT;
		}
		public double getPAY_MONEY() {
			return PAY_MONEY;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public String getGROUP_PAY_NAME() {
			return GROUP_PAY_NAME;
		}
		public String getGROUP_PAY_EATPHASE() {
			return GROUP_PAY_EATPHASE;
		}
		public String getGROUP_PAY_EATPHASE_CODE() {
			return GROUP_PAY_EATPHASE_CODE;
		}
		public String getPAY_EATPHASE() {
			return PAY_EATPHASE;
		}
		/**
		 * Stores the reference as passed, null included. No trimming or empty-string check takes
		 * place.
		 */
		public void setPAY_NAME(String pAY_NAME) {
			PAY_NAME = pAY_NAME;
		}
		public void setPAY_COUNT(double pAY_COUNT) {
			PAY_COUNT = pAY_COUNT;
		}
		public void setPAY_MONEY(double pAY_MONEY) {
			PAY_MONEY = pAY_MONEY;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setGROUP_PAY_NAME(String gROUP_PAY_NAME) {
			GROUP_PAY_NAME = gROUP_PAY_NAME;
		}
		public void setGROUP_PAY_EATPHASE(String gROUP_PAY_EATPHASE) {
			GROUP_PAY_EATPHASE = gROUP_PAY_EATPHASE;
		}
		public void setGROUP_PAY_EATPHASE_CODE(String gROUP_PAY_EATPHASE_CODE) {
			GROUP_PAY_EATPHASE_CODE = gROUP_PAY_EATPHASE_CODE;
		}
		public void setPAY_EATPHASE(String pAY_EATPHASE) {
			PAY_EATPHASE = pAY_EATPHASE;
		}

	}

	/**
	 * 营业支付统计合计
	 */
	public class BusinessPaymentsTotal
	{
		/**
		 * These four fields repeat the first four row fields with the same names and types. A
		 * caller summing rows with PAY_MONEY 50.0 and 30.0 stores 80.0 here through setPAY_MONEY.
		 */
		public String PAY_NAME;
		public double PAY_COUNT;
		public double PAY_MONEY;
		public double FACT_MONEY;
		/**
		 * The total has a PAY_NAME string of its own. It holds whatever label the caller sets and
		 * stays null otherwise.
		 */
		public String getPAY_NAME() {
			return PAY_NAME;
		}
		public double getPAY_COUNT() {
			return PAY_COUNT;
		}
		public double getPAY_MONEY() {
			return PAY_MONEY;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public void setPAY_NAME(String pAY_NAME) {
			PAY_NAME = pAY_NAME;
		}
		public void setPAY_COUNT(double pAY_COUNT) {
			PAY_COUNT = pAY_COUNT;
		}
		public void setPAY_MONEY(double pAY_MONEY) {
			PAY_MONEY = pAY_MONEY;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
	}

	/**
	 * 营业分时营销统计
	 */
	public class BusinessPhaseSales
	{
		/**
		 * PHASE_CODE and PHASE_NAME are independent strings, and neither is checked against the
		 * other.
		 */
		public String PHASE_CODE;
		public String PHASE_NAME;
		/**
		 * The order count is a double here, as in the overview, so whole counts read back with a
		 * .0 fraction.
		 */
		public double ORDER_NUM;
		/**
		 * FACT_PRE is not computed from FACT_MONEY and MAN_NUM in this class. Its value is
		 * whatever the caller stores, and it is 0.0 if never set.
		 */
		public double FACT_PRE;
		public double FACT_MONEY;
		public double MAN_NUM;
		public String getPHASE_CODE() {
			return PHASE_CODE;
		}
		public String getPHASE_NAME() {
			return PHASE_NAME;
		}
		public double getORDER_NUM() {
			return ORDER_NUM;
		}
		public double getFACT_PRE() {
			return FACT_PRE;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getMAN_NUM() {
			return MAN_NUM;
		}
		public void setPHASE_CODE(String pHASE_CODE) {
			PHASE_CODE = pHASE_CODE;
		}
		public void setPHASE_NAME(String pHASE_NAME) {
			PHASE_NAME = pHASE_NAME;
		}
		public void setORDER_NUM(double oRDER_NUM) {
			ORDER_NUM = oRDER_NUM;
		}
		public void setFACT_PRE(double fACT_PRE) {
			FACT_PRE = fACT_PRE;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setMAN_NUM(double mAN_NUM) {
			MAN_NUM = mAN_NUM;
		}

	}

	/**
	 * 营业分时营销统计合计
	 */
	public class BusinessPhaseSalesTotal
	{
		/**
		 * The total omits PHASE_CODE. Its PHASE_NAME is a free string and is null unless set.
		 */
		public String PHASE_NAME;
		public double ORDER_NUM;
		public double FACT_PRE;
		public double FACT_MONEY;
		public double MAN_NUM;

		public String getPHASE_NAME() {
			return PHASE_NAME;
		}
		public double getORDER_NUM() {
			return ORDER_NUM;
		}
		public double getFACT_PRE() {
			return FACT_PRE;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getMAN_NUM() {
			return MAN_NUM;
		}
		public void setPHASE_NAME(String pHASE_NAME) {
			PHASE_NAME = pHASE_NAME;
		}
		public void setORDER_NUM(double oRDER_NUM) {
			ORDER_NUM = oRDER_NUM;
		}
		public void setFACT_PRE(double fACT_PRE) {
			FACT_PRE = fACT_PRE;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setMAN_NUM(double mAN_NUM) {
			MAN_NUM = mAN_NUM;
		}
	}

	/**
	 * 营业订单渠道统计
	 */
	public class BusinessOrderChannels
	{
		/**
		 * The row keeps CHANNEL_NAME and GROUP_CHANNEL_NAME as two separate strings, and neither
		 * is filled from the other.
		 */
		public String CHANNEL_NAME;
		public double ORDER_NUM;
		public double FACT_MONEY;
		public double FACT_PRE;
		/**
		 * GROUP_STKCHANNEL2 is kept under that name as it stands. Its accessors produce the
		 * JavaBeans property GROUP_STKCHANNEL2 unchanged, since the name starts with two capitals.
		 */
		public String GROUP_STKCHANNEL2;
		public String GROUP_CHANNEL_NAME;
		public String getCHANNEL_NAME() {
			return CHANNEL_NAME;
		}
		public double getORDER_NUM() {
			return ORDER_NUM;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getFACT_PRE() {
			return FACT_PRE;
		}
		public String getGROUP_STKCHANNEL2() {
			return GROUP_STKCHANNEL2;
		}
		public String getGROUP_CHANNEL_NAME() {
			return GROUP_CHANNEL_NAME;
		}
		public void setCHANNEL_NAME(String cHANNEL_NAME) {
			CHANNEL_NAME = cHANNEL_NAME;
		}
		public void setORDER_NUM(double oRDER_NUM) {
			ORDER_NUM = oRDER_NUM;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setFACT_PRE(double fACT_PRE) {
			FACT_PRE = fACT_PRE;
		}
		public void setGROUP_STKCHANNEL2(String gROUP_STKCHANNEL2) {
			GROUP_STKCHANNEL2 = gROUP_STKCHANNEL2;
		}
		public void setGROUP_CHANNEL_NAME(String gROUP_CHANNEL_NAME) {
			GROUP_CHANNEL_NAME = gROUP_CHANNEL_NAME;
		}

	}

	/**
	 * 营业订单渠道统计合计
	 */
	public class BusinessOrderChannelsTotal
	{
		/**
		 * Holds the same four fields as the first four channel row fields, so summed row values
		 * can be stored here directly.
		 */
		public String CHANNEL_NAME;
		public double ORDER_NUM;
		public double FACT_MONEY;
		public double FACT_PRE;
		public String getCHANNEL_NAME() {
			return CHANNEL_NAME;
		}
		public double getORDER_NUM() {
			return ORDER_NUM;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getFACT_PRE() {
			return FACT_PRE;
		}
		public void setCHANNEL_NAME(String cHANNEL_NAME) {
			CHANNEL_NAME = cHANNEL_NAME;
		}
		public void setORDER_NUM(double oRDER_NUM) {
			ORDER_NUM = oRDER_NUM;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setFACT_PRE(double fACT_PRE) {
			FACT_PRE = fACT_PRE;
		}

	}

	/**
	 * 营业卡消费统计
	 */
	public class BusinessZKConsumeBills
	{
		/**
		 * EAT_NUM is a double even though it counts items, so whole values read back as 1.0, 2.0
		 * and so on.
		 */
		public String EAT_ZKNAME;
		public double EAT_NUM;
		public double EAT_ZKMONEY;
		public String getEAT_ZKNAME() {
			return EAT_ZKNAME;
		}
		public double getEAT_NUM() {
			return EAT_NUM;
		}
		public double getEAT_ZKMONEY() {
			return EAT_ZKMONEY;
		}
		public void setEAT_ZKNAME(String eAT_ZKNAME) {
			EAT_ZKNAME = eAT_ZKNAME;
		}
		public void setEAT_NUM(double eAT_NUM) {
			EAT_NUM = eAT_NUM;
		}
		public void setEAT_ZKMONEY(double eAT_ZKMONEY) {
			EAT_ZKMONEY = eAT_ZKMONEY;
		}

	}

	/**
	 * 营业卡消费统计合计
	 */
	public class BusinessZKConsumeBillsTotal
	{
		/**
		 * The field set matches the row type exactly, so a copy loop can move every field without
		 * conversion.
		 */
		public String EAT_ZKNAME;
		public double EAT_NUM;
		public double EAT_ZKMONEY;
		public String getEAT_ZKNAME() {
			return EAT_ZKNAME;
		}
		public double getEAT_NUM() {
			return EAT_NUM;
		}
		public double getEAT_ZKMONEY() {
			return EAT_ZKMONEY;
		}
		public void setEAT_ZKNAME(String eAT_ZKNAME) {
			EAT_ZKNAME = eAT_ZKNAME;
		}
		public void setEAT_NUM(double eAT_NUM) {
			EAT_NUM = eAT_NUM;
		}
		public void setEAT_ZKMONEY(double eAT_ZKMONEY) {
			EAT_ZKMONEY = eAT_ZKMONEY;
		}

	}

	/**
	 * 营业套餐统计
	 */
	public class BusinessTCFoodBills
	{
		/**
		 * The ORDER_ fields are independent of SALE_MONEY, EAT_NUM and the name. Setting
		 * SALE_MONEY to 88.0 does not touch ORDER_SALEMONEY, which stays 0.0.
		 */
		public String EAT_XFNAME;
		public double EAT_NUM;
		public double EAT_MONEY;
		public double CHECK_MONEY;
		public double FACT_MONEY;
		public double SALE_MONEY;
		public double ORDER_SALEMONEY;
		public String ORDER_EATXFCODE;
		public double ORDER_EATNUM;
		/**
		 * The FILTER_ strings are only stored. Nothing in this class filters rows by them.
		 */
		public String FILTER_EATROOM;
		public String FILTER_EATPHASE;
		/**
		 * The GROUP_ strings are likewise only stored. Grouping rows by them is left to the code
		 * reading the list.
		 */
		public String GROUP_EATROOM;
		public String GROUP_EATPHASE;
		/**
		 * GROUP_EAT_XFNAME and EAT_XFNAME are separate fields. Filling one leaves the other null.
		 */
		public String GROUP_EAT_XFNAME;
		public String getEAT_XFNAME() {
			return EAT_XFNAME;
		}
		public double getEAT_NUM() {
			return EAT_NUM;
		}
		public double getEAT_MONEY() {
			return EAT_MONEY;
		}
		public double getCHECK_MONEY() {
			return CHECK_MONEY;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getSALE_MONEY() {
			return SALE_MONEY;
		}
		public double getORDER_SALEMONEY() {
			return ORDER_SALEMONEY;
		}
		public String getORDER_EATXFCODE() {
			return ORDER_EATXFCODE;
		}
		public double getORDER_EATNUM() {
			return ORDER_EATNUM;
		}
		public String getFILTER_EATROOM() {
			return FILTER_EATROOM;
		}
		public String getFILTER_EATPHASE() {
			return FILTER_EATPHASE;
		}
		public String getGROUP_EATROOM() {
			return GROUP_EATROOM;
		}
		public String getGROUP_EATPHASE() {
			return GROUP_EATPHASE;
		}
		public String getGROUP_EAT_XFNAME() {
			return GROUP_EAT_XFNAME;
		}
		public void setEAT_XFNAME(String eAT_XFNAME) {
			EAT_XFNAME = eAT_XFNAME;
		}
		public void setEAT_NUM(double eAT_NUM) {
			EAT_NUM = eAT_NUM;
		}
		public void setEAT_MONEY(double eAT_MONEY) {
			EAT_MONEY = eAT_MONEY;
		}
		public void setCHECK_MONEY(double cHECK_MONEY) {
			CHECK_MONEY = cHECK_MONEY;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setSALE_MONEY(double sALE_MONEY) {
			SALE_MONEY = sALE_MONEY;
		}
		public void setORDER_SALEMONEY(double oRDER_SALEMONEY) {
			ORDER_SALEMONEY = oRDER_SALEMONEY;
		}
		public void setORDER_EATXFCODE(String oRDER_EATXFCODE) {
			ORDER_EATXFCODE = oRDER_EATXFCODE;
		}
		public void setORDER_EATNUM(double oRDER_EATNUM) {
			ORDER_EATNUM = oRDER_EATNUM;
		}
		public void setFILTER_EATROOM(String fILTER_EATROOM) {
			FILTER_EATROOM = fILTER_EATROOM;
		}
		public void setFILTER_EATPHASE(String fILTER_EATPHASE) {
			FILTER_EATPHASE = fILTER_EATPHASE;
		}
		public void setGROUP_EATROOM(String gROUP_EATROOM) {
			GROUP_EATROOM = gROUP_EATROOM;
		}
		public void setGROUP_EATPHASE(String gROUP_EATPHASE) {
			GROUP_EATPHASE = gROUP_EATPHASE;
		}
		public void setGROUP_EAT_XFNAME(String gROUP_EAT_XFNAME) {
			GROUP_EAT_XFNAME = gROUP_EAT_XFNAME;
		}

	}

	/**
	 * 菜品做法统计
	 */
	public class BusinessXfMasBill
	{
		/**
		 * EAT_XFCODE and EAT_MASCODE sit beside their names as separate strings. The class never
		 * looks a name up from a code.
		 */
		public String EAT_XFCODE;
		public String EAT_XFNAME;
		public String EAT_MASCODE;
		public String EAT_MASNAME;
		/**
		 * The explicit 0 initializers give the same 0.0 a double field gets by default, so a fresh
		 * row reads zero either way.
		 */
		public double EAT_NUMBER = 0;
		public double EAT_PRICE = 0;
		/**
		 * EAT_AVGPRICE is not computed from EAT_PRICE and EAT_NUMBER here. A caller storing price
		 * 60.0 and number 3.0 must also set this to 20.0 for it to hold that value.
		 */
		public double EAT_AVGPRICE = 0;
		/**
		 * This type has two GROUP_ name/code pairs, and each of the four strings is set
		 * independently.
		 */
		public String GROUP_EAT_XFMAS_CODE;
		public String GROUP_EAT_XFMAS;
		public String GROUP_EAT_MASCODE;
		public String GROUP_EAT_MASCODE_CODE;
		/**
		 * This boolean defaults to false. Its accessor is isFILTER_EATCUSTOMMAS rather than a get
		 * form, which JavaBeans introspection treats as a boolean property named
		 * FILTER_EATCUSTOMMAS.
		 */
		public boolean FILTER_EATCUSTOMMAS;
		public String getEAT_XFCODE() {
			return EAT_XFCODE;
		}
		public String getEAT_XFNAME() {
			return EAT_XFNAME;
		}
		public String getEAT_MASCODE() {
			return EAT_MASCODE;
		}
		public String getEAT_MASNAME() {
			return EAT_MASNAME;
		}
		public double getEAT_NUMBER() {
			return EAT_NUMBER;
		}
		public double getEAT_PRICE() {
			return EAT_PRICE;
		}
		public double getEAT_AVGPRICE() {
			return EAT_AVGPRICE;
		}
		public String getGROUP_EAT_XFMAS_CODE() {
			return GROUP_EAT_XFMAS_CODE;
		}
		public String getGROUP_EAT_XFMAS() {
			return GROUP_EAT_XFMAS;
		}
		public String getGROUP_EAT_MASCODE() {
			return GROUP_EAT_MASCODE;
		}
		public String getGROUP_EAT_MASCODE_CODE() {
			return GROUP_EAT_MASCODE_CODE;
		}
		/**
		 * The is-prefix accessor is the only reader. No get-prefixed form exists for this field.
		 */
		public boolean isFILTER_EATCUSTOMMAS() {
			return FILTER_EATCUSTOMMAS;
		}
		public void setEAT_XFCODE(String eAT_XFCODE) {
			EAT_XFCODE = eAT_XFCODE;
		}
		public void setEAT_XFNAME(String eAT_XFNAME) {
			EAT_XFNAME = eAT_XFNAME;
		}
		public void setEAT_MASCODE(String eAT_MASCODE) {
			EAT_MASCODE = eAT_MASCODE;
		}
		public void setEAT_MASNAME(String eAT_MASNAME) {
			EAT_MASNAME = eAT_MASNAME;
		}
		public void setEAT_NUMBER(double eAT_NUMBER) {
			EAT_NUMBER = eAT_NUMBER;
		}
		public void setEAT_PRICE(double eAT_PRICE) {
			EAT_PRICE = eAT_PRICE;
		}
		public void setEAT_AVGPRICE(double eAT_AVGPRICE) {
			EAT_AVGPRICE = eAT_AVGPRICE;
		}
		public void setGROUP_EAT_XFMAS_CODE(String gROUP_EAT_XFMAS_CODE) {
			GROUP_EAT_XFMAS_CODE = gROUP_EAT_XFMAS_CODE;
		}
		public void setGROUP_EAT_XFMAS(String gROUP_EAT_XFMAS) {
			GROUP_EAT_XFMAS = gROUP_EAT_XFMAS;
		}
		public void setGROUP_EAT_MASCODE(String gROUP_EAT_MASCODE) {
			GROUP_EAT_MASCODE = gROUP_EAT_MASCODE;
		}
		public void setGROUP_EAT_MASCODE_CODE(String gROUP_EAT_MASCODE_CODE) {
			GROUP_EAT_MASCODE_CODE = gROUP_EAT_MASCODE_CODE;
		}
		public void setFILTER_EATCUSTOMMAS(boolean fILTER_EATCUSTOMMAS) {
			FILTER_EATCUSTOMMAS = fILTER_EATCUSTOMMAS;
		}

	}

	/**
	 * 营业包房预订统计
	 */
	public class BusinessRoomBills
	{
		/**
		 * ROOM_CODE and ROOM_NAMEDS are kept separately, and the class does not resolve one from
		 * the other.
		 */
		public String ROOM_CODE;
		public String ROOM_NAMEDS;
		/**
		 * Unlike most counts in this bean, this one is int. Summing into an int wraps to a
		 * negative number once it passes 2147483647, whereas a double would not wrap.
		 */
		public int ROOM_ORDERNUM;
		public double ROOM_PREORDER;
		/**
		 * ROOMFACT_PREORDER and ROOM_PREORDER are separate values. Neither is derived from the
		 * other or from the money fields.
		 */
		public double ROOMFACT_PREORDER;
		public double ROOM_CHECKMONEY;
		public double ROOM_FACTMONEY;
		public String GROUP_ROOM_NAMEDS;
		public String GROUP_EATPHASE;
		public String getROOM_CODE() {
			return ROOM_CODE;
		}
		public String getROOM_NAMEDS() {
			return ROOM_NAMEDS;
		}
		public int getROOM_ORDERNUM() {
			return ROOM_ORDERNUM;
		}
		public double getROOM_PREORDER() {
			return ROOM_PREORDER;
		}
		public double getROOMFACT_PREORDER() {
			return ROOMFACT_PREORDER;
		}
		public double getROOM_CHECKMONEY() {
			return ROOM_CHECKMONEY;
		}
		public double getROOM_FACTMONEY() {
			return ROOM_FACTMONEY;
		}
		public String getGROUP_ROOM_NAMEDS() {
			return GROUP_ROOM_NAMEDS;
		}
		public String getGROUP_EATPHASE() {
			return GROUP_EATPHASE;
		}
		public void setROOM_CODE(String rOOM_CODE) {
			ROOM_CODE = rOOM_CODE;
		}
		public void setROOM_NAMEDS(String rOOM_NAMEDS) {
			ROOM_NAMEDS = rOOM_NAMEDS;
		}
		public void setROOM_ORDERNUM(int rOOM_ORDERNUM) {
			ROOM_ORDERNUM = rOOM_ORDERNUM;
		}
		public void setROOM_PREORDER(double rOOM_PREORDER) {
			ROOM_PREORDER = rOOM_PREORDER;
		}
		public void setROOMFACT_PREORDER(double rOOMFACT_PREORDER) {
			ROOMFACT_PREORDER = rOOMFACT_PREORDER;
		}
		public void setROOM_CHECKMONEY(double rOOM_CHECKMONEY) {
			ROOM_CHECKMONEY = rOOM_CHECKMONEY;
		}
		public void setROOM_FACTMONEY(double rOOM_FACTMONEY) {
			ROOM_FACTMONEY = rOOM_FACTMONEY;
		}
		public void setGROUP_ROOM_NAMEDS(String gROUP_ROOM_NAMEDS) {
			GROUP_ROOM_NAMEDS = gROUP_ROOM_NAMEDS;
		}
		public void setGROUP_EATPHASE(String gROUP_EATPHASE) {
			GROUP_EATPHASE = gROUP_EATPHASE;
		}

	}

	/**
	 * 营业包房预订统计合计
	 */
	public class BusinessRoomBillsTotal
	{
		/**
		 * The total keeps the int count and the two per-order figures, but has no money fields
		 * even though the rows do.
		 */
		public String ROOM_NAMEDS;
		public int ROOM_ORDERNUM;
		public double ROOM_PREORDER;
		public double ROOMFACT_PREORDER;
		public String getROOM_NAMEDS() {
			return ROOM_NAMEDS;
		}
		public int getROOM_ORDERNUM() {
			return ROOM_ORDERNUM;
		}
		public double getROOM_PREORDER() {
			return ROOM_PREORDER;
		}
		public double getROOMFACT_PREORDER() {
			return ROOMFACT_PREORDER;
		}
		public void setROOM_NAMEDS(String rOOM_NAMEDS) {
			ROOM_NAMEDS = rOOM_NAMEDS;
		}
		public void setROOM_ORDERNUM(int rOOM_ORDERNUM) {
			ROOM_ORDERNUM = rOOM_ORDERNUM;
		}
		public void setROOM_PREORDER(double rOOM_PREORDER) {
			ROOM_PREORDER = rOOM_PREORDER;
		}
		public void setROOMFACT_PREORDER(double rOOMFACT_PREORDER) {
			ROOMFACT_PREORDER = rOOMFACT_PREORDER;
		}

	}

	/**
	 * 营业包房订桌统计
	 */
	public class BusinessRoomDeskNumBills
	{
		/**
		 * Rows store the desk count as double, while the total type below stores it as int.
		 */
		public String ROOM_CODE;
		public String ROOM_NAMEDS;
		public double ROOM_ORDERDESKNUM;
		public double ROOM_PREDESKORDER;
		/**
		 * Like the other ratio-like fields in this bean, this is stored rather than computed, so
		 * it reads 0.0 until set.
		 */
		public double ROOMFACT_PREDESKORDER;
		public double ROOM_CHECKMONEY;
		public double ROOM_FACTMONEY;
		public String GROUP_ROOM_NAMEDS;
		public String GROUP_EATPHASE;
		/**
		 * This type has two GROUP_ name/code pairs, one for phase and one for room, and each
		 * string is set independently.
		 */
		public String GROUP_EATPHASE_CODE;
		public String GROUP_EATROOM_CODE;
		public String getROOM_CODE() {
			return ROOM_CODE;
		}
		public String getROOM_NAMEDS() {
			return ROOM_NAMEDS;
		}
		public double getROOM_ORDERDESKNUM() {
			return ROOM_ORDERDESKNUM;
		}
		public double getROOM_PREDESKORDER() {
			return ROOM_PREDESKORDER;
		}
		public double getROOMFACT_PREDESKORDER() {
			return ROOMFACT_PREDESKORDER;
		}
		public double getROOM_CHECKMONEY() {
			return ROOM_CHECKMONEY;
		}
		public double getROOM_FACTMONEY() {
			return ROOM_FACTMONEY;
		}
		public String getGROUP_ROOM_NAMEDS() {
			return GROUP_ROOM_NAMEDS;
		}
		public String getGROUP_EATPHASE() {
			return GROUP_EATPHASE;
		}
		public String getGROUP_EATPHASE_CODE() {
			return GROUP_EATPHASE_CODE;
		}
		public String getGROUP_EATROOM_CODE() {
			return GROUP_EATROOM_CODE;
		}
		public void setROOM_CODE(String rOOM_CODE) {
			ROOM_CODE = rOOM_CODE;
		}
		public void setROOM_NAMEDS(String rOOM_NAMEDS) {
			ROOM_NAMEDS = rOOM_NAMEDS;
		}
		public void setROOM_ORDERDESKNUM(double rOOM_ORDERDESKNUM) {
			ROOM_ORDERDESKNUM = rOOM_ORDERDESKNUM;
		}
		public void setROOM_PREDESKORDER(double rOOM_PREDESKORDER) {
			ROOM_PREDESKORDER = rOOM_PREDESKORDER;
		}
		public void setROOMFACT_PREDESKORDER(double rOOMFACT_PREDESKORDER) {
			ROOMFACT_PREDESKORDER = rOOMFACT_PREDESKORDER;
		}
		public void setROOM_CHECKMONEY(double rOOM_CHECKMONEY) {
			ROOM_CHECKMONEY = rOOM_CHECKMONEY;
		}
		public void setROOM_FACTMONEY(double rOOM_FACTMONEY) {
			ROOM_FACTMONEY = rOOM_FACTMONEY;
		}
		public void setGROUP_ROOM_NAMEDS(String gROUP_ROOM_NAMEDS) {
			GROUP_ROOM_NAMEDS = gROUP_ROOM_NAMEDS;
		}
		public void setGROUP_EATPHASE(String gROUP_EATPHASE) {
			GROUP_EATPHASE = gROUP_EATPHASE;
		}
		public void setGROUP_EATPHASE_CODE(String gROUP_EATPHASE_CODE) {
			GROUP_EATPHASE_CODE = gROUP_EATPHASE_CODE;
		}
		public void setGROUP_EATROOM_CODE(String gROUP_EATROOM_CODE) {
			GROUP_EATROOM_CODE = gROUP_EATROOM_CODE;
		}

	}

	/**
	 * 营业包房订桌统计合计
	 */
	public class BusinessRoomDeskNumBillsTotal
	{
		public String ROOM_NAMEDS;
		/**
		 * The count is an int here, so a double row sum must be cast to store it. A sum of 2.9
		 * becomes 2.
		 */
		public int ROOM_ORDERDESKNUM;
		public double ROOM_PREDESKORDER;
		public double ROOMFACT_PREDESKORDER;
		public double ROOM_CHECKMONEY;
		public double ROOM_FACTMONEY;
		public String getROOM_NAMEDS() {
			return ROOM_NAMEDS;
		}
		public int getROOM_ORDERDESKNUM() {
			return ROOM_ORDERDESKNUM;
		}
		public double getROOM_PREDESKORDER() {
			return ROOM_PREDESKORDER;
		}
		public double getROOMFACT_PREDESKORDER() {
			return ROOMFACT_PREDESKORDER;
		}
		public double getROOM_CHECKMONEY() {
			return ROOM_CHECKMONEY;
		}
		public double getROOM_FACTMONEY() {
			return ROOM_FACTMONEY;
		}
		public void setROOM_NAMEDS(String rOOM_NAMEDS) {
			ROOM_NAMEDS = rOOM_NAMEDS;
		}
		/**
		 * Takes an int, so passing a double row value needs an explicit cast, and the cast
		 * discards any fraction.
		 */
		public void setROOM_ORDERDESKNUM(int rOOM_ORDERDESKNUM) {
			ROOM_ORDERDESKNUM = rOOM_ORDERDESKNUM;
		}
		public void setROOM_PREDESKORDER(double rOOM_PREDESKORDER) {
			ROOM_PREDESKORDER = rOOM_PREDESKORDER;
		}
		public void setROOMFACT_PREDESKORDER(double rOOMFACT_PREDESKORDER) {
			ROOMFACT_PREDESKORDER = rOOMFACT_PREDESKORDER;
		}
		public void setROOM_CHECKMONEY(double rOOM_CHECKMONEY) {
			ROOM_CHECKMONEY = rOOM_CHECKMONEY;
		}
		public void setROOM_FACTMONEY(double rOOM_FACTMONEY) {
			ROOM_FACTMONEY = rOOM_FACTMONEY;
		}

	}

	/**
	 * 营业包房客流统计
	 */
	public class BusinessRoomHumanFlows
	{
		/**
		 * ROOM_NAMEKL is the name field of this type and is kept under that spelling. The other
		 * room types use ROOM_NAMEDS and ROOM_NAMESY for their names.
		 */
		public String ROOM_CODE;
		public String ROOM_NAMEKL;
		/**
		 * The head count is int here, while MAN_NUM in the overview and phase rows is double.
		 */
		public int ROOM_MANNUM;
		/**
		 * ROOM_PREMAN and ROOMFACT_PREMAN are stored values. Nothing divides money by ROOM_MANNUM
		 * to produce them.
		 */
		public double ROOM_PREMAN;
		public double ROOMFACT_PREMAN;
		public double ROOM_CHECKMONEY;
		public double ROOM_FACTMONEY;
		public String GROUP_ROOM_NAMEKL;
		public String GROUP_EATPHASE;
		public String GROUP_EATROOM_CODE;
		public String getROOM_CODE() {
			return ROOM_CODE;
		}
		public String getROOM_NAMEKL() {
			return ROOM_NAMEKL;
		}
		public int getROOM_MANNUM() {
			return ROOM_MANNUM;
		}
		public double getROOM_PREMAN() {
			return ROOM_PREMAN;
		}
		public double getROOMFACT_PREMAN() {
			return ROOMFACT_PREMAN;
		}
		public double getROOM_CHECKMONEY() {
			return ROOM_CHECKMONEY;
		}
		public double getROOM_FACTMONEY() {
			return ROOM_FACTMONEY;
		}
		public String getGROUP_ROOM_NAMEKL() {
			return GROUP_ROOM_NAMEKL;
		}
		public String getGROUP_EATPHASE() {
			return GROUP_EATPHASE;
		}
		public String getGROUP_EATROOM_CODE() {
			return GROUP_EATROOM_CODE;
		}
		public void setROOM_CODE(String rOOM_CODE) {
			ROOM_CODE = rOOM_CODE;
		}
		public void setROOM_NAMEKL(String rOOM_NAMEKL) {
			ROOM_NAMEKL = rOOM_NAMEKL;
		}
		public void setROOM_MANNUM(int rOOM_MANNUM) {
			ROOM_MANNUM = rOOM_MANNUM;
		}
		public void setROOM_PREMAN(double rOOM_PREMAN) {
			ROOM_PREMAN = rOOM_PREMAN;
		}
		public void setROOMFACT_PREMAN(double rOOMFACT_PREMAN) {
			ROOMFACT_PREMAN = rOOMFACT_PREMAN;
		}
		public void setROOM_CHECKMONEY(double rOOM_CHECKMONEY) {
			ROOM_CHECKMONEY = rOOM_CHECKMONEY;
		}
		public void setROOM_FACTMONEY(double rOOM_FACTMONEY) {
			ROOM_FACTMONEY = rOOM_FACTMONEY;
		}
		public void setGROUP_ROOM_NAMEKL(String gROUP_ROOM_NAMEKL) {
			GROUP_ROOM_NAMEKL = gROUP_ROOM_NAMEKL;
		}
		public void setGROUP_EATPHASE(String gROUP_EATPHASE) {
			GROUP_EATPHASE = gROUP_EATPHASE;
		}
		public void setGROUP_EATROOM_CODE(String gROUP_EATROOM_CODE) {
			GROUP_EATROOM_CODE = gROUP_EATROOM_CODE;
		}

	}

	/**
	 * 营业包房客流统计合计
	 */
	public class BusinessRoomHumanFlowsTotal
	{
		/**
		 * Only the name, int count and the two per-person figures are kept, so the money fields of
		 * the rows have no place in this total.
		 */
		public String ROOM_NAMEKL;
		public int ROOM_MANNUM;
		public double ROOM_PREMAN;
		public double ROOMFACT_PREMAN;
		public String getROOM_NAMEKL() {
			return ROOM_NAMEKL;
		}
		public int getROOM_MANNUM() {
			return ROOM_MANNUM;
		}
		public double getROOM_PREMAN() {
			return ROOM_PREMAN;
		}
		public double getROOMFACT_PREMAN() {
			return ROOMFACT_PREMAN;
		}
		public void setROOM_NAMEKL(String rOOM_NAMEKL) {
			ROOM_NAMEKL = rOOM_NAMEKL;
		}
		public void setROOM_MANNUM(int rOOM_MANNUM) {
			ROOM_MANNUM = rOOM_MANNUM;
		}
		public void setROOM_PREMAN(double rOOM_PREMAN) {
			ROOM_PREMAN = rOOM_PREMAN;
		}
		public void setROOMFACT_PREMAN(double rOOMFACT_PREMAN) {
			ROOMFACT_PREMAN = rOOMFACT_PREMAN;
		}

	}

	/**
	 * 营业包房营销统计
	 */
	public class BusinessRoomSales
	{
		/**
		 * This type has no count field. It only carries names, codes, GROUP_ strings and three
		 * money figures.
		 */
		public String ROOM_CODE;
		public String ROOM_NAMESY;
		public double ROOM_SALEMONEY;
		public double ROOM_CHECKMONEY;
		public double ROOM_FACTMONEY;
		public String GROUP_ROOM_NAMESY;
		public String GROUP_EATPHASE;
		public String GROUP_EATPHASE_CODE;
		public String GROUP_EATROOM_CODE;
		public String getROOM_CODE() {
			return ROOM_CODE;
		}
		public String getROOM_NAMESY() {
			return ROOM_NAMESY;
		}
		public double getROOM_SALEMONEY() {
			return ROOM_SALEMONEY;
		}
		public double getROOM_CHECKMONEY() {
			return ROOM_CHECKMONEY;
		}
		public double getROOM_FACTMONEY() {
			return ROOM_FACTMONEY;
		}
		public String getGROUP_ROOM_NAMESY() {
			return GROUP_ROOM_NAMESY;
		}
		public String getGROUP_EATPHASE() {
			return GROUP_EATPHASE;
		}
		public String getGROUP_EATPHASE_CODE() {
			return GROUP_EATPHASE_CODE;
		}
		public String getGROUP_EATROOM_CODE() {
			return GROUP_EATROOM_CODE;
		}
		public void setROOM_CODE(String rOOM_CODE) {
			ROOM_CODE = rOOM_CODE;
		}
		public void setROOM_NAMESY(String rOOM_NAMESY) {
			ROOM_NAMESY = rOOM_NAMESY;
		}
		public void setROOM_SALEMONEY(double rOOM_SALEMONEY) {
			ROOM_SALEMONEY = rOOM_SALEMONEY;
		}
		public void setROOM_CHECKMONEY(double rOOM_CHECKMONEY) {
			ROOM_CHECKMONEY = rOOM_CHECKMONEY;
		}
		public void setROOM_FACTMONEY(double rOOM_FACTMONEY) {
			ROOM_FACTMONEY = rOOM_FACTMONEY;
		}
		public void setGROUP_ROOM_NAMESY(String gROUP_ROOM_NAMESY) {
			GROUP_ROOM_NAMESY = gROUP_ROOM_NAMESY;
		}
		public void setGROUP_EATPHASE(String gROUP_EATPHASE) {
			GROUP_EATPHASE = gROUP_EATPHASE;
		}
		public void setGROUP_EATPHASE_CODE(String gROUP_EATPHASE_CODE) {
			GROUP_EATPHASE_CODE = gROUP_EATPHASE_CODE;
		}
		public void setGROUP_EATROOM_CODE(String gROUP_EATROOM_CODE) {
			GROUP_EATROOM_CODE = gROUP_EATROOM_CODE;
		}
		
		
	}

	/**
	 * 营业包房营销统计合计
	 */
	public class BusinessRoomSalesTotal
	{
		/**
		 * The total keeps the three money fields under the same names as the rows, so summed row
		 * values can be stored directly.
		 */
		public String ROOM_NAMESY;
		public double ROOM_SALEMONEY;
		public double ROOM_CHECKMONEY;
		public double ROOM_FACTMONEY;
		public String getROOM_NAMESY() {
			return ROOM_NAMESY;
		}
		public double getROOM_SALEMONEY() {
			return ROOM_SALEMONEY;
		}
		public double getROOM_CHECKMONEY() {
			return ROOM_CHECKMONEY;
		}
		public double getROOM_FACTMONEY() {
			return ROOM_FACTMONEY;
		}
		public void setROOM_NAMESY(String rOOM_NAMESY) {
			ROOM_NAMESY = rOOM_NAMESY;
		}
		public void setROOM_SALEMONEY(double rOOM_SALEMONEY) {
			ROOM_SALEMONEY = rOOM_SALEMONEY;
		}
		public void setROOM_CHECKMONEY(double rOOM_CHECKMONEY) {
			ROOM_CHECKMONEY = rOOM_CHECKMONEY;
		}
		public void setROOM_FACTMONEY(double rOOM_FACTMONEY) {
			ROOM_FACTMONEY = rOOM_FACTMONEY;
		}

	}

	/**
	 * 营业菜品统计
	 */
	public class BusinessFoodBills
	{
		/**
		 * This is the widest row type. Its fields fall into values, ORDER_ copies, FILTER_ strings
		 * and GROUP_ name/code pairs, and all of them are set independently.
		 */
		public String EAT_XFNAME;
		public double EAT_NUM;
		public double EAT_SETPRICE;
		/**
		 * CHECK_MONEY, SALE_MONEY and FACT_MONEY are separate doubles. Nothing here enforces any
		 * relation between them.
		 */
		public double CHECK_MONEY;
		public double SALE_MONEY;
		public double FACT_MONEY;
		public double ORDER_SALEMONEY;
		public String ORDER_EATXFCODE;
		public double ORDER_EATNUM;
		public String FILTER_EATROOM;
		public String FILTER_EATPHASE;
		public String FILTER_EATXFFINKIND;
		public String FILTER_EATXFKIND;
		public String GROUP_EATROOM;
		public String GROUP_EATPHASE;
		/**
		 * The 1 and 2 levels each have KIND and FINKIND names, and each name has a _CODE partner
		 * further down. All eight strings must be filled by the caller.
		 */
		public String GROUP_1EATXFKIND;
		public String GROUP_1EATXFFINKIND;
		public String GROUP_2EATXFKIND;
		public String GROUP_2EATXFFINKIND;
		/**
		 * GROUP_EATXFNAME and GROUP_EAT_XFNAME, declared further down, differ only by one
		 * underscore and are two distinct fields. Setting one leaves the other null.
		 */
		public String GROUP_EATXFNAME;
		public String GROUP_EATPHASE_CODE;
		public String GROUP_EATXFNAME_CODE;
		public String GROUP_1EATXFKIND_CODE;
		public String GROUP_1EATXFFINKIND_CODE;
		public String GROUP_2EATXFKIND_CODE;
		public String GROUP_2EATXFFINKIND_CODE;
		/**
		 * EATASS_NUM is kept apart from EAT_NUM, and no accessor combines the two.
		 */
		public double EATASS_NUM;
		public String GROUP_EAT_XFNAME;
		public String getEAT_XFNAME() {
			return EAT_XFNAME;
		}
		public double getEAT_NUM() {
			return EAT_NUM;
		}
		public double getEAT_SETPRICE() {
			return EAT_SETPRICE;
		}
		public double getCHECK_MONEY() {
			return CHECK_MONEY;
		}
		public double getSALE_MONEY() {
			return SALE_MONEY;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getORDER_SALEMONEY() {
			return ORDER_SALEMONEY;
		}
		public String getORDER_EATXFCODE() {
			return ORDER_EATXFCODE;
		}
		public double getORDER_EATNUM() {
			return ORDER_EATNUM;
		}
		public String getFILTER_EATROOM() {
			return FILTER_EATROOM;
		}
		public String getFILTER_EATPHASE() {
			return FILTER_EATPHASE;
		}
		public String getFILTER_EATXFFINKIND() {
			return FILTER_EATXFFINKIND;
		}
		public String getFILTER_EATXFKIND() {
			return FILTER_EATXFKIND;
		}
		public String getGROUP_EATROOM() {
			return GROUP_EATROOM;
		}
		public String getGROUP_EATPHASE() {
			return GROUP_EATPHASE;
		}
		public String getGROUP_1EATXFKIND() {
			return GROUP_1EATXFKIND;
		}
		public String getGROUP_1EATXFFINKIND() {
			return GROUP_1EATXFFINKIND;
		}
		public String getGROUP_2EATXFKIND() {
			return GROUP_2EATXFKIND;
		}
		public String getGROUP_2EATXFFINKIND() {
			return GROUP_2EATXFFINKIND;
		}
		/**
		 * Reads GROUP_EATXFNAME, not GROUP_EAT_XFNAME. The two getters differ only by that
		 * underscore.
		 */
		public String getGROUP_EATXFNAME() {
			return GROUP_EATXFNAME;
		}
		public String getGROUP_EATPHASE_CODE() {
			return GROUP_EATPHASE_CODE;
		}
		public String getGROUP_EATXFNAME_CODE() {
			return GROUP_EATXFNAME_CODE;
		}
		public String getGROUP_1EATXFKIND_CODE() {
			return GROUP_1EATXFKIND_CODE;
		}
		public String getGROUP_1EATXFFINKIND_CODE() {
			return GROUP_1EATXFFINKIND_CODE;
		}
		public String getGROUP_2EATXFKIND_CODE() {
			return GROUP_2EATXFKIND_CODE;
		}
		public String getGROUP_2EATXFFINKIND_CODE() {
			return GROUP_2EATXFFINKIND_CODE;
		}
		public double getEATASS_NUM() {
			return EATASS_NUM;
		}
		/**
		 * Reads the underscore variant GROUP_EAT_XFNAME, not the field returned by
		 * getGROUP_EATXFNAME.
		 */
		public String getGROUP_EAT_XFNAME() {
			return GROUP_EAT_XFNAME;
		}
		public void setEAT_XFNAME(String eAT_XFNAME) {
			EAT_XFNAME = eAT_XFNAME;
		}
		public void setEAT_NUM(double eAT_NUM) {
			EAT_NUM = eAT_NUM;
		}
		public void setEAT_SETPRICE(double eAT_SETPRICE) {
			EAT_SETPRICE = eAT_SETPRICE;
		}
		public void setCHECK_MONEY(double cHECK_MONEY) {
			CHECK_MONEY = cHECK_MONEY;
		}
		public void setSALE_MONEY(double sALE_MONEY) {
			SALE_MONEY = sALE_MONEY;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setORDER_SALEMONEY(double oRDER_SALEMONEY) {
			ORDER_SALEMONEY = oRDER_SALEMONEY;
		}
		public void setORDER_EATXFCODE(String oRDER_EATXFCODE) {
			ORDER_EATXFCODE = oRDER_EATXFCODE;
		}
		public void setORDER_EATNUM(double oRDER_EATNUM) {
			ORDER_EATNUM = oRDER_EATNUM;
		}
		public void setFILTER_EATROOM(String fILTER_EATROOM) {
			FILTER_EATROOM = fILTER_EATROOM;
		}
		public void setFILTER_EATPHASE(String fILTER_EATPHASE) {
			FILTER_EATPHASE = fILTER_EATPHASE;
		}
		public void setFILTER_EATXFFINKIND(String fILTER_EATXFFINKIND) {
			FILTER_EATXFFINKIND = fILTER_EATXFFINKIND;
		}
		public void setFILTER_EATXFKIND(String fILTER_EATXFKIND) {
			FILTER_EATXFKIND = fILTER_EATXFKIND;
		}
		public void setGROUP_EATROOM(String gROUP_EATROOM) {
			GROUP_EATROOM = gROUP_EATROOM;
		}
		public void setGROUP_EATPHASE(String gROUP_EATPHASE) {
			GROUP_EATPHASE = gROUP_EATPHASE;
		}
		public void setGROUP_1EATXFKIND(String gROUP_1EATXFKIND) {
			GROUP_1EATXFKIND = gROUP_1EATXFKIND;
		}
		public void setGROUP_1EATXFFINKIND(String gROUP_1EATXFFINKIND) {
			GROUP_1EATXFFINKIND = gROUP_1EATXFFINKIND;
		}
		public void setGROUP_2EATXFKIND(String gROUP_2EATXFKIND) {
			GROUP_2EATXFKIND = gROUP_2EATXFKIND;
		}
		public void setGROUP_2EATXFFINKIND(String gROUP_2EATXFFINKIND) {
			GROUP_2EATXFFINKIND = gROUP_2EATXFFINKIND;
		}
		public void setGROUP_EATXFNAME(String gROUP_EATXFNAME) {
			GROUP_EATXFNAME = gROUP_EATXFNAME;
		}
		public void setGROUP_EATPHASE_CODE(String gROUP_EATPHASE_CODE) {
			GROUP_EATPHASE_CODE = gROUP_EATPHASE_CODE;
		}
		public void setGROUP_EATXFNAME_CODE(String gROUP_EATXFNAME_CODE) {
			GROUP_EATXFNAME_CODE = gROUP_EATXFNAME_CODE;
		}
		public void setGROUP_1EATXFKIND_CODE(String gROUP_1EATXFKIND_CODE) {
			GROUP_1EATXFKIND_CODE = gROUP_1EATXFKIND_CODE;
		}
		public void setGROUP_1EATXFFINKIND_CODE(String gROUP_1EATXFFINKIND_CODE) {
			GROUP_1EATXFFINKIND_CODE = gROUP_1EATXFFINKIND_CODE;
		}
		public void setGROUP_2EATXFKIND_CODE(String gROUP_2EATXFKIND_CODE) {
			GROUP_2EATXFKIND_CODE = gROUP_2EATXFKIND_CODE;
		}
		public void setGROUP_2EATXFFINKIND_CODE(String gROUP_2EATXFFINKIND_CODE) {
			GROUP_2EATXFFINKIND_CODE = gROUP_2EATXFFINKIND_CODE;
		}
		public void setEATASS_NUM(double eATASS_NUM) {
			EATASS_NUM = eATASS_NUM;
		}
		public void setGROUP_EAT_XFNAME(String gROUP_EAT_XFNAME) {
			GROUP_EAT_XFNAME = gROUP_EAT_XFNAME;
		}

	}

	/**
	 * 营业主要餐段大类营销统计
	 */
	public class BusinessFoodMainDeparts
	{
		/**
		 * DEPART and GROUP_DEPART are independent strings, as are the phase and type GROUP_ pairs
		 * that follow.
		 */
		public String DEPART;
		public String PHASE_NAME;
		public double SALE_MONEY;
		public double CHECK_MONEY;
		public double FACT_MONEY;
		public double FACT_PRE;
		public String GROUP_DEPART;
		public String GROUP_DEPART_EATPHASE;
		public String GROUP_DEPART_EATPHASE_CODE;
		public String GROUP_DEPART_CONSUMETYPEID;
		public String GROUP_DEPART_CONSUMETYPEID_CODE;
		/**
		 * Index_Code mixes cases, so JavaBeans introspection names its property index_Code with a
		 * lower-case first letter, which differs from the field name.
		 */
		public String Index_Code;
		public String getDEPART() {
			return DEPART;
		}
		public String getPHASE_NAME() {
			return PHASE_NAME;
		}
		public double getSALE_MONEY() {
			return SALE_MONEY;
		}
		public double getCHECK_MONEY() {
			return CHECK_MONEY;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getFACT_PRE() {
			return FACT_PRE;
		}
		public String getGROUP_DEPART() {
			return GROUP_DEPART;
		}
		public String getGROUP_DEPART_EATPHASE() {
			return GROUP_DEPART_EATPHASE;
		}
		public String getGROUP_DEPART_EATPHASE_CODE() {
			return GROUP_DEPART_EATPHASE_CODE;
		}
		public String getGROUP_DEPART_CONSUMETYPEID() {
			return GROUP_DEPART_CONSUMETYPEID;
		}
		public String getGROUP_DEPART_CONSUMETYPEID_CODE() {
			return GROUP_DEPART_CONSUMETYPEID_CODE;
		}
		/**
		 * This accessor pair is why bean-based tools see index_Code while direct field access uses
		 * Index_Code.
		 */
		public String getIndex_Code() {
			return Index_Code;
		}
		public void setDEPART(String dEPART) {
			DEPART = dEPART;
		}
		public void setPHASE_NAME(String pHASE_NAME) {
			PHASE_NAME = pHASE_NAME;
		}
		public void setSALE_MONEY(double sALE_MONEY) {
			SALE_MONEY = sALE_MONEY;
		}
		public void setCHECK_MONEY(double cHECK_MONEY) {
			CHECK_MONEY = cHECK_MONEY;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setFACT_PRE(double fACT_PRE) {
			FACT_PRE = fACT_PRE;
		}
		public void setGROUP_DEPART(String gROUP_DEPART) {
			GROUP_DEPART = gROUP_DEPART;
		}
		public void setGROUP_DEPART_EATPHASE(String gROUP_DEPART_EATPHASE) {
			GROUP_DEPART_EATPHASE = gROUP_DEPART_EATPHASE;
		}
		public void setGROUP_DEPART_EATPHASE_CODE(String gROUP_DEPART_EATPHASE_CODE) {
			GROUP_DEPART_EATPHASE_CODE = gROUP_DEPART_EATPHASE_CODE;
		}
		public void setGROUP_DEPART_CONSUMETYPEID(String gROUP_DEPART_CONSUMETYPEID) {
			GROUP_DEPART_CONSUMETYPEID = gROUP_DEPART_CONSUMETYPEID;
		}
		public void setGROUP_DEPART_CONSUMETYPEID_CODE(
				String gROUP_DEPART_CONSUMETYPEID_CODE) {
			GROUP_DEPART_CONSUMETYPEID_CODE = gROUP_DEPART_CONSUMETYPEID_CODE;
		}
		public void setIndex_Code(String index_Code) {
			Index_Code = index_Code;
		}

	}

	/**
	 * 营业主要餐段大类营销统计合计
	 */
	public class BusinessFoodMainDepartsTotal
	{
		/**
		 * Unlike the main departs row type, this total has no PHASE_NAME, only DEPART and four
		 * numbers.
		 */
		public String DEPART;
		public double SALE_MONEY;
		public double CHECK_MONEY;
		public double FACT_MONEY;
		public double FACT_PRE;
		public String getDEPART() {
			return DEPART;
		}
		public double getSALE_MONEY() {
			return SALE_MONEY;
		}
		public double getCHECK_MONEY() {
			return CHECK_MONEY;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getFACT_PRE() {
			return FACT_PRE;
		}
		public void setDEPART(String dEPART) {
			DEPART = dEPART;
		}
		public void setSALE_MONEY(double sALE_MONEY) {
			SALE_MONEY = sALE_MONEY;
		}
		public void setCHECK_MONEY(double cHECK_MONEY) {
			CHECK_MONEY = cHECK_MONEY;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setFACT_PRE(double fACT_PRE) {
			FACT_PRE = fACT_PRE;
		}

	}

	/**
	 * 营业主要餐段小类营销统计
	 */
	public class BusinessFoodMainCategorys
	{
		/**
		 * No department or category name field exists in this type. PHASE_NAME is its only string.
		 */
		public String PHASE_NAME;
		public double SALE_MONEY;
		/**
		 * SALE_NUM is a double, so whole item counts read back with a .0 fraction.
		 */
		public double SALE_NUM;
		public double CHECK_MONEY;
		public double FACT_MONEY;
		public double FACT_PRE;
		public String getPHASE_NAME() {
			return PHASE_NAME;
		}
		public double getSALE_MONEY() {
			return SALE_MONEY;
		}
		public double getSALE_NUM() {
			return SALE_NUM;
		}
		public double getCHECK_MONEY() {
			return CHECK_MONEY;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getFACT_PRE() {
			return FACT_PRE;
		}
		public void setPHASE_NAME(String pHASE_NAME) {
			PHASE_NAME = pHASE_NAME;
		}
		public void setSALE_MONEY(double sALE_MONEY) {
			SALE_MONEY = sALE_MONEY;
		}
		public void setSALE_NUM(double sALE_NUM) {
			SALE_NUM = sALE_NUM;
		}
		public void setCHECK_MONEY(double cHECK_MONEY) {
			CHECK_MONEY = cHECK_MONEY;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setFACT_PRE(double fACT_PRE) {
			FACT_PRE = fACT_PRE;
		}

	}

	/**
	 * 营业主要餐段小类营销统计合计
	 */
	public class BusinessFoodMainCategorysTotal
	{
		/**
		 * This total uses the same six field names and types as its rows, so each summed value
		 * maps across one to one.
		 */
		public String PHASE_NAME;
		public double SALE_MONEY;
		public double SALE_NUM;
		public double CHECK_MONEY;
		public double FACT_MONEY;
		public double FACT_PRE;
		public String getPHASE_NAME() {
			return PHASE_NAME;
		}
		public double getSALE_MONEY() {
			return SALE_MONEY;
		}
		public double getSALE_NUM() {
			return SALE_NUM;
		}
		public double getCHECK_MONEY() {
			return CHECK_MONEY;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getFACT_PRE() {
			return FACT_PRE;
		}
		public void setPHASE_NAME(String pHASE_NAME) {
			PHASE_NAME = pHASE_NAME;
		}
		public void setSALE_MONEY(double sALE_MONEY) {
			SALE_MONEY = sALE_MONEY;
		}
		public void setSALE_NUM(double sALE_NUM) {
			SALE_NUM = sALE_NUM;
		}
		public void setCHECK_MONEY(double cHECK_MONEY) {
			CHECK_MONEY = cHECK_MONEY;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setFACT_PRE(double fACT_PRE) {
			FACT_PRE = fACT_PRE;
		}

	}

	/**
	 * 营业非主要餐段大类营销统计
	 */
	public class BusinessFoodSubDeparts
	{
		/**
		 * This type matches the main departs row type except that it has no PHASE_NAME. Code
		 * shared between the two must not assume that field exists.
		 */
		public String DEPART;
		public double SALE_MONEY;
		public double CHECK_MONEY;
		public double FACT_MONEY;
		public double FACT_PRE;
		public String GROUP_DEPART;
		public String GROUP_DEPART_EATPHASE;
		public String GROUP_DEPART_EATPHASE_CODE;
		public String GROUP_DEPART_CONSUMETYPEID;
		public String GROUP_DEPART_CONSUMETYPEID_CODE;
		/**
		 * Same mixed-case field as in the main departs rows, so bean tools again see the property
		 * as index_Code.
		 */
		public String Index_Code;
		public String getDEPART() {
			return DEPART;
		}
		public double getSALE_MONEY() {
			return SALE_MONEY;
		}
		public double getCHECK_MONEY() {
			return CHECK_MONEY;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getFACT_PRE() {
			return FACT_PRE;
		}
		public String getGROUP_DEPART() {
			return GROUP_DEPART;
		}
		public String getGROUP_DEPART_EATPHASE() {
			return GROUP_DEPART_EATPHASE;
		}
		public String getGROUP_DEPART_EATPHASE_CODE() {
			return GROUP_DEPART_EATPHASE_CODE;
		}
		public String getGROUP_DEPART_CONSUMETYPEID() {
			return GROUP_DEPART_CONSUMETYPEID;
		}
		public String getGROUP_DEPART_CONSUMETYPEID_CODE() {
			return GROUP_DEPART_CONSUMETYPEID_CODE;
		}
		public String getIndex_Code() {
			return Index_Code;
		}
		public void setDEPART(String dEPART) {
			DEPART = dEPART;
		}
		public void setSALE_MONEY(double sALE_MONEY) {
			SALE_MONEY = sALE_MONEY;
		}
		public void setCHECK_MONEY(double cHECK_MONEY) {
			CHECK_MONEY = cHECK_MONEY;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setFACT_PRE(double fACT_PRE) {
			FACT_PRE = fACT_PRE;
		}
		public void setGROUP_DEPART(String gROUP_DEPART) {
			GROUP_DEPART = gROUP_DEPART;
		}
		public void setGROUP_DEPART_EATPHASE(String gROUP_DEPART_EATPHASE) {
			GROUP_DEPART_EATPHASE = gROUP_DEPART_EATPHASE;
		}
		public void setGROUP_DEPART_EATPHASE_CODE(String gROUP_DEPART_EATPHASE_CODE) {
			GROUP_DEPART_EATPHASE_CODE = gROUP_DEPART_EATPHASE_CODE;
		}
		public void setGROUP_DEPART_CONSUMETYPEID(String gROUP_DEPART_CONSUMETYPEID) {
			GROUP_DEPART_CONSUMETYPEID = gROUP_DEPART_CONSUMETYPEID;
		}
		public void setGROUP_DEPART_CONSUMETYPEID_CODE(
				String gROUP_DEPART_CONSUMETYPEID_CODE) {
			GROUP_DEPART_CONSUMETYPEID_CODE = gROUP_DEPART_CONSUMETYPEID_CODE;
		}
		public void setIndex_Code(String index_Code) {
			Index_Code = index_Code;
		}

	}

	/**
	 * 营业非主要餐段大类营销统计合计
	 */
	public class BusinessFoodSubDepartsTotal
	{
		/**
		 * Holds the same five fields as the main departs total.
		 */
		public String DEPART;
		public double SALE_MONEY;
		public double CHECK_MONEY;
		public double FACT_MONEY;
		public double FACT_PRE;
		public String getDEPART() {
			return DEPART;
		}
		public double getSALE_MONEY() {
			return SALE_MONEY;
		}
		public double getCHECK_MONEY() {
			return CHECK_MONEY;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getFACT_PRE() {
			return FACT_PRE;
		}
		public void setDEPART(String dEPART) {
			DEPART = dEPART;
		}
		public void setSALE_MONEY(double sALE_MONEY) {
			SALE_MONEY = sALE_MONEY;
		}
		public void setCHECK_MONEY(double cHECK_MONEY) {
			CHECK_MONEY = cHECK_MONEY;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setFACT_PRE(double fACT_PRE) {
			FACT_PRE = fACT_PRE;
		}

	}

	/**
	 * 营业非主要餐段小类营销统计
	 */
	public class BusinessFoodSubCategorys
	{
		/**
		 * The field set is the same as the main categories row type, but the classes stay distinct
		 * for assignment and for list element types.
		 */
		public String PHASE_NAME;
		public double SALE_MONEY;
		public double SALE_NUM;
		public double CHECK_MONEY;
		public double FACT_MONEY;
		public double FACT_PRE;
		public String getPHASE_NAME() {
			return PHASE_NAME;
		}
		public double getSALE_MONEY() {
			return SALE_MONEY;
		}
		public double getSALE_NUM() {
			return SALE_NUM;
		}
		public double getCHECK_MONEY() {
			return CHECK_MONEY;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getFACT_PRE() {
			return FACT_PRE;
		}
		public void setPHASE_NAME(String pHASE_NAME) {
			PHASE_NAME = pHASE_NAME;
		}
		public void setSALE_MONEY(double sALE_MONEY) {
			SALE_MONEY = sALE_MONEY;
		}
		public void setSALE_NUM(double sALE_NUM) {
			SALE_NUM = sALE_NUM;
		}
		public void setCHECK_MONEY(double cHECK_MONEY) {
			CHECK_MONEY = cHECK_MONEY;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setFACT_PRE(double fACT_PRE) {
			FACT_PRE = fACT_PRE;
		}

	}

	/**
	 * 营业非主要餐段小类营销统计合计
	 */
	public class BusinessFoodSubCategorysTotal
	{
		/**
		 * Mirrors the row fields exactly, so a total can be filled by summing each numeric field
		 * over the rows.
		 */
		public String PHASE_NAME;
		public double SALE_MONEY;
		public double SALE_NUM;
		public double CHECK_MONEY;
		public double FACT_MONEY;
		public double FACT_PRE;
		public String getPHASE_NAME() {
			return PHASE_NAME;
		}
		public double getSALE_MONEY() {
			return SALE_MONEY;
		}
		public double getSALE_NUM() {
			return SALE_NUM;
		}
		public double getCHECK_MONEY() {
			return CHECK_MONEY;
		}
		public double getFACT_MONEY() {
			return FACT_MONEY;
		}
		public double getFACT_PRE() {
			return FACT_PRE;
		}
		public void setPHASE_NAME(String pHASE_NAME) {
			PHASE_NAME = pHASE_NAME;
		}
		public void setSALE_MONEY(double sALE_MONEY) {
			SALE_MONEY = sALE_MONEY;
		}
		public void setSALE_NUM(double sALE_NUM) {
			SALE_NUM = sALE_NUM;
		}
		public void setCHECK_MONEY(double cHECK_MONEY) {
			CHECK_MONEY = cHECK_MONEY;
		}
		public void setFACT_MONEY(double fACT_MONEY) {
			FACT_MONEY = fACT_MONEY;
		}
		public void setFACT_PRE(double fACT_PRE) {
			FACT_PRE = fACT_PRE;
		}

	}

	/**
	 * 菜品赠送统计
	 */
	public class BusinessFoodFrees
	{
		/**
		 * Field order puts the numbers before the name, and only this type and the refund types do
		 * so. Order has no effect on the accessors.
		 */
		public double EAT_NUM;
		public double EAT_MONEY;
		public String EAT_XFNAME;
		public double getEAT_NUM() {
			return EAT_NUM;
		}
		public double getEAT_MONEY() {
			return EAT_MONEY;
		}
		public String getEAT_XFNAME() {
			return EAT_XFNAME;
		}
		public void setEAT_NUM(double eAT_NUM) {
			EAT_NUM = eAT_NUM;
		}
		public void setEAT_MONEY(double eAT_MONEY) {
			EAT_MONEY = eAT_MONEY;
		}
		public void setEAT_XFNAME(String eAT_XFNAME) {
			EAT_XFNAME = eAT_XFNAME;
		}

	}

	/**
	 * 菜品赠送统计合计
	 */
	public class BusinessFoodFreesTotal
	{
		/**
		 * Same three fields as the gift rows. EAT_XFNAME here is whatever label the caller sets,
		 * or null.
		 */
		public double EAT_NUM;
		public double EAT_MONEY;
		public String EAT_XFNAME;
		public double getEAT_NUM() {
			return EAT_NUM;
		}
		public double getEAT_MONEY() {
			return EAT_MONEY;
		}
		public String getEAT_XFNAME() {
			return EAT_XFNAME;
		}
		public void setEAT_NUM(double eAT_NUM) {
			EAT_NUM = eAT_NUM;
		}
		public void setEAT_MONEY(double eAT_MONEY) {
			EAT_MONEY = eAT_MONEY;
		}
		public void setEAT_XFNAME(String eAT_XFNAME) {
			EAT_XFNAME = eAT_XFNAME;
		}

	}

	/**
	 * 菜品退单查询
	 */
	public class BusinessFoodRefunds
	{
		/**
		 * EAT_XFNAME and EATQUIT_DESKXFNAME are two separate name strings, each with its own
		 * GROUP_ counterpart.
		 */
		public double EAT_NUM;
		public double EAT_MONEY;
		public String EAT_XFNAME;
		public String EATQUIT_DESKXFNAME;
		public String GROUP_EATQUIT_DESKXFNAME;
		public String GROUP_EAT_XFNAME;
		/**
		 * Only the desk name grouping has a _CODE partner here. GROUP_EAT_XFNAME has none.
		 */
		public String GROUP_EATQUIT_DESKXFNAME_CODE;
		public double getEAT_NUM() {
			return EAT_NUM;
		}
		public double getEAT_MONEY() {
			return EAT_MONEY;
		}
		public String getEAT_XFNAME() {
			return EAT_XFNAME;
		}
		public String getEATQUIT_DESKXFNAME() {
			return EATQUIT_DESKXFNAME;
		}
		public String getGROUP_EATQUIT_DESKXFNAME() {
			return GROUP_EATQUIT_DESKXFNAME;
		}
		public String getGROUP_EAT_XFNAME() {
			return GROUP_EAT_XFNAME;
		}
		public String getGROUP_EATQUIT_DESKXFNAME_CODE() {
			return GROUP_EATQUIT_DESKXFNAME_CODE;
		}
		public void setEAT_NUM(double eAT_NUM) {
			EAT_NUM = eAT_NUM;
		}
		public void setEAT_MONEY(double eAT_MONEY) {
			EAT_MONEY = eAT_MONEY;
		}
		public void setEAT_XFNAME(String eAT_XFNAME) {
			EAT_XFNAME = eAT_XFNAME;
		}
		public void setEATQUIT_DESKXFNAME(String eATQUIT_DESKXFNAME) {
			EATQUIT_DESKXFNAME = eATQUIT_DESKXFNAME;
		}
		public void setGROUP_EATQUIT_DESKXFNAME(String gROUP_EATQUIT_DESKXFNAME) {
			GROUP_EATQUIT_DESKXFNAME = gROUP_EATQUIT_DESKXFNAME;
		}
		public void setGROUP_EAT_XFNAME(String gROUP_EAT_XFNAME) {
			GROUP_EAT_XFNAME = gROUP_EAT_XFNAME;
		}
		public void setGROUP_EATQUIT_DESKXFNAME_CODE(
				String gROUP_EATQUIT_DESKXFNAME_CODE) {
			GROUP_EATQUIT_DESKXFNAME_CODE = gROUP_EATQUIT_DESKXFNAME_CODE;
		}

	}

	/**
	 * 菜品退单查询合计
	 */
	public class BusinessFoodRefundsTotal
	{
		/**
		 * Keeps just count, money and name, so the GROUP_ strings of the refund rows do not carry
		 * into the total.
		 */
		public double EAT_NUM;
		public double EAT_MONEY;
		public String EAT_XFNAME;
		public double getEAT_NUM() {
			return EAT_NUM;
		}
		public double getEAT_MONEY() {
			return EAT_MONEY;
		}
		public String getEAT_XFNAME() {
			return EAT_XFNAME;
		}
		public void setEAT_NUM(double eAT_NUM) {
			EAT_NUM = eAT_NUM;
		}
		public void setEAT_MONEY(double eAT_MONEY) {
			EAT_MONEY = eAT_MONEY;
		}
		public void setEAT_XFNAME(String eAT_XFNAME) {
			EAT_XFNAME = eAT_XFNAME;
		}

	}

	/**
	 * 菜品退菜详情
	 */
	public class BusinessFoodRefundDetail
	{
		/**
		 * EAT_CHECKNO is a String, so a value such as "0012" keeps its leading zeros, which a
		 * numeric field would drop.
		 */
		public String EAT_DESKNAME;
		public String EAT_CHECKNO;
		public String EAT_CZY;
		public double EAT_NUM;
		public double EAT_MONEY;
		public String EAT_XFNAME;
		/**
		 * EAT_REMARK is stored as given, null included. Nothing trims it or limits its length.
		 */
		public String EAT_REMARK;
		public String getEAT_DESKNAME() {
			return EAT_DESKNAME;
		}
		public String getEAT_CHECKNO() {
			return EAT_CHECKNO;
		}
		public String getEAT_CZY() {
			return EAT_CZY;
		}
		public double getEAT_NUM() {
			return EAT_NUM;
		}
		public double getEAT_MONEY() {
			return EAT_MONEY;
		}
		public String getEAT_XFNAME() {
			return EAT_XFNAME;
		}
		public String getEAT_REMARK() {
			return EAT_REMARK;
		}
		public void setEAT_DESKNAME(String eAT_DESKNAME) {
			EAT_DESKNAME = eAT_DESKNAME;
		}
		public void setEAT_CHECKNO(String eAT_CHECKNO) {
			EAT_CHECKNO = eAT_CHECKNO;
		}
		public void setEAT_CZY(String eAT_CZY) {
			EAT_CZY = eAT_CZY;
		}
		public void setEAT_NUM(double eAT_NUM) {
			EAT_NUM = eAT_NUM;
		}
		public void setEAT_MONEY(double eAT_MONEY) {
			EAT_MONEY = eAT_MONEY;
		}
		public void setEAT_XFNAME(String eAT_XFNAME) {
			EAT_XFNAME = eAT_XFNAME;
		}
		public void setEAT_REMARK(String eAT_REMARK) {
			EAT_REMARK = eAT_REMARK;
		}

	}

	/**
	 * 菜品退菜详情合计
	 */
	public class BusinessFoodRefundDetailTotal
	{
		/**
		 * Only count, money and name are kept. The desk, check, operator and remark strings of the
		 * detail rows have no total counterpart.
		 */
		public double EAT_NUM;
		public double EAT_MONEY;
		public String EAT_XFNAME;
		public double getEAT_NUM() {
			return EAT_NUM;
		}
		public double getEAT_MONEY() {
			return EAT_MONEY;
		}
		public String getEAT_XFNAME() {
			return EAT_XFNAME;
		}
		public void setEAT_NUM(double eAT_NUM) {
			EAT_NUM = eAT_NUM;
		}
		public void setEAT_MONEY(double eAT_MONEY) {
			EAT_MONEY = eAT_MONEY;
		}
		public void setEAT_XFNAME(String eAT_XFNAME) {
			EAT_XFNAME = eAT_XFNAME;
		}

	}

	/**
	 * 菜品改单统计
	 */
	public class BusinessFoodNumModifys
	{
		/**
		 * The name is the only identifier here. No code field exists, so two items sharing a name
		 * cannot be told apart from this row alone.
		 */
		public String EAT_XFNAME;
		public double OLD_NUM;
		public double NEW_NUM;
		public String getEAT_XFNAME() {
			return EAT_XFNAME;
		}
		public double getOLD_NUM() {
			return OLD_NUM;
		}
		public double getNEW_NUM() {
			return NEW_NUM;
		}
		public void setEAT_XFNAME(String eAT_XFNAME) {
			EAT_XFNAME = eAT_XFNAME;
		}
		public void setOLD_NUM(double oLD_NUM) {
			OLD_NUM = oLD_NUM;
		}
		public void setNEW_NUM(double nEW_NUM) {
			NEW_NUM = nEW_NUM;
		}

	}

	/**
	 * 菜品改价统计
	 */
	public class BusinessFoodPriceModifys
	{
		/**
		 * Both prices are doubles with no link between them, and nothing here rejects a NEW_PRICE
		 * above OLD_PRICE.
		 */
		public String EAT_XFNAME;
		public double OLD_PRICE;
		public double NEW_PRICE;
		public String getEAT_XFNAME() {
			return EAT_XFNAME;
		}
		public double getOLD_PRICE() {
			return OLD_PRICE;
		}
		public double getNEW_PRICE() {
			return NEW_PRICE;
		}
		public void setEAT_XFNAME(String eAT_XFNAME) {
			EAT_XFNAME = eAT_XFNAME;
		}
		public void setOLD_PRICE(double oLD_PRICE) {
			OLD_PRICE = oLD_PRICE;
		}
		public void setNEW_PRICE(double nEW_PRICE) {
			NEW_PRICE = nEW_PRICE;
		}

	}

	/**
	 * 营业退单理由统计
	 */
	public class BusinessRefundReasonBill
	{
		/**
		 * QUIT_COUNT is an int while QUIT_NUMBER and QUIT_MONEY are doubles, so these rows mix
		 * integer and floating-point counts.
		 */
		public String QUIT_MAS;
		public int QUIT_COUNT;
		public double QUIT_NUMBER;
		public double QUIT_MONEY;
		/**
		 * The accessors are declared in a different order from the fields. Order has no effect on
		 * what each accessor returns.
		 */
		public int getQUIT_COUNT() {
			return QUIT_COUNT;
		}
		public String getQUIT_MAS() {
			return QUIT_MAS;
		}
		public double getQUIT_NUMBER() {
			return QUIT_NUMBER;
		}
		public double getQUIT_MONEY() {
			return QUIT_MONEY;
		}
		public void setQUIT_COUNT(int qUIT_COUNT) {
			QUIT_COUNT = qUIT_COUNT;
		}
		public void setQUIT_MAS(String qUIT_MAS) {
			QUIT_MAS = qUIT_MAS;
		}
		public void setQUIT_NUMBER(double qUIT_NUMBER) {
			QUIT_NUMBER = qUIT_NUMBER;
		}
		public void setQUIT_MONEY(double qUIT_MONEY) {
			QUIT_MONEY = qUIT_MONEY;
		}

	}

	/**
	 * 营业退单理由统计合计
	 */
	public class BusinessRefundReasonBillsTotal
	{
		/**
		 * QUIT_COUNT is a double here but an int in the rows. Storing a row sum of 9 gives 9.0.
		 */
		public String QUIT_MAS;
		public double QUIT_COUNT;
		public double QUIT_NUMBER;
		public double QUIT_MONEY;
		public double getQUIT_COUNT() {
			return QUIT_COUNT;
		}
		public String getQUIT_MAS() {
			return QUIT_MAS;
		}
		public double getQUIT_NUMBER() {
			return QUIT_NUMBER;
		}
		public double getQUIT_MONEY() {
			return QUIT_MONEY;
		}
		/**
		 * Accepts a double, so an int row sum widens without a cast, for example 9 becomes 9.0.
		 */
		public void setQUIT_COUNT(double qUIT_COUNT) {
			QUIT_COUNT = qUIT_COUNT;
		}
		public void setQUIT_MAS(String qUIT_MAS) {
			QUIT_MAS = qUIT_MAS;
		}
		public void setQUIT_NUMBER(double qUIT_NUMBER) {
			QUIT_NUMBER = qUIT_NUMBER;
		}
		public void setQUIT_MONEY(double qUIT_MONEY) {
			QUIT_MONEY = qUIT_MONEY;
		}

	}

}
