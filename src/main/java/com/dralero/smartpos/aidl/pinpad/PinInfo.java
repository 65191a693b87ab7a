/*
 * Describes a PIN entry request (key index, input mode, card number, amount, length limits and
 * keypad options) and passes it between processes as a Parcelable. writeToParcel and the Parcel
 * constructor share a fixed order for the first fifteen fields. Up to three optional booleans and
 * an optional map follow them. CompactUtil.chonsePinInfo picks how many booleans the writer sends,
 * and the reader works this out from the bytes left in the parcel, so the two sides must agree.
 * getCardno turns the stored card number into a sixteen-character value in modes 0 and 1, and
 * returns it unchanged in mode 2.
 */
package com.dralero.smartpos.aidl.pinpad;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.dralero.smartpos.util.CompactUtil;
import com.dralero.smartpos.util.Utility;

import java.util.HashMap;

public class PinInfo implements Parcelable {

	/**
	 * setExtrasMessage and getExtrasMessage use the map entry "extrasMessage", not this field, and
	 * writeToParcel does not write this field.
	 */
	public String extrasMessage;

	/**
	 * 卡号处理方式：0、1 取 12 位有效卡号并加前缀 0000，2 原样返回
	 */
	public int cardNoDealType = 1;

	/** 工作密钥索引 **/
	public byte wkIndex;

	/** 输入密码方式 **/
	public byte pinInputMode;

	public String cardno;// 卡号

	public String amount;// 金额
	/**
	 * 最小输入密码长度
	 */
	public int minLenth;

	/**
	 * 最大输入密码长度
	 */
	public int maxLenth;

	/**
	 * 随机数
	 */
	public String random;

	/**
	 * 明文加密密钥索引
	 */
	public byte encryMode;


	/**
	 * Carries extra values such as "extrasMessage". It is sent only when the version name is at or
	 * above "3.1.0" and read only when Utility.isMoreParam reports more data.
	 */
	public HashMap <String, Object> map = new HashMap <String, Object>();


	/**
	 * 算法类型
	 */
	public byte needCardCalc;

	public byte inputTimes;

	public boolean isCanclable;// 取消是否有效

	public boolean isBeep;// 是否有按键声

	public byte cancleType;
	
	/**
	 * 算法类型
	 */
	public byte wMode;

	public boolean isShowInputBox;// 是否显示密码输入框

	public boolean isRandomKeybord;// 是否显示随机数字

	/**
	 * Along with isShowInputBox and isRandomKeybord, this is one of the optional trailing
	 * booleans; when a parcel lacks them, the Parcel constructor sets the values itself.
	 */
	public boolean isV8Mask = false;

	public static final Creator <PinInfo> CREATOR = new Creator <PinInfo>() {

		@Override
		public PinInfo[] newArray(int arg0) {
			return null;
		}

		@Override
		public PinInfo createFromParcel(Parcel source) {
			return new PinInfo(source);
		}

	};

	public int getCardNoDealType() {
		return cardNoDealType;
	}

	public boolean isShowInputBox() {
		return isShowInputBox;
	}

	public void setShowInputBox(boolean isShowInputBox) {
		this.isShowInputBox = isShowInputBox;
	}

	public void setCardNoDealType(int cardNoDealType) {
		this.cardNoDealType = cardNoDealType;
	}

	/**
	 * 获取卡号
	 * 
	 * @return
	 */
	public String getCardno() {
		// A null or empty number gives sixteen zeros. Modes 0 and 1 reassign the cardno field
		// itself, removing spaces and padding it, so later reads see the changed value.
		if (TextUtils.isEmpty(cardno))
			return "0000000000000000";

		String result = "";
		switch (cardNoDealType) {
		// Pads on the right with '0' to at least 16 characters, then takes characters 3 to 14; for
		// example "6222021234567890123" gives "0000" + "202123456789".
		case 0:
			cardno = cardno.replaceAll(" ", "");
			while (cardno.length() < 16) {
				cardno = cardno + "0";
			}
			result = "0000";
			result += cardno.substring(3, 15);
			break;
		// Numbers shorter than 13 digits are left-padded with zeros to 13, then the 12 digits
		// before the last one are taken. For example "6222021234567890123" gives
		// "0000123456789012", and "12345" becomes "0000000012345", which gives "0000000000001234".
		case 1:
			if (cardno.replaceAll(" ", "").trim().length() < 13) {
				String zf = "00000000";
				int plusZf = 13 - cardno.length();
				zf = zf.substring(0, plusZf);
				cardno = zf + cardno;
			}
			cardno = cardno.replaceAll(" ", "");
			int length = cardno.length();
			String validNoStr = cardno.substring(length - 1 - 12, length - 1);
			result = "0000" + validNoStr;
			break;
		// Returns the number as it is, with no length rule.
		case 2:
			result = cardno;
			break;
		default:
			result = "0000000000000000";
			break;
		}
		return result;

	}

	/**
	 * 设置卡号
	 * 
	 * @param cardno
	 * 
	 */
	public void setCardno(String cardno) {
		this.cardno = cardno;
	}

	/**
	 * 获取输入密码金额
	 * 
	 * @return
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * 设置输入密码金额
	 * 
	 * @param amount
	 * 
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	public PinInfo() {
	}

	/**
	 * Leaves the keypad booleans and cardNoDealType at their field defaults: false for the
	 * booleans and 1 for cardNoDealType.
	 */
	public PinInfo(byte wkIndex, byte pinInputMode, String cardno, String amount, int minLenth, int maxLenth,
			String random, byte encryMode, byte needCardCalc, byte inputTimes) {
		this.wkIndex = wkIndex;
		this.pinInputMode = pinInputMode;
		this.cardno = cardno;
		this.amount = amount;
		this.minLenth = minLenth;
		this.maxLenth = maxLenth;
		this.random = random;
		this.random = random;
		this.encryMode = encryMode;
		this.needCardCalc = needCardCalc;
		this.inputTimes = inputTimes;
	}

	public PinInfo(Parcel parcel) {

		this.wkIndex = parcel.readByte();
		this.pinInputMode = parcel.readByte();
		this.cardno = parcel.readString();
		this.amount = parcel.readString();
		this.minLenth = parcel.readInt();
		this.maxLenth = parcel.readInt();
		this.random = parcel.readString();
		this.encryMode = parcel.readByte();
		this.needCardCalc = parcel.readByte();
		this.inputTimes = parcel.readByte();
		// The writer uses writeValue for these booleans, so readValue can decode them from its
		// type tag; the cast then unboxes the Boolean.
		this.isCanclable = (boolean) parcel.readValue(Boolean.class.getClassLoader());
		this.isBeep = (boolean) parcel.readValue(Boolean.class.getClassLoader());
		this.cancleType = parcel.readByte();
		this.wMode = parcel.readByte();
		this.cardNoDealType = parcel.readInt();

		// 剩余数据长度，用于判断发送方写入了哪些可选字段
		int remainlength = parcel.dataSize() - parcel.dataPosition();
		boolean is64ABI = false;
		for(String abi : Build.SUPPORTED_ABIS){
			if(abi.equals("")){
				is64ABI = true;
				break;
			}
		}

		// len is the count of remaining bytes at or below which the parcel is taken to hold no
		// optional booleans: 24 if the loop above found a match, otherwise 16.
		int len = 0;

		if(is64ABI){
			len = 24;
		}else{
			len = 16;
		}

		Log.d("", "dataA:" + remainlength);
		// Up to 16 bytes past len means two booleans were written, and more than that means three;
		// for example, with len 16 a remainder of 32 reads two. With no booleans present, the
		// defaults show the input box, use a fixed keypad and set isV8Mask.
		if (remainlength <= len) {
			this.isShowInputBox = true;
			this.isRandomKeybord = false;
			this.isV8Mask = true;
		} else if (remainlength <= len + 16) {
			this.isShowInputBox = (boolean) parcel.readValue(Boolean.class.getClassLoader());
			this.isRandomKeybord = (boolean) parcel.readValue(Boolean.class.getClassLoader());
			this.isV8Mask = true;
		} else {
			this.isShowInputBox = (boolean) parcel.readValue(Boolean.class.getClassLoader());
			this.isRandomKeybord = (boolean) parcel.readValue(Boolean.class.getClassLoader());
			this.isV8Mask = (boolean) parcel.readValue(Boolean.class.getClassLoader());
		}

		// Read after the booleans, matching the order in which writeToParcel appends the map.
		if (Utility.isMoreParam(parcel)) {
			this.map = parcel.readHashMap(HashMap.class.getClassLoader());
		}

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeByte(this.wkIndex);
		dest.writeByte(this.pinInputMode);
		dest.writeString(cardno);
		dest.writeString(amount);
		dest.writeInt(minLenth);
		dest.writeInt(maxLenth);
		dest.writeString(random);
		dest.writeByte(encryMode);
		dest.writeByte(needCardCalc);
		dest.writeByte(inputTimes);
		dest.writeValue(isCanclable);
		dest.writeValue(isBeep);

		dest.writeByte(cancleType);
		dest.writeByte(wMode);
		dest.writeInt(cardNoDealType);

		// Stays 2 when chonsePinInfo throws, so the writer then sends all three booleans.
		int phoneFalg_32_64 = 2 ;

		try {
			phoneFalg_32_64 = CompactUtil.instance(null).chonsePinInfo();
		}catch (Exception e){

		}

		Log.d("", "" + phoneFalg_32_64);

		// A value of 1 sends two booleans, 2 sends three and any other value sends none; the
		// Parcel constructor tells these cases apart only from the remaining size.
		switch (phoneFalg_32_64) {
		case 1:
			dest.writeValue(isShowInputBox);
			dest.writeValue(isRandomKeybord);
			break;

		case 2:
			dest.writeValue(isShowInputBox);
			dest.writeValue(isRandomKeybord);
			dest.writeValue(isV8Mask);

			break;

		default:
			break;
		}

		CompactUtil compactUtil = CompactUtil.instance(null);

		// Version names compare as strings here. The map goes last so that the reader's check for
		// optional data comes after the booleans.
		if (compactUtil.getVerionName().compareTo("3.1.0") >= 0) {
			dest.writeMap(map);
		}
	}

	public byte getWkIndex() {
		return wkIndex;
	}

	public void setWkIndex(byte wkIndex) {
		this.wkIndex = wkIndex;
	}

	public byte getPinInputMode() {
		return pinInputMode;
	}

	public void setPinInputMode(byte pinInputMode) {
		this.pinInputMode = pinInputMode;
	}

	public int getMinLenth() {
		return minLenth;
	}

	public void setMinLenth(int minLenth) {
		this.minLenth = minLenth;
	}

	public int getMaxLenth() {
		return maxLenth;
	}

	public void setMaxLenth(int maxLenth) {
		this.maxLenth = maxLenth;
	}

	public String getRandom() {
		return random;
	}

	public void setRandom(String random) {
		this.random = random;
	}

	public byte getEncryMode() {
		return encryMode;
	}

	public void setEncryMode(byte encryMode) {
		this.encryMode = encryMode;
	}

	public byte getNeedCardCalc() {
		return needCardCalc;
	}

	public void setNeedCardCalc(byte needCardCalc) {
		this.needCardCalc = needCardCalc;
	}

	public byte getInputTimes() {
		return inputTimes;
	}

	public void setInputTimes(byte inputTimes) {
		this.inputTimes = inputTimes;
	}

	public boolean isCanclable() {
		return isCanclable;
	}

	public void setCanclable(boolean isCanclable) {
		this.isCanclable = isCanclable;
	}

	public boolean isBeep() {
		return isBeep;
	}

	public void isBeep(boolean isBeep) {
		this.isBeep = isBeep;
	}

	public byte getCancleType() {
		return cancleType;
	}

	public void setCancleType(byte cancleType) {
		this.cancleType = cancleType;
	}

	public byte getwMode() {
		return wMode;
	}

	public void setwMode(byte wMode) {
		this.wMode = wMode;
	}

	/**
	 * 设置是否显示随机数字
	 * 
	 * @param isRandomKeybord
	 */
	public void setRandomKeybord(boolean isRandomKeybord) {
		this.isRandomKeybord = isRandomKeybord;
	}

	/**
	 * 获取是否显示随机数字
	 * 
	 * @return
	 */
	public boolean isRandomKeybord() {
		return this.isRandomKeybord;
	}

	/**
	 * 设置附加消息
	 * 
	 * @param s
	 */
	public void setExtrasMessage(String s) {
		// The message is stored in the map, so it crosses the parcel only when the map is written.
		map.put("extrasMessage", s);
	}

	public String getExtrasMessage() {
		return (String) map.get("extrasMessage");
	}

	public boolean isV8Mask() {
		return isV8Mask;
	}

	public void setV8Mask(boolean isV8Mask) {
		this.isV8Mask = isV8Mask;
	}

	public HashMap <String, Object> getMap() {
		return map;
	}

	public void setMap(HashMap <String, Object> map) {
		this.map = map;
	}

}
