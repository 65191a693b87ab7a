/*
 * Holds one dish line: codes, names, a size, sub-category fields and two pairs of amounts,
 * Eat_CheckPrice/Eat_CheckMoney and Eat_SalePrice/Eat_SaleMoney. Values are set and read either
 * through unchecked getters and setters or through the public fields directly. The class does not
 * implement Serializable and computes nothing.
 */
package com.dorritor.common.bean;

/**
 * Three fields start with EAT_ in capitals. Because the first two letters are uppercase,
 * introspection of getEAT_XFCode yields the property EAT_XFCode unchanged, while getEat_XFSize
 * yields eat_XFSize. Mappers that match by property name must use these exact spellings.
 */
public class GetReserveOrderDishBean {

	public String EAT_XFBMID;
	public String EAT_XFCode;
	public String EAT_XFName;
	/**
	 * The check and sale amounts are independent doubles. Nothing here derives either money value
	 * from its price and Eat_Number, so nothing keeps them in step when one of them changes.
	 */
	public double Eat_CheckMoney;
	public double Eat_CheckPrice;
	public String Eat_MasName;
	public double Eat_Number;
	public double Eat_SaleMoney;
	public double Eat_SalePrice;
	/**
	 * Eat_TcIndex and Food_Type default to 0 on a new instance, which reads the same as an
	 * explicit 0.
	 */
	public int Eat_TcIndex;
	public String Eat_XFSize;
	public int Food_Type;
	public String SubCategory_Code;
	public String SubCategory_ID;
	public String SubCategory_Name;

	public String getEAT_XFBMID() {
		return EAT_XFBMID;
	}

	public String getEAT_XFCode() {
		return EAT_XFCode;
	}

	public String getEAT_XFName() {
		return EAT_XFName;
	}

	public double getEat_CheckMoney() {
		return Eat_CheckMoney;
	}

	public double getEat_CheckPrice() {
		return Eat_CheckPrice;
	}

	public String getEat_MasName() {
		return Eat_MasName;
	}

	public double getEat_Number() {
		return Eat_Number;
	}

	public double getEat_SaleMoney() {
		return Eat_SaleMoney;
	}

	public double getEat_SalePrice() {
		return Eat_SalePrice;
	}

	public int getEat_TcIndex() {
		return Eat_TcIndex;
	}

	public String getEat_XFSize() {
		return Eat_XFSize;
	}

	public int getFood_Type() {
		return Food_Type;
	}

	public String getSubCategory_Code() {
		return SubCategory_Code;
	}

	public String getSubCategory_ID() {
		return SubCategory_ID;
	}

	public String getSubCategory_Name() {
		return SubCategory_Name;
	}

	public void setEAT_XFBMID(String eAT_XFBMID) {
		EAT_XFBMID = eAT_XFBMID;
	}

	public void setEAT_XFCode(String eAT_XFCode) {
		EAT_XFCode = eAT_XFCode;
	}

	public void setEAT_XFName(String eAT_XFName) {
		EAT_XFName = eAT_XFName;
	}

	public void setEat_CheckMoney(double eat_CheckMoney) {
		Eat_CheckMoney = eat_CheckMoney;
	}

	public void setEat_CheckPrice(double eat_CheckPrice) {
		Eat_CheckPrice = eat_CheckPrice;
	}

	public void setEat_MasName(String eat_MasName) {
		Eat_MasName = eat_MasName;
	}

	public void setEat_Number(double eat_Number) {
		Eat_Number = eat_Number;
	}

	public void setEat_SaleMoney(double eat_SaleMoney) {
		Eat_SaleMoney = eat_SaleMoney;
	}

	public void setEat_SalePrice(double eat_SalePrice) {
		Eat_SalePrice = eat_SalePrice;
	}

	public void setEat_TcIndex(int eat_TcIndex) {
		Eat_TcIndex = eat_TcIndex;
	}

	public void setEat_XFSize(String eat_XFSize) {
		Eat_XFSize = eat_XFSize;
	}

	public void setFood_Type(int food_Type) {
		Food_Type = food_Type;
	}

	public void setSubCategory_Code(String subCategory_Code) {
		SubCategory_Code = subCategory_Code;
	}

	public void setSubCategory_ID(String subCategory_ID) {
		SubCategory_ID = subCategory_ID;
	}

	public void setSubCategory_Name(String subCategory_Name) {
		SubCategory_Name = subCategory_Name;
	}

}
