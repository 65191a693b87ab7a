/*
 * Plain data holder pairing a discount name with an integer kind, exposed as public fields and
 * through getters and setters.
 */
package com.dorritor.main.bean;

public class Discount_title {
	public String Discount_Name;
	public int Discount_kind;
	public String getDiscount_Name() {
		return Discount_Name;
	}
	public int getDiscount_kind() {
		return Discount_kind;
	}
	public void setDiscount_Name(String discount_Name) {
		Discount_Name = discount_Name;
	}
	public void setDiscount_kind(int discount_kind) {
		Discount_kind = discount_kind;
	}
	
	
}
