/*
 * Holds one client's personal and company details as public string fields plus an int Gender, with
 * getters and setters that read and write them.
 */
package com.garsalia.member.bean;

public class GetCrmClientsBean {

	public String ClientID;
	public String ClientName;
	public String Birthday;
	public String Mobile;
	public int Gender;
	public String BodyCard_ID;
	public String Address;
	public String E_Mail;
	public String Company_ID;
	public String Company_Name;

	public String getClientID() {
		return ClientID;
	}

	public String getClientName() {
		// Concatenation with an empty string turns a null name into the text null instead of
		// returning null. The mobile and company-name getters do the same, while the other getters
		// return null as it is.
		return ClientName+"";
	}

	public String getBirthday() {
		return Birthday;
	}

	public String getMobile() {
		return Mobile+"";
	}

	/**
	 * Gender is an unmapped int code; if unset, it is 0.
	 */
	public int getGender() {
		return Gender;
	}
	
	public String getBodyCard_ID() {
		return BodyCard_ID;
	}

	public String getAddress() {
		return Address;
	}

	public String getE_Mail() {
		return E_Mail;
	}

	public String getCompany_ID() {
		return Company_ID;
	}

	public String getCompany_Name() {
		return Company_Name+"";
	}

	public void setClientID(String ClientID) {
		this.ClientID = ClientID;
	}

	public void setClientName(String ClientName) {
		this.ClientName = ClientName;
	}

	public void setBirthday(String Birthday) {
		this.Birthday = Birthday;
	}

	public void setMobile(String Mobile) {
		this.Mobile = Mobile;
	}

	public void setGender(int Gender) {
		this.Gender = Gender;
	}
	
	public void setBodyCard_ID(String BodyCard_ID) {
		this.BodyCard_ID = BodyCard_ID;
	}

	public void setAddress(String Address) {
		this.Address = Address;
	}

	public void setE_Mail(String E_Mail) {
		this.E_Mail = E_Mail;
	}

	public void setCompany_ID(String Company_ID) {
		this.Company_ID = Company_ID;
	}

	public void setCompany_Name(String Company_Name) {
		this.Company_Name = Company_Name;
	}

}
