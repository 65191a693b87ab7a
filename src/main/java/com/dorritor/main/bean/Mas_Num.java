/*
 * Pairs a MasKind_AutoID string with an integer count. The only constructor takes both, and
 * setters can change either afterwards.
 */
package com.dorritor.main.bean;

public class Mas_Num {
	
	public String MasKind_AutoID;
	public int count;
	
	public int getCount() {
		return count;
	}
	public String getMasKind_AutoID() {
		return MasKind_AutoID;
	}

	public void setCount(int count) {
		this.count = count;
	}
	public void setMasKind_AutoID(String masKind_AutoID) {
		MasKind_AutoID = masKind_AutoID;
	}

	public Mas_Num(String kind,int num){
		MasKind_AutoID=kind;
		count=num;
	}
	
}
