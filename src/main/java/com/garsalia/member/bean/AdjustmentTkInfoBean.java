/*
 * Holds one Tk record as plain data: its ids, name and number, the BDate and EDate strings, the
 * IsAllDoor flag kept as a string, and a list of Door_Autoids. Every field is public, and each
 * getter or setter only reads or writes it, with no parsing or checks.
 */
package com.garsalia.member.bean;

import java.util.List;

public class AdjustmentTkInfoBean {
	public String Tk_Autoid;
	public String Tk_Name;
	public String Tk_Number;/*券号*/
	public String CardTKAutoid;
	public String BDate;
	public String EDate;
	public String IsAllDoor;
	/**
	 * The list is stored and returned by reference, so edits made through the getter's result show
	 * up in the bean.
	 */
	public List<String> Door_Autoids;
	public String getTk_Autoid() {
		return Tk_Autoid;
	}
	public String getTk_Name() {
		return Tk_Name;
	}
	public String getCardTKAutoid() {
		return CardTKAutoid;
	}
	public String getBDate() {
		return BDate;
	}
	public String getEDate() {
		return EDate;
	}
	public String getIsAllDoor() {
		return IsAllDoor;
	}
	public List<String> getDoor_Autoids() {
		return Door_Autoids;
	}
	public void setTk_Autoid(String tk_Autoid) {
		Tk_Autoid = tk_Autoid;
	}
	public void setTk_Name(String tk_Name) {
		Tk_Name = tk_Name;
	}
	public void setCardTKAutoid(String cardTKAutoid) {
		CardTKAutoid = cardTKAutoid;
	}
	public void setBDate(String bDate) {
		BDate = bDate;
	}
	public void setEDate(String eDate) {
		EDate = eDate;
	}
	public void setIsAllDoor(String isAllDoor) {
		IsAllDoor = isAllDoor;
	}
	public void setDoor_Autoids(List<String> door_Autoids) {
		Door_Autoids = door_Autoids;
	}
	public String getTk_Number() {
		return Tk_Number;
	}
	public void setTk_Number(String tk_Number) {
		Tk_Number = tk_Number;
	}
	
	
}
