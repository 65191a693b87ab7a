package com.newland.mtype.module.common.rfcard;

/**
 * Felica polling settings: a 2-byte system code, a request code and a time slot.
 */
public class RFFelicaParam {
	//system code
	public byte[] systemCode = new byte[2];
	//request code
	public byte requestCode;
	//time slot
	public byte timeSlot;
	
	public RFFelicaParam(){}
	
	public RFFelicaParam(byte[] systemCode,byte requestCode,byte timeSlot){
		
		// Stored by reference with no length check, so an array not of length 2 is kept as given.
		this.systemCode=systemCode;
		this.requestCode=requestCode;
		this.timeSlot=timeSlot;
	}  
	
	
	/**
	 * Get requestCode
	 * @return requestCode 用于请求在非激活状态下的卡片系统代码或PICC的协议信息
	 */
	public byte getRequestCode() {
		return requestCode;
	}
	
	/**
	 * Get the system code
	 * @return system code 编码为十六进制数据，有效值范围为0000 到FFFF
	 */
	public byte[] getSystemCode() {
		return systemCode;
	}
	/**
	 * Get the time slots
	 * @return the time slots 查找的任何卡片的时间槽的数量为2
	 */
	public byte getTimeSlot() {
		return timeSlot;
	}
	
	/**
	 * set requestCode
	 * @param requestCode 用于请求在非激活状态下的卡片系统代码或PICC的协议信息
	 */
	public void setRequestCode(byte requestCode) {
		this.requestCode = requestCode;
	}
	
	/**
	 * Set the system code
	 * @param systemCode 编码为十六进制数据，有效值范围为0000至FFFF
	 */
	public void setSystemCode(byte[] systemCode) {
		this.systemCode = systemCode;
	}
	
	
	/**
	 * Set the time slots
	 * @param timeSlot 查找的任何卡片的时间槽的数量为2
	 */
	public void setTimeSlot(byte timeSlot) {
		this.timeSlot = timeSlot;
	}
	

}
