/*
 * Carries one element of the FoodSetmeals list held by GetPcMenuBean. It stores scalar names,
 * amounts, rates, indexes and ids, plus two nested lists, orderMenuTcItemList and FoodModifys.
 * Every field is public and also has a plain getter and setter, so code may read or write either
 * way. No setter checks or converts its value, and nothing is computed, so each value is only what
 * was last assigned.
 */
package com.dorritor.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so instances can travel inside a serialized GetPcMenuBean. Java
 * serialization of the two list fields also needs the list objects and their element types to be
 * serializable.
 */
public class GetPcFoodSetmeals implements Serializable {


	public String Eat_AllMasName;
	/**
	 * Eat_AssNum and Eat_Number are double, so they can hold fractional values such as 0.5. When
	 * left unset they read 0.0, which looks the same as an explicit zero.
	 */
	public double Eat_AssNum;
	public String Eat_AssSize;
	public String Eat_ConsumeIndex;
	public String Eat_Czy;
	public String Eat_MasName;
	public String Eat_MenuAutoid;
	public String Eat_MenuConsumeID;
	public double Eat_Number;
	public String Eat_Remark;
	/**
	 * Eat_SaleMoney, Eat_SalePrice and Eat_TaxRate are stored exactly as given. No code here
	 * derives one from another or keeps them consistent with Eat_Number, so a caller changing one
	 * must update the others itself.
	 */
	public double Eat_SaleMoney;
	public double Eat_SalePrice;
	public String Eat_StationName;
	public double Eat_TaxRate;
	public String Eat_TcAutoID_Batch;
	/**
	 * Eat_TcIndex and Food_Type are primitive ints and default to 0 on a new instance, so 0 cannot
	 * mark an unset value.
	 */
	public int Eat_TcIndex;
	public String Eat_TcName;
	public String Eat_Time;
	public String Eat_XFBMID;
	public String Eat_XFCode;
	public String Eat_XFName;
	public String Eat_XFSize;
	public String Food_Speed;
	public int Food_Type;
	public String Operate_EquipmentID;
	public String Order_BatchNo;
	public String Timestamps;
	/**
	 * Both lists start as null, and the setters store the caller's reference rather than a copy.
	 * The bean and the caller therefore share one list, and a change made through either is seen
	 * by both; check for null before iterating.
	 */
	public List<GetPCorderMenuTcItemList>   orderMenuTcItemList;
	public List<GetPcFoodModifys> FoodModifys;



	/**
	 * Getter names keep the field name after "get", so bean tools that introspect the accessors
	 * derive property names such as eat_AllMasName, while tools that read the public fields see
	 * Eat_AllMasName.
	 */
	public String getEat_AllMasName() {
		return Eat_AllMasName;
	}
	public double getEat_AssNum() {
		return Eat_AssNum;
	}
	public String getEat_AssSize() {
		return Eat_AssSize;
	}
	public String getEat_ConsumeIndex() {
		return Eat_ConsumeIndex;
	}
	public String getEat_Czy() {
		return Eat_Czy;
	}

	public String getEat_MasName() {
		return Eat_MasName;
	}

	public String getEat_MenuAutoid() {
		return Eat_MenuAutoid;
	}

	public String getEat_MenuConsumeID() {
		return Eat_MenuConsumeID;
	}

	public double getEat_Number() {
		return Eat_Number;
	}
	public String getEat_Remark() {
		return Eat_Remark;
	}
	public double getEat_SaleMoney() {
		return Eat_SaleMoney;
	}
	public double getEat_SalePrice() {
		return Eat_SalePrice;
	}
	public String getEat_StationName() {
		return Eat_StationName;
	}
	public double getEat_TaxRate() {
		return Eat_TaxRate;
	}
	public String getEat_TcAutoID_Batch() {
		return Eat_TcAutoID_Batch;
	}
	public int getEat_TcIndex() {
		return Eat_TcIndex;
	}
	public String getEat_TcName() {
		return Eat_TcName;
	}
	public String getEat_Time() {
		return Eat_Time;
	}
	public String getEat_XFBMID() {
		return Eat_XFBMID;
	}
	public String getEat_XFCode() {
		return Eat_XFCode;
	}
	public String getEat_XFName() {
		return Eat_XFName;
	}
	public String getEat_XFSize() {
		return Eat_XFSize;
	}
	public List<GetPcFoodModifys> getFoodModifys() {
		return FoodModifys;
	}
	public String getFood_Speed() {
		return Food_Speed;
	}
	public int getFood_Type() {
		return Food_Type;
	}
	public String getOperate_EquipmentID() {
		return Operate_EquipmentID;
	}
	public List<GetPCorderMenuTcItemList> getOrderMenuTcItemList() {
		return orderMenuTcItemList;
	}
	public String getOrder_BatchNo() {
		return Order_BatchNo;
	}
	public String getTimestamps() {
		return Timestamps;
	}
	public void setEat_AllMasName(String eat_AllMasName) {
		Eat_AllMasName = eat_AllMasName;
	}
	/**
	 * Setters assign without validation, so a negative or NaN value is kept as is.
	 */
	public void setEat_AssNum(double eat_AssNum) {
		Eat_AssNum = eat_AssNum;
	}
	public void setEat_AssSize(String eat_AssSize) {
		Eat_AssSize = eat_AssSize;
	}
	public void setEat_ConsumeIndex(String eat_ConsumeIndex) {
		Eat_ConsumeIndex = eat_ConsumeIndex;
	}
	public void setEat_Czy(String eat_Czy) {
		Eat_Czy = eat_Czy;
	}
	public void setEat_MasName(String eat_MasName) {
		Eat_MasName = eat_MasName;
	}
	public void setEat_MenuAutoid(String eat_MenuAutoid) {
		Eat_MenuAutoid = eat_MenuAutoid;
	}

	public void setEat_MenuConsumeID(String eat_MenuConsumeID) {
		Eat_MenuConsumeID = eat_MenuConsumeID;
	}
	public void setEat_Number(double eat_Number) {
		Eat_Number = eat_Number;
	}
	public void setEat_Remark(String eat_Remark) {
		Eat_Remark = eat_Remark;
	}
	public void setEat_SaleMoney(double eat_SaleMoney) {
		Eat_SaleMoney = eat_SaleMoney;
	}
	public void setEat_SalePrice(double eat_SalePrice) {
		Eat_SalePrice = eat_SalePrice;
	}
	public void setEat_StationName(String eat_StationName) {
		Eat_StationName = eat_StationName;
	}
	public void setEat_TaxRate(double eat_TaxRate) {
		Eat_TaxRate = eat_TaxRate;
	}
	public void setEat_TcAutoID_Batch(String eat_TcAutoID_Batch) {
		Eat_TcAutoID_Batch = eat_TcAutoID_Batch;
	}
	public void setEat_TcIndex(int eat_TcIndex) {
		Eat_TcIndex = eat_TcIndex;
	}
	public void setEat_TcName(String eat_TcName) {
		Eat_TcName = eat_TcName;
	}
	public void setEat_Time(String eat_Time) {
		Eat_Time = eat_Time;
	}
	public void setEat_XFBMID(String eat_XFBMID) {
		Eat_XFBMID = eat_XFBMID;
	}
	public void setEat_XFCode(String eat_XFCode) {
		Eat_XFCode = eat_XFCode;
	}
	public void setEat_XFName(String eat_XFName) {
		Eat_XFName = eat_XFName;
	}
	public void setEat_XFSize(String eat_XFSize) {
		Eat_XFSize = eat_XFSize;
	}
	public void setFoodModifys(List<GetPcFoodModifys> foodModifys) {
		FoodModifys = foodModifys;
	}
	public void setFood_Speed(String food_Speed) {
		Food_Speed = food_Speed;
	}
	public void setFood_Type(int food_Type) {
		Food_Type = food_Type;
	}
	public void setOperate_EquipmentID(String operate_EquipmentID) {
		Operate_EquipmentID = operate_EquipmentID;
	}
	public void setOrderMenuTcItemList(List<GetPCorderMenuTcItemList> orderMenuTcItemList) {
		this.orderMenuTcItemList = orderMenuTcItemList;
	}
	public void setOrder_BatchNo(String order_BatchNo) {
		Order_BatchNo = order_BatchNo;
	}
	public void setTimestamps(String timestamps) {
		Timestamps = timestamps;
	}



	
	
	
}
