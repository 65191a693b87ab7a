/*
 * Describes one payment method by id, code, name and an int interface type, and is marked
 * Serializable so it can be written through Java serialization.
 */
package com.garsalia.member.bean;

import java.io.Serializable;

public class GetMemberPaymentsBean implements Serializable {

	public String PAY_ID;
	public String PAY_CODE;
	public String PAY_NAME;
	public int INTERFACE_TYPE; 
	public String getPAY_ID() {
		return PAY_ID;
	}

	public String getPAY_CODE() {
		return PAY_CODE;
	}

	public String getPAY_NAME() {
		return PAY_NAME;
	}
	
	public int getINTERFACE_TYPE() {
		return INTERFACE_TYPE;
	}

	public boolean isNeedScan(){
		// The int is turned into its decimal text and compared with one fixed code, so the result
		// is true only for exactly that interface type.
		if("801010301".equals("" + this.getINTERFACE_TYPE())){
			return true;
		} else {
			return false;
		}
	}
	public void setPAY_ID(String PAY_ID) {
		this.PAY_ID = PAY_ID;
	}

	public void setPAY_CODE(String PAY_CODE) {
		this.PAY_CODE = PAY_CODE;
	}

	public void setPAY_NAME(String PAY_NAME) {
		this.PAY_NAME = PAY_NAME;
	}
	
	public void setINTERFACE_TYPE(int INTERFACE_TYPE) {
		this.INTERFACE_TYPE = INTERFACE_TYPE;
	}

	@Override
	public String toString() {
		return this.getPAY_NAME();
	}
	
}
