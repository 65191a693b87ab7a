/*
 * Holds one set of contactless limit parameters for an application identifier and converts it
 * between three forms. The byte[] constructor reads a fixed 49-byte layout, and getCmd rebuilds
 * that same layout. writeToParcel and the private Parcel constructor carry the fields through an
 * Android Parcel, with CREATOR connecting the constructor to the framework. Each pair depends on
 * handling the fields in the same order and widths. The array fields are public and replaceable
 * through setters, but the 49-byte layout and the parcel reads assume their default sizes of 16
 * and 6 bytes.
 */
package com.dralero.smartpos.aidl.pboc;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralero.smartpos.util.HexUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DRLParam implements Parcelable {

    /**
     * Rebuilds an instance in the order writeToParcel wrote it. The field initializers below run
     * before this body, so each readByteArray fills an array already sized 16 or 6 bytes. Parcel
     * throws if the written length differs from that size.
     */
    private DRLParam(Parcel parcel){
        // 应用标识
        parcel.readByteArray(appProgramId);
        // 应用标识长度
        appProgramIdLength = parcel.readByte();
        // 状态检查
        stausCheck = parcel.readByte();
        // 零值检查
        zeroAmountCheck = parcel.readByte();
        // 零值处理
        zeroAmountOption = parcel.readByte();
        // 非接触交易限额检查
        contactlessTransLimitCheck = parcel.readByte();
        // 非接触交易限额
        parcel.readByteArray(contactlessTransLimit);
        // CVM 要求限额检查
        CVMRequireLimitCheck = parcel.readByte();
        // CVM 要求限额
        parcel.readByteArray(CVMRequiredLimit);
        // 非接触底限检查
        contactlessFloorLimtiCheck = parcel.readByte();
        // 读写器非接触底限
        parcel.readByteArray(readerContactlessFloorLimit);
        // 终端底限额
        parcel.readByteArray(terminaFloorLimit);
        // 限额激活标志（高位在前的2字节）
        byte[] limit = new byte[2];
        // The activation flag is sent as a 2-byte array rather than a short, matching the
        // shortToBytesHigh call in writeToParcel.
        parcel.readByteArray(limit);
        limit_active = HexUtil.bytes2shortHigh(limit);
    }

    /**
     * 参数配置
     * @param param 配置参数（长度:49字节）
     */
    public DRLParam(byte[] param){

        // Null or any length other than 49 returns at once. The instance is then left as new
        // DRLParam() would leave it: zero bytes and zero-filled arrays.
        if(param == null || param.length != 49){
            return;
        }
        // The 49 bytes are read in order. appProgramId takes offsets 0-15 and its length byte is
        // at 16, followed by the four flags at 17-20. contactlessTransLimit sits at 21-26, its
        // check byte at 27 and CVMRequiredLimit at 28-33. The floor-limit check is at 34, the
        // reader floor limit at 35-40, the terminal floor limit at 41-46 and the activation flag
        // at 47-48.
        ByteArrayInputStream bs = new ByteArrayInputStream(param);
        // 应用标识 16 字节
        bs.read(appProgramId,0,appProgramId.length);
        // 应用标识长度
        appProgramIdLength = (byte) bs.read();
        // 状态检查
        stausCheck = (byte) bs.read();
        // 零值检查
        zeroAmountCheck = (byte) bs.read();
        // 零值处理
        zeroAmountOption = (byte) bs.read();
        // 非接触交易限额检查
        contactlessTransLimitCheck = (byte) bs.read();
        // 非接触交易限额 6字节
        bs.read(contactlessTransLimit, 0, contactlessTransLimit.length);
        // 持卡人验证要求限额检查
        CVMRequireLimitCheck = (byte) bs.read();
        // 持卡人验证要求限额 6字节
        bs.read(CVMRequiredLimit, 0, CVMRequiredLimit.length);
        // 读写器非接触交易底限检查
        contactlessFloorLimtiCheck = (byte) bs.read();
        // 读写器非接触交易底限 6字节
        bs.read(readerContactlessFloorLimit, 0, readerContactlessFloorLimit.length);
        // 终端底限 6字节
        bs.read(terminaFloorLimit, 0, terminaFloorLimit.length);
        // 限额激活标志
        byte[] limit = new byte[2];
        // The last two bytes are combined by bytes2shortHigh, and getCmd splits the short back
        // with shortToBytesHigh. The two helpers must agree on byte order for a round trip to give
        // back the same bytes.
        bs.read(limit, 0, limit.length);
        limit_active = HexUtil.bytes2shortHigh(limit);

        // Closing a ByteArrayInputStream releases nothing; the try exists only because close()
        // declares IOException.
        try {
            bs.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 应用标识 16 字节
    public byte[] appProgramId = new byte[16];
    // 应用标识长度
    public byte appProgramIdLength;
    // 状态检查
    public byte stausCheck;
    // 零值检查
    public byte zeroAmountCheck;
    // 零值处理
    public byte zeroAmountOption;
    // 非接触交易限额检查
    public byte contactlessTransLimitCheck;
    // 非接触交易限额 6字节
    public byte[] contactlessTransLimit = new byte[6];
    // 持卡人验证要求限额检查
    public byte CVMRequireLimitCheck;
    // 持卡人验证要求限额 6字节
    public byte[] CVMRequiredLimit = new byte[6];
    // 读写器非接触交易底限检查
    public byte contactlessFloorLimtiCheck;
    // 读写器非接触交易底限 6字节
    public byte[] readerContactlessFloorLimit = new byte[6];
    // 终端底限 6字节
    public byte[] terminaFloorLimit = new byte[6];
    // 限额激活标志
    public short limit_active;

    public byte[] getAppProgramId() {
        return appProgramId;
    }

    public byte getAppProgramIdLength() {
        return appProgramIdLength;
    }

    public byte getCVMRequireLimitCheck() {
        return CVMRequireLimitCheck;
    }

    public byte[] getCVMRequiredLimit() {
        return CVMRequiredLimit;
    }

    /**
     * Writes the fields in the order and widths that the byte[] constructor reads them. With
     * default-sized arrays the result is 49 bytes, which that constructor accepts. Single-byte
     * fields go through write(int), which keeps the low 8 bits of the byte.
     */
    public byte[] getCmd(){
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(appProgramId,0,appProgramId.length);
        out.write(appProgramIdLength);
        out.write(stausCheck);
        out.write(zeroAmountCheck);
        out.write(zeroAmountOption);
        out.write(contactlessTransLimitCheck);
        out.write(contactlessTransLimit,0,contactlessTransLimit.length);
        out.write(CVMRequireLimitCheck);
        out.write(CVMRequiredLimit,0,CVMRequiredLimit.length);
        out.write(contactlessFloorLimtiCheck);
        out.write(readerContactlessFloorLimit,0,readerContactlessFloorLimit.length);
        out.write(terminaFloorLimit,0,terminaFloorLimit.length);
        out.write(HexUtil.shortToBytesHigh(limit_active),0, 2);
        return out.toByteArray();
    }

    public byte getContactlessFloorLimtiCheck() {
        return contactlessFloorLimtiCheck;
    }

    public byte[] getContactlessTransLimit() {
        return contactlessTransLimit;
    }

    public byte getContactlessTransLimitCheck() {
        return contactlessTransLimitCheck;
    }

    public short getLimit_active() {
        return limit_active;
    }

    public byte[] getReaderContactlessFloorLimit() {
        return readerContactlessFloorLimit;
    }

    public byte getStausCheck() {
        return stausCheck;
    }

    public byte[] getTerminaFloorLimit() {
        return terminaFloorLimit;
    }

    public byte getZeroAmountCheck() {
        return zeroAmountCheck;
    }

    public byte getZeroAmountOption() {
        return zeroAmountOption;
    }

    public void setAppProgramId(byte[] appProgramId) {
        this.appProgramId = appProgramId;
    }

    public void setAppProgramIdLength(byte appProgramIdLength) {
        this.appProgramIdLength = appProgramIdLength;
    }

    public void setCVMRequireLimitCheck(byte CVMRequireLimitCheck) {
        this.CVMRequireLimitCheck = CVMRequireLimitCheck;
    }

    public void setCVMRequiredLimit(byte[] CVMRequiredLimit) {
        this.CVMRequiredLimit = CVMRequiredLimit;
    }

    public void setContactlessFloorLimtiCheck(byte contactlessFloorLimtiCheck) {
        this.contactlessFloorLimtiCheck = contactlessFloorLimtiCheck;
    }

    public void setContactlessTransLimit(byte[] contactlessTransLimit) {
        this.contactlessTransLimit = contactlessTransLimit;
    }

    public void setContactlessTransLimitCheck(byte contactlessTransLimitCheck) {
        this.contactlessTransLimitCheck = contactlessTransLimitCheck;
    }

    public void setLimit_active(short limit_active) {
        this.limit_active = limit_active;
    }

    public void setReaderContactlessFloorLimit(byte[] readerContactlessFloorLimit) {
        this.readerContactlessFloorLimit = readerContactlessFloorLimit;
    }

    public void setStausCheck(byte stausCheck) {
        this.stausCheck = stausCheck;
    }

    public void setTerminaFloorLimit(byte[] terminaFloorLimit) {
        this.terminaFloorLimit = terminaFloorLimit;
    }

    public void setZeroAmountCheck(byte zeroAmountCheck) {
        this.zeroAmountCheck = zeroAmountCheck;
    }

    public void setZeroAmountOption(byte zeroAmountOption) {
        this.zeroAmountOption = zeroAmountOption;
    }

    /**
     * Leaves every byte and the short at zero and every array at its default size filled with
     * zeros, for the setters to fill in.
     */
    public DRLParam(){}



    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android calls createFromParcel to unparcel this type; it hands the parcel to the private
     * constructor, which reads it in writeToParcel's order.
     */
    public static final Creator<DRLParam> CREATOR = new Creator<DRLParam>() {
        @Override
        public DRLParam createFromParcel(Parcel parcel) {
            return new DRLParam(parcel);
        }

        @Override
        public DRLParam[] newArray(int i) {
            return new DRLParam[i];
        }
    };

    /**
     * Must match the private Parcel constructor field for field. Each array is written with its
     * length, so the reader's fixed-size arrays must have the same sizes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByteArray(appProgramId);
        parcel.writeByte(appProgramIdLength);
        parcel.writeByte(stausCheck);
        parcel.writeByte(zeroAmountCheck);
        parcel.writeByte(zeroAmountOption);
        parcel.writeByte(contactlessTransLimitCheck);
        parcel.writeByteArray(contactlessTransLimit);
        parcel.writeByte(CVMRequireLimitCheck);
        parcel.writeByteArray(CVMRequiredLimit);
        parcel.writeByte(contactlessFloorLimtiCheck);
        parcel.writeByteArray(readerContactlessFloorLimit);
        parcel.writeByteArray(terminaFloorLimit);
        parcel.writeByteArray(HexUtil.shortToBytesHigh(limit_active));
    }
}
