/*
 * Carries the inputs of a MAC calculation request across a Binder call as a Parcelable.
 * writeToParcel writes the key index, algorithm and mode bytes, then the data and random strings,
 * and the Parcel constructor reads them back in that order, so the two must change together. The
 * extra map comes last. It is written only when CompactUtil reports a version name at or above
 * "3.1.0", and read only when Utility.isMoreParam says so.
 */
package com.dralero.smartpos.aidl.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralero.smartpos.util.CompactUtil;
import com.dralero.smartpos.util.LogUtil;
import com.dralero.smartpos.util.Utility;

import java.util.HashMap;

public class MacInfo implements Parcelable {

    /**
     * 工作密钥索引
     */
    public byte wkIndex;// 工作密钥索引

    /**
     * 算法方式
     */
    public byte methodType;// 算法方式

    /**
     * 输入输出模式
     */

    public byte encryptMode;

    /**
     * The constructor and setData limit this to 2 * 1024 * 1024 = 2,097,152 characters; they
     * refuse and log a null or longer value.
     */
    public String data = null;//数据

    public String random = null;//随机因子

    /**
     * Extra key-value parameters; they cross the parcel only under the version check in
     * writeToParcel.
     */
    public HashMap <String, Object> map = new HashMap <>();

    public MacInfo(Parcel parcel) {
        this.wkIndex = parcel.readByte();
        this.methodType = parcel.readByte();
        this.encryptMode = parcel.readByte();
        this.data = parcel.readString();
        this.random = parcel.readString();

        // The map is optional trailing data, so a sender that leaves it out still parses and the
        // map stays the empty default.
        if (Utility.isMoreParam(parcel)) {
            map = parcel.readHashMap(HashMap.class.getClassLoader());
        }

    }

    public MacInfo(byte wkIndex, byte methodType, byte encryptMode, String data, String random) {
        this.wkIndex = wkIndex;
        this.methodType = methodType;
        this.encryptMode = encryptMode;
        // A refused value leaves data null here, because the field starts out null.
        if (data != null && data.length() <= 2 * 1024 * 1024) {
            this.data = data;
        } else {
            LogUtil.print("illegal data");
        }
        this.random = random;
    }

    public static final Creator <MacInfo> CREATOR = new Creator <MacInfo>() {
        @Override
        public MacInfo createFromParcel(Parcel parcel) {
            return new MacInfo(parcel);
        }

        @Override
        public MacInfo[] newArray(int i) {
            return null;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte(wkIndex);
        out.writeByte(methodType);
        out.writeByte(encryptMode);
        out.writeString(data);
        out.writeString(random);
        // compareTo orders version names as strings, character by character, not as numbers.
        CompactUtil compactUtil = CompactUtil.instance(null);
        if (compactUtil.getVerionName().compareTo("3.1.0") >= 0) {
            out.writeMap(map);
        }
    }

    /**
     * 获取工作密钥索引
     * 
     * @return
     */
    public byte getWkIndex() {
        return wkIndex;
    }

    /**
     * 设置工作密钥索引
     * 
     * @param wkIndex
     */
    public void setWkIndex(byte wkIndex) {
        this.wkIndex = wkIndex;
    }

    /**
     * 获取算法方式
     * 
     * @return
     */
    public byte getMethodType() {
        return methodType;
    }

    /**
     * 设置算法方式
     * 
     * @param methodType
     */
    public void setMethodType(byte methodType) {
        this.methodType = methodType;
    }

    /**
     * 获取输入输出模式
     * 
     * @return
     */
    public byte getEncryptMode() {
        return encryptMode;
    }

    /**
     * 设置输入输出模式
     * 
     * @param encryptMode
     */
    public void setEncryptMode(byte encryptMode) {
        this.encryptMode = encryptMode;
    }

    /**
     * 获取数据
     * 
     * @return
     */
    public String getData() {
        return data;
    }

    /**
     * 设置数据
     * 
     * @param data
     * 
     */
    public void setData(String data) {
        // Unlike the constructor, a refused value here keeps whatever data held before.
        if (data != null && data.length() <= 2 * 1024 * 1024) {
            this.data = data;
        } else {
            LogUtil.print("illegal data");
        }
    }

    /**
     * 获取随机因子
     * 
     * @return
     */
    public String getRandom() {
        return random;
    }

    /**
     * 设置随机因子
     * 
     * @param random
     */
    public void setRandom(String random) {
        this.random = random;
    }

    public HashMap <String, Object> getMap() {
        return map;
    }

    public void setMap(HashMap <String, Object> map) {
        this.map = map;
    }
}
