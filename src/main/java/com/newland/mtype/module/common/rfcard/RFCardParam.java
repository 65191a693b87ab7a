package com.newland.mtype.module.common.rfcard;

import java.util.concurrent.TimeUnit;

/**
 * Card search settings; defaults search ACARD only and wait 8 seconds.
 */
public class RFCardParam {

	/**
	 * A caller that sets an empty array or null replaces this default; nothing here checks for it.
	 */
	public RFCardType[] rfCardType = new RFCardType[]{RFCardType.ACARD};
	//默认为8秒
	public int timeout = 8;
	//默认秒
	public TimeUnit timeUnit = TimeUnit.SECONDS;
	/**
	 * Left null unless the Felica constructor or setter is used.
	 */
	public RFFelicaParam  rfFelicaParam ;
	/**
	 * Left null unless the Mifare constructor or setter is used.
	 */
	public RFMifareParam  rfMifareParam ;
	
	public RFCardParam(){
	}
	/**
	 * create rf find card param with time out value and the time out unit.
	 * @param rfCardType a array of rf card task type, see {@link com.newland.mtype.module.common.rfcard.RFCardType}
	 * @param timeout
	 * @param unit
	 */
	public RFCardParam(RFCardType[] rfCardType,final int timeout,final TimeUnit unit){
		// The array is stored by reference, so later changes by the caller show through here.
		this.rfCardType = rfCardType;
		this.timeout = timeout;
		this.timeUnit = unit;
	}
	
	/**
	 * Felica parameters stay null with this constructor; only one of the two card-specific objects
	 * can be set at construction.
	 */
	public RFCardParam(RFCardType[] rfCardType,final int timeout,final TimeUnit unit,RFMifareParam rfMifareParam){
		this.rfCardType = rfCardType;
		this.timeout = timeout;
		this.timeUnit = unit;
		this.rfMifareParam = rfMifareParam;
	}
	
	/**
	 * Mifare parameters stay null with this constructor.
	 */
	public RFCardParam(RFCardType[] rfCardType,final int timeout,final TimeUnit unit,RFFelicaParam rfFelicaParam){
		this.rfCardType = rfCardType;
		this.timeout = timeout;
		this.timeUnit = unit;
		this.rfFelicaParam = rfFelicaParam;
	}

	/**
	 * get the rf card task types.
	 * @return a array of rf card task types.
	 */
	public RFCardType[] getRfCardType() {
		return rfCardType;
	}
	/**
	 * get MifareParam value .
	 * @return  mifareParam value .
	 */
	public RFMifareParam getRfMifareParam() {
		return rfMifareParam;
	}



	/**
	 * get FelicaParam value.
	 * @return FelicaParam value
	 */
	public RFFelicaParam getRfFelicaParam() {
			return rfFelicaParam;
	}
	/**
	 * get the time out unit.
	 * @return the time out unit.
	 */
	public TimeUnit getTimeUnit() {
		return timeUnit;
	}

	/**
	 * get the time out value.
	 * @return a time out value.
	 */
	public int getTimeout() {
		// Read together with getTimeUnit; the default 8 with SECONDS means 8 seconds.
		return timeout;
	}

	/**
	 * set the rf felica  parameters .
	 * @param rfFelicaParam felica parameters
	 */
   public void setFelicaParam(RFFelicaParam rfFelicaParam) {
		// Named setFelicaParam, unlike the other setters which carry the Rf prefix.
		this.rfFelicaParam = rfFelicaParam;
	}

	/**
	 * set the rf task types.
	 * @param rfCardType
	 */
	public void setRfCardType(RFCardType[] rfCardType) {
		this.rfCardType = rfCardType;
	}

	/**
	 * set the rf mifare parameters
	 * @param rfMifareParam mifare parameters
	 */
	public void setRfMifareParam(RFMifareParam rfMifareParam) {
		this.rfMifareParam = rfMifareParam;
	}

	/**
	 * set the time out unit.
	 * @param timeUnit
	 */
	public void setTimeUnit(TimeUnit timeUnit) {
		this.timeUnit = timeUnit;
	}

	/**
	 * set the time out value.
	 * @param timeout
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

}
