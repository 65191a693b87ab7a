/*
 * Holds a menu record: the CREAT_, UPDATE_ and DELETE_ id and time pairs kept as strings, a desk
 * count, sale money, station and equipment ids, and the FoodSetmeals list. That list of
 * GetPcFoodSetmeals makes the bean the root of a three-level tree that reaches down to each item's
 * own lists. Fields are public with matching unchecked getters and setters, and nothing is
 * computed.
 */
package com.dorritor.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * For Java serialization, the FoodSetmeals list object must also be serializable, as must the
 * lists nested inside each item.
 */
public class GetPcMenuBean implements Serializable{


	public String CREAT_ID;
	public String CREAT_TIME;
	public String Consume_TypeID;
	public String DELETE_ID;
	public String DELETE_TIME;
	public String DepartmentID;
	public int Eat_DeskNum;
	public String Eat_MenuAutoid;
	public String Eat_MenuName;
	/**
	 * Stored as given. Nothing here sums it from the items' Eat_SaleMoney values, so the two can
	 * differ unless callers keep them in step.
	 */
	public double Eat_SaleMoney;
	public String Eat_StationName;
	/**
	 * The only accessors are isPrivateMenu and setPrivateMenu, so bean introspection names this
	 * property privateMenu, while field-based readers see IsPrivateMenu. A new bean reads false.
	 */
	public boolean IsPrivateMenu;
	public String Operate_EquipmentID;
	public String Order_Remark;
	public String Timestamps;
	public String UPDATE_ID;
	public String UPDATE_TIME;
	/**
	 * Starts null, and the setter stores the caller's list reference rather than a copy, so check
	 * for null before iterating.
	 */
	public List<GetPcFoodSetmeals> FoodSetmeals;

     public String getCREAT_ID() {
		return CREAT_ID;
	}
	public String getCREAT_TIME() {
		return CREAT_TIME;
	}
	public String getConsume_TypeID() {
		return Consume_TypeID;
	}
	public String getDELETE_ID() {
		return DELETE_ID;
	}
	public String getDELETE_TIME() {
		return DELETE_TIME;
	}
	public String getDepartmentID() {
		return DepartmentID;
	}
	public int getEat_DeskNum() {
		return Eat_DeskNum;
	}
	public String getEat_MenuAutoid() {
		return Eat_MenuAutoid;
	}
	public String getEat_MenuName() {
		return Eat_MenuName;
	}
	public double getEat_SaleMoney() {
		return Eat_SaleMoney;
	}
	public String getEat_StationName() {
		return Eat_StationName;
	}
	public List<GetPcFoodSetmeals> getFoodSetmeals() {
		return FoodSetmeals;
	}
	public String getOperate_EquipmentID() {
		return Operate_EquipmentID;
	}

	public String getOrder_Remark() {
		return Order_Remark;
	}

	public String getTimestamps() {
		return Timestamps;
	}
	public String getUPDATE_ID() {
		return UPDATE_ID;
	}
	public String getUPDATE_TIME() {
		return UPDATE_TIME;
	}
	public boolean isPrivateMenu() {
		return IsPrivateMenu;
	}
	public void setCREAT_ID(String cREAT_ID) {
		CREAT_ID = cREAT_ID;
	}
	public void setCREAT_TIME(String cREAT_TIME) {
		CREAT_TIME = cREAT_TIME;
	}
	public void setConsume_TypeID(String consume_TypeID) {
		Consume_TypeID = consume_TypeID;
	}
	public void setDELETE_ID(String dELETE_ID) {
		DELETE_ID = dELETE_ID;
	}
	public void setDELETE_TIME(String dELETE_TIME) {
		DELETE_TIME = dELETE_TIME;
	}
	public void setDepartmentID(String departmentID) {
		DepartmentID = departmentID;
	}
	public void setEat_DeskNum(int eat_DeskNum) {
		Eat_DeskNum = eat_DeskNum;
	}
	public void setEat_MenuAutoid(String eat_MenuAutoid) {
		Eat_MenuAutoid = eat_MenuAutoid;
	}
	public void setEat_MenuName(String eat_MenuName) {
		Eat_MenuName = eat_MenuName;
	}
	public void setEat_SaleMoney(double eat_SaleMoney) {
		Eat_SaleMoney = eat_SaleMoney;
	}
	public void setEat_StationName(String eat_StationName) {
		Eat_StationName = eat_StationName;
	}
	public void setFoodSetmeals(List<GetPcFoodSetmeals> foodSetmeals) {
		FoodSetmeals = foodSetmeals;
	}
	public void setOperate_EquipmentID(String operate_EquipmentID) {
		Operate_EquipmentID = operate_EquipmentID;
	}
	public void setOrder_Remark(String order_Remark) {
		Order_Remark = order_Remark;
	}
	public void setPrivateMenu(boolean isPrivateMenu) {
		IsPrivateMenu = isPrivateMenu;
	}
	public void setTimestamps(String timestamps) {
		Timestamps = timestamps;
	}
	public void setUPDATE_ID(String uPDATE_ID) {
		UPDATE_ID = uPDATE_ID;
	}
	public void setUPDATE_TIME(String uPDATE_TIME) {
		UPDATE_TIME = uPDATE_TIME;
	}





}
