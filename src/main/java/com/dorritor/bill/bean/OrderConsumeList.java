/*
 * Holds one consumed item line of a bill as public fields with matching getters and setters that
 * read or write each field directly. Quantities, prices and money are double, times are strings,
 * and four flags default to false. Two fields have initialisers, SetNum starting at 0.0 and
 * isSelected starting at false, and callers change them through their setters. Gift_Number has two
 * setters, one taking double and one taking int.
 */
package com.dorritor.bill.bean;

public class OrderConsumeList {
	
	public String Eat_AutoID;
	public String Eat_ConsumeID;
	public String Eat_XFCode;
	public String Eat_XFName;
	public String Eat_XFSize;
	/**
	 * Quantities are double, so fractional amounts such as 0.5 can be stored; nothing here ties
	 * Eat_Number, Gift_Number and Refund_Number together.
	 */
	public double Eat_Number;
	public double Eat_SalePrice;
	public double Eat_tcAVEPrice;
	public double Eat_SaleMoney;
	public double Eat_CheckPrice;
	public double Eat_CheckMoney;
	public String Eat_ConsumeIndex;
	public String EAT_XFBMID;
	public String Eat_CookerName;
	public String Eat_MasName;
	public String Eat_Time;

	/**
	 * Flags default to false until a setter or direct assignment changes them.
	 */
	public boolean IS_Refund;
	public boolean IS_Gift;
	public boolean IS_ZK;
	public boolean IS_Member;

	public double Gift_Number;//赠送菜品数量
	public double Refund_Number;//退单菜品数量
	public String Eat_RefundTime;//退单时间
	public String Eat_GiftTime;//赠送时间
	public String Eat_CrossTime;//转台时间
	
	/**
	 * The explicit 0.0 matches Java's default. The setter accepts any value, including negatives
	 * or more than Eat_Number, because nothing here checks it.
	 */
	public double SetNum = 0.0;//退菜数量
	
	public double getSetNum() {
		return SetNum;
	}
	public void setSetNum(double setNum) {
		SetNum = setNum;
	}
	
	/**
	 * The field and its getter share the name isSelected; Java keeps fields and methods apart, so
	 * both compile, and other code can read the flag either way.
	 */
	public boolean isSelected=false;
	  
	 public boolean isSelected() {
			return isSelected;
		}
		public void setSelected(boolean isSelected) {
			this.isSelected = isSelected;
		}
	  
	
	public boolean isIS_Refund() {
		return IS_Refund;
	}
	public void setIS_Refund(boolean iS_Refund) {
		IS_Refund = iS_Refund;
	}
	public boolean isIS_Gift() {
		return IS_Gift;
	}
	public void setIS_Gift(boolean iS_Gift) {
		IS_Gift = iS_Gift;
	}
	public boolean isIS_ZK() {
		return IS_ZK;
	}
	public void setIS_ZK(boolean iS_ZK) {
		IS_ZK = iS_ZK;
	}
	public boolean isIS_Member() {
		return IS_Member;
	}
	public void setIS_Member(boolean iS_Member) {
		IS_Member = iS_Member;
	}
	public String getEat_AutoID() {
		return Eat_AutoID;
	}
	public void setEat_AutoID(String eat_AutoID) {
		Eat_AutoID = eat_AutoID;
	}
	public String getEat_ConsumeID() {
		return Eat_ConsumeID;
	}
	public void setEat_ConsumeID(String eat_ConsumeID) {
		Eat_ConsumeID = eat_ConsumeID;
	}
	public String getEat_XFCode() {
		return Eat_XFCode;
	}
	public void setEat_XFCode(String eat_XFCode) {
		Eat_XFCode = eat_XFCode;
	}
	public String getEat_XFName() {
		return Eat_XFName;
	}
	public void setEat_XFName(String eat_XFName) {
		Eat_XFName = eat_XFName;
	}
	public String getEat_XFSize() {
		return Eat_XFSize;
	}
	public void setEat_XFSize(String eat_XFSize) {
		Eat_XFSize = eat_XFSize;
	}
	public double getEat_Number() {
		return Eat_Number;
	}
	public void setEat_Number(double eat_Number) {
		Eat_Number = eat_Number;
	}
	public double getEat_SalePrice() {
		return Eat_SalePrice;
	}
	public void setEat_SalePrice(double eat_SalePrice) {
		Eat_SalePrice = eat_SalePrice;
	}
	public double getEat_tcAVEPrice() {
		return Eat_tcAVEPrice;
	}
	public void setEat_tcAVEPrice(double eat_tcAVEPrice) {
		Eat_tcAVEPrice = eat_tcAVEPrice;
	}
	public double getEat_SaleMoney() {
		return Eat_SaleMoney;
	}
	public void setEat_SaleMoney(double eat_SaleMoney) {
		Eat_SaleMoney = eat_SaleMoney;
	}
	public double getEat_CheckPrice() {
		return Eat_CheckPrice;
	}
	public void setEat_CheckPrice(double eat_CheckPrice) {
		Eat_CheckPrice = eat_CheckPrice;
	}
	public double getEat_CheckMoney() {
		return Eat_CheckMoney;
	}
	public void setEat_CheckMoney(double eat_CheckMoney) {
		Eat_CheckMoney = eat_CheckMoney;
	}
	public String getEat_ConsumeIndex() {
		return Eat_ConsumeIndex;
	}
	public void setEat_ConsumeIndex(String eat_ConsumeIndex) {
		Eat_ConsumeIndex = eat_ConsumeIndex;
	}
	public String getEAT_XFBMID() {
		return EAT_XFBMID;
	}
	public void setEAT_XFBMID(String eAT_XFBMID) {
		EAT_XFBMID = eAT_XFBMID;
	}
	public String getEat_CookerName() {
		return Eat_CookerName;
	}
	public void setEat_CookerName(String eat_CookerName) {
		Eat_CookerName = eat_CookerName;
	}
	public String getEat_MasName() {
		return Eat_MasName;
	}
	public void setEat_MasName(String eat_MasName) {
		Eat_MasName = eat_MasName;
	}
	public String getEat_Time() {
		return Eat_Time;
	}
	public void setEat_Time(String eat_Time) {
		Eat_Time = eat_Time;
	}
	public double getGift_Number() {
		return Gift_Number;
	}
	public void setGift_Number(double gift_Number) {
		Gift_Number = gift_Number;
	}
	
	public double getRefund_Number() {
		return Refund_Number;
	}
	public void setRefund_Number(double refund_Number) {
		Refund_Number = refund_Number;
	}
	public String getEat_RefundTime() {
		return Eat_RefundTime;
	}
	public void setEat_RefundTime(String eat_RefundTime) {
		Eat_RefundTime = eat_RefundTime;
	}
	public String getEat_GiftTime() {
		return Eat_GiftTime;
	}
	public void setEat_GiftTime(String eat_GiftTime) {
		Eat_GiftTime = eat_GiftTime;
	}
	public String getEat_CrossTime() {
		return Eat_CrossTime;
	}
	public void setEat_CrossTime(String eat_CrossTime) {
		Eat_CrossTime = eat_CrossTime;
	}
	/**
	 * Overload for int arguments. A call such as setGift_Number(2) picks this method over the
	 * double one because int is the exact match, and the field then holds 2.0. Both overloads
	 * write the same field, so the stored result is the same either way.
	 */
	public void setGift_Number(int i) {
		Gift_Number=i;
	}
	
	
}
