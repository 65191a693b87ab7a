/*
 * Plain holder for registration details: department code and name, the CloudPos interface address,
 * and the SecretId and AppKey strings. Every field is public with a matching getter and setter.
 * Nothing is checked, so any field may be null.
 */
package com.dorritor.main.bean;

public class RegisterBean {
	/**
	 * 部门编码
	 */
	public String DepartmentCode;
	/**
	 * 部门名称
	 */
	public String DepartmentName;
	/**
	 * CloudPos 接口地址
	 */
	public String CloudPosOpenAPI;
	public String SecretId;
	public String AppKey;
	
	
	public String getAppKey() {
		return AppKey;
	}
	public String getCloudPosOpenAPI() {
		return CloudPosOpenAPI;
	}
	public String getDepartmentCode() {
		return DepartmentCode;
	}
	public String getDepartmentName() {
		return DepartmentName;
	}
	public String getSecretId() {
		return SecretId;
	}
	public void setAppKey(String appKey) {
		AppKey = appKey;
	}
	public void setCloudPosOpenAPI(String cloudPosOpenAPI) {
		CloudPosOpenAPI = cloudPosOpenAPI;
	}
	public void setDepartmentCode(String departmentCode) {
		DepartmentCode = departmentCode;
	}
	public void setDepartmentName(String departmentName) {
		DepartmentName = departmentName;
	}
	public void setSecretId(String secretId) {
		SecretId = secretId;
	}
	

}
