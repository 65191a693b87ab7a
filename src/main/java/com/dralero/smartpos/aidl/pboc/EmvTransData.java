/*
 * Carries per-transaction EMV options between processes as a Parcelable: type codes, flags, a
 * 3-byte reserved array and an open map of extra parameters. writeToParcel stores each boolean as
 * a 1 or 0 byte. It adds a second isOnlyOffline byte, or the map, only when CompactUtil reports
 * the matching layout or a high enough version name. The private Parcel constructor reads the
 * fixed part in the same order. It then uses the unread byte count and Utility.isMoreParam to
 * decide whether isOnlyOffline and the map follow.
 */
package com.dralero.smartpos.aidl.pboc;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.dralero.smartpos.util.CompactUtil;
import com.dralero.smartpos.util.Utility;

import java.util.HashMap;

public class EmvTransData implements Parcelable {
    public byte transtype;                     //交易类型
    public byte requestAmtPosition;            //请求金额输入位置
    public boolean isEcashEnable;              //是否支持电子现金
    public boolean isSmEnable;                 //是否启用国密
    public boolean isForceOnline;              //交易是否强制联机
    public byte EMVFlow;                       //EMV流程
    public byte slotType;                      //卡槽类型
    public boolean isTransTypeSimpleFlow;      //是否简易流程
    public boolean isConfirmCardNo;            //是否确认卡号
    public boolean isOnlyOffline;              //是否仅脱机
    /**
     * Reserved bytes, sent as a length-prefixed array; setUseDukpt stores its flag at index 2.
     */
    public byte Resv[] = new byte[3];
    /**
     * 扩展参数
     */
    public HashMap<String, Object> map = new HashMap<>();


    /**
     * Reads the fields in writeToParcel's order; a boolean is true only when its byte is exactly
     * 1, so any other value reads as false.
     */
    private EmvTransData(Parcel parcel){
        this.transtype=parcel.readByte();
        this.requestAmtPosition=parcel.readByte();
        this.isEcashEnable=parcel.readByte()==1;
        this.isSmEnable=parcel.readByte()==1;
        this.isForceOnline=parcel.readByte()==1;
        this.EMVFlow=parcel.readByte();
        this.slotType=parcel.readByte();
        if(Resv==null) Resv = new byte[3];
        parcel.readByteArray(Resv);
        this.isTransTypeSimpleFlow = parcel.readByte() == 1;
        this.isConfirmCardNo = parcel.readByte() == 1;

        // isOnlyOffline is read only when more than 16 bytes remain unread, or more than 24 on a
        // device listing the arm64-v8a ABI. Otherwise it keeps its default of false.
        int Len =16;
        boolean is64 = false;
        for (String str : Build.SUPPORTED_ABIS) {
            if (str.equals("arm64-v8a")) {
                is64 = true;
                break;
            }
        }
        //剩余数据超过预留长度时才读取isOnlyOffline
        if (parcel.dataSize() - parcel.dataPosition() - (is64?Len+8:Len) > 0){
            this.isOnlyOffline = parcel.readByte()==1;
        }
        // Utility.isMoreParam decides whether a map follows; if not, the field keeps the empty
        // HashMap from its initializer.
        if(Utility.isMoreParam(parcel))
            this.map = parcel.readHashMap(HashMap.class.getClassLoader());
    }

    public EmvTransData(){}

    public byte[] getResv() {
        return Resv;
    }

    public void setResvParam(int position, byte value){
        if(this.Resv != null && Resv.length==3 && (position<0 || position>2)) {
            Log.e("EmvTransData", "setResvParam failed");
            return;
        }
        this.Resv[position] = value;
    }

    public void setResv(byte[] resv) {
        Resv = resv;
    }

    public byte getTranstype() {
        return transtype;
    }

    public byte getRequestAmtPosition() {
        return requestAmtPosition;
    }

    public boolean getIsEcashEnable() {
        return isEcashEnable;
    }

    public boolean getIsSmEnable() {
        return isSmEnable;
    }

    public boolean getIsForceOnline() {
        return isForceOnline;
    }

    public byte getEMVFlow() {
        return EMVFlow;
    }

    public byte getSlotType() {
        return slotType;
    }

    public void setTranstype(byte transtype) {
        this.transtype = transtype;
    }

    public void setConfirmCardNo(boolean isConfirmCardNo) {
        this.isConfirmCardNo = isConfirmCardNo;
    }

    public boolean isConfirmCardNo() {
        return isConfirmCardNo;
    }

    public void setRequestAmtPosition(byte requestAmtPosition) {
        this.requestAmtPosition = requestAmtPosition;
    }

    public void setIsEcashEnable(boolean isEcashEnable) {
        this.isEcashEnable = isEcashEnable;
    }

    public void setIsForceOnline(boolean isForceOnline) {
        this.isForceOnline = isForceOnline;
    }

    public void setIsSmEnable(boolean isSmEnable) {
        this.isSmEnable = isSmEnable;
    }

    public void setEMVFlow(byte EMVFlow) {
        this.EMVFlow = EMVFlow;
    }

    public void setSlotType(byte slotType) {
        this.slotType = slotType;
    }

    /**
     * Allocates Resv again if setResv(null) cleared it, then stores 1 for true or 0 for false in
     * its third byte.
     */
    public void setUseDukpt(boolean useDukpt) {
        if(Resv == null) Resv = new byte[3];
        this.Resv[2] = (byte) (useDukpt ? 1 : 0);
    }

    public void setOnlyOffline(boolean isOnlyOffline) {
        this.isOnlyOffline = isOnlyOffline;
    }

    public boolean isOnlyOffline() {
        return isOnlyOffline;
    }

    public HashMap<String, Object> getMap() {
        return map;
    }

    public void setMap(HashMap<String, Object> map) {
        this.map = map;
    }

    public void setTransTypeSimpleFlow(boolean isTransTypeSimpleFlow) {
        this.isTransTypeSimpleFlow = isTransTypeSimpleFlow;
    }

    public boolean isTransTypeSimpleFlow() {
        return isTransTypeSimpleFlow;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(transtype);
        dest.writeByte(requestAmtPosition);
        dest.writeByte(isEcashEnable?(byte)1:0);
        dest.writeByte(isSmEnable?(byte)1:0);
        dest.writeByte(isForceOnline?(byte)1:0);
        dest.writeByte(EMVFlow);
        dest.writeByte(slotType);
        dest.writeByteArray(Resv);
        dest.writeByte(isTransTypeSimpleFlow?(byte)1:0);
        dest.writeByte(isConfirmCardNo?(byte)1:0);
        // isOnlyOffline is written once here whatever the layout; on reading, the constructor
        // skips it when too few bytes remain.
        dest.writeByte(isOnlyOffline?(byte)1:0);
        // index falls back to 2 when choseTransData throws. Only the value 1 adds a second copy of
        // isOnlyOffline.
        int index=2;
        try {
            index = CompactUtil.instance(null).choseTransData();
        }catch (Exception e){
        }
        if (index==1) {
            dest.writeByte(isOnlyOffline?(byte)1:0);
        }
        // The version names are compared as strings, character by character. For example, "3.2.0"
        // and "3.1.0" pass and the map is written, while "3.0.9" fails and the parcel ends without
        // the map.
        String maxVersionName = CompactUtil.instance(null).getVerionName();
        if(maxVersionName.compareTo("3.1.0") >= 0){
            dest.writeMap(this.map);
        }
    }

    public final static Creator<EmvTransData> CREATOR = new Creator<EmvTransData>() {
        @Override
        public EmvTransData createFromParcel(Parcel in) {
            return new EmvTransData(in);
        }

        @Override
        public EmvTransData[] newArray(int size) {
            return new EmvTransData[size];
        }
    };

}
