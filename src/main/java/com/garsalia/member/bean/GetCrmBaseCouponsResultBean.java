/*
 * Describes one coupon as plain data: its identity and code, how the discount is given and its
 * value, its kind, and the rules for its valid period as day counts or as begin and end dates. It
 * also holds a sale price and an original price. Codes such as DiscountType, Kind and Datetype are
 * stored as ints and dates as strings, and nothing here interprets or checks them. Every field is
 * public, so the accessors and direct field access reach the same value.
 */
package com.garsalia.member.bean;

public class GetCrmBaseCouponsResultBean {

	public String Tk_Autoid;
	public String Tk_Name;
	public String Tk_Code;
	public int DiscountType;
	public double DiscountValue;
	public int Kind;
	public int Datetype;
	public int IntDayNum;
	public int IntEffectiveDay;
	public String Begin_Date;
	public String End_Date;
	/**
	 * Unset prices read as 0.0 because the fields are primitive doubles.
	 */
	public double Eat_SalePrice;
	public double Eat_Price;
	
	/**
	 * Starts at zero and has no link to the other fields. It changes only through setAddCount or a
	 * direct write, so each new instance counts from zero.
	 */
	public int AddCount=0;
	/**
	 * 券生效开始日期
	 */
	public String getBegin_Date() {
		return Begin_Date;
	}

	/**
	 * 券失效结束日期
	 */
	public String getEnd_Date() {
		return End_Date;
	}

	/**
	 * 券销售定价
	 */
	public double getEat_SalePrice() {
		return Eat_SalePrice;
	}

	/**
	 * 券原始价格
	 */
	public double getEat_Price() {
		return Eat_Price;
	}

	/**
	 * Returns the count held in AddCount as it stands, with no bounds, so it can be negative if it
	 * was set that way.
	 */
	public int getAddCount() {
		return AddCount;
	}

	/**
	 * 券ID
	 */
	public String getTk_Autoid() {
		return Tk_Autoid;
	}

	/**
	 * 券名称
	 */
	public String getTk_Name() {
		return Tk_Name;
	}

	/**
	 * 券代码
	 */
	public String getTk_Code() {
		return Tk_Code;
	}

	/**
	 * 优惠方式
	 */
	public int getDiscountType() {
		return DiscountType;
	}

	/**
	 * 优惠值
	 */
	public double getDiscountValue() {
		return DiscountValue;
	}

	/**
	 * 券类别
	 */
	public int getKind() {
		return Kind;
	}

	/**
	 * 期限类型
	 */
	public int getDatetype() {
		return Datetype;
	}

	/**
	 * 相对天数
	 */
	public int getIntDayNum() {
		return IntDayNum;
	}

	/**
	 * 生效天数
	 */
	public int getIntEffectiveDay() {
		return IntEffectiveDay;
	}

	/**
	 * 券生效开始日期
	 */
	public void setBegin_Date(String Begin_Date) {
		this.Begin_Date = Begin_Date;
	}

	/**
	 * 券失效结束日期
	 */
	public void setEnd_Date(String End_Date) {
		this.End_Date = End_Date;
	}

	/**
	 * 券销售定价
	 */
	public void setEat_SalePrice(double Eat_SalePrice) {
		this.Eat_SalePrice = Eat_SalePrice;
	}

	/**
	 * 券原始价格
	 */
	public void setEat_Price(double Eat_Price) {
		this.Eat_Price = Eat_Price;
	}

	public void setAddCount(int addCount) {
		AddCount = addCount;
	}

	/**
	 * 券ID
	 */
	public void setTk_Autoid(String Tk_Autoid) {
		this.Tk_Autoid = Tk_Autoid;
	}

	/**
	 * 券名称
	 */
	public void setTk_Name(String Tk_Name) {
		this.Tk_Name = Tk_Name;
	}

	/**
	 * 券代码
	 */
	public void setTk_Code(String Tk_Code) {
		this.Tk_Code = Tk_Code;
	}

	/**
	 * 优惠方式
	 */
	public void setDiscountType(int DiscountType) {
		this.DiscountType = DiscountType;
	}

	/**
	 * 优惠值
	 */
	public void setDiscountValue(double DiscountValue) {
		this.DiscountValue = DiscountValue;
	}

	/**
	 * 券类别
	 */
	public void setKind(int Kind) {
		this.Kind = Kind;
	}

	/**
	 * 期限类型
	 */
	public void setDatetype(int Datetype) {
		this.Datetype = Datetype;
	}

	/**
	 * 相对天数
	 */
	public void setIntDayNum(int IntDayNum) {
		this.IntDayNum = IntDayNum;
	}

	/**
	 * 生效天数
	 */
	public void setIntEffectiveDay(int IntEffectiveDay) {
		this.IntEffectiveDay = IntEffectiveDay;
	}

}
