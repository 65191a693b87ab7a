/*
 * Holds one door and the brand it belongs to, each as an id, a code and a name string.
 */
package com.garsalia.member.bean;

public class GetCrmBaseDoorsResultBean {

	public String Brand_Autoid;
	public String Brand_Code;
	public String Brand_Name;
	/**
	 * Door fields and brand fields are set independently; nothing here ties a door id to its brand
	 * id.
	 */
	public String Door_Autoid;
	public String Door_Code;
	public String Door_Name;

	public String getBrand_Autoid() {
		return Brand_Autoid;
	}

	public String getBrand_Code() {
		return Brand_Code;
	}

	public String getBrand_Name() {
		return Brand_Name;
	}

	public String getDoor_Autoid() {
		return Door_Autoid;
	}

	public String getDoor_Code() {
		return Door_Code;
	}

	public String getDoor_Name() {
		return Door_Name;
	}

	public void setBrand_Autoid(String Brand_Autoid) {
		this.Brand_Autoid = Brand_Autoid;
	}

	public void setBrand_Code(String Brand_Code) {
		this.Brand_Code = Brand_Code;
	}

	public void setBrand_Name(String Brand_Name) {
		this.Brand_Name = Brand_Name;
	}

	public void setDoor_Autoid(String Door_Autoid) {
		this.Door_Autoid = Door_Autoid;
	}

	public void setDoor_Code(String Door_Code) {
		this.Door_Code = Door_Code;
	}

	public void setDoor_Name(String Door_Name) {
		this.Door_Name = Door_Name;
	}
	/**
	 * Returns only the door name, so widgets that label items with toString, such as an
	 * ArrayAdapter, show the door name; a null name makes this return null.
	 */
	@Override
	public String toString() {
		return Door_Name;
	}
}
