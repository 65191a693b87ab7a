package com.newland.mtype.module.common.rfcard;

/**
 * Holds one key for Mifare Ultralight C cards; it stays null with the no-argument constructor.
 */
public class RFMifareParam {
	
	public  byte[] mifareUlcCl2Key;
	
	public RFMifareParam(){}
	 
	public RFMifareParam(byte[] mifareUlcCl2Key){
		// The key array is stored by reference, not copied.
		this.mifareUlcCl2Key = mifareUlcCl2Key;
	}

	/**
	 * get the mifare ultralc n key.
	 * @return the mifare ultralc n key.
	 */
	public byte[] getMifareUlcCl2Key() {
		return mifareUlcCl2Key;
	}

	/**
	 * set the mifare ultralc n key.
	 * @param mifareUlcCl2Key
	 */
	public void setMifareUlcCl2Key(byte[] mifareUlcCl2Key) {
		this.mifareUlcCl2Key = mifareUlcCl2Key;
	}
}
