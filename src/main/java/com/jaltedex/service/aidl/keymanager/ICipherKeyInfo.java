/*
 * Carries one cipher key's settings across a Binder interface as a Parcelable: index, type,
 * algorithm, key value, check value and its type, protection key index and type, and an iksn byte
 * array. The fields are public and can also be reached through plain getters and setters that do
 * no checking. writeToParcel and readFromParcel share one fixed field order. CREATOR builds
 * instances through the Parcel constructor, which hands the work to readFromParcel.
 */
package com.jaltedex.service.aidl.keymanager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ICipherKeyInfo implements Parcelable {
    public int keyIndex;
    public int keyType;
    public int keyAlg;
    public String cipherKeyValue;
    public String kcv;
    public int kcvType;
    public int indexProtectionKey;
    public int typeProtectionKey;
    public byte[] iksn;

    public ICipherKeyInfo() {
    }

    /**
     * Fills the fields by reading the parcel in the order writeToParcel wrote them; CREATOR calls
     * this constructor.
     */
    public ICipherKeyInfo(Parcel in) {
        this.readFromParcel(in);
    }

    public int getKeyIndex() {
        return this.keyIndex;
    }

    public int getKeyType() {
        return this.keyType;
    }

    public int getKeyAlg() {
        return this.keyAlg;
    }

    public String getCipherKeyValue() {
        return this.cipherKeyValue;
    }

    public String getKcv() {
        return this.kcv;
    }

    public int getKcvType() {
        return this.kcvType;
    }

    public int getIndexProtectionKey() {
        return this.indexProtectionKey;
    }

    public int getTypeProtectionKey() {
        return this.typeProtectionKey;
    }

    public byte[] getIksn() {
        return this.iksn;
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setKeyAlg(int keyAlg) {
        this.keyAlg = keyAlg;
    }

    public void setCipherKeyValue(String cipherKeyValue) {
        this.cipherKeyValue = cipherKeyValue;
    }

    public void setKcv(String kcv) {
        this.kcv = kcv;
    }

    public void setKcvType(int kcvType) {
        this.kcvType = kcvType;
    }

    public void setIndexProtectionKey(int indexProtectionKey) {
        this.indexProtectionKey = indexProtectionKey;
    }

    public void setTypeProtectionKey(int typeProtectionKey) {
        this.typeProtectionKey = typeProtectionKey;
    }

    public void setIksn(byte[] iksn) {
        this.iksn = iksn;
    }

    /**
     * Zero signals that the parcel contains no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format: kcvType is written before kcv, unlike the
     * declaration order, and readFromParcel must read in exactly this sequence or every later
     * value shifts.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.keyIndex);
        dest.writeInt(this.keyType);
        dest.writeInt(this.keyAlg);
        dest.writeString(this.cipherKeyValue);
        dest.writeInt(this.kcvType);
        dest.writeString(this.kcv);
        dest.writeInt(this.indexProtectionKey);
        dest.writeInt(this.typeProtectionKey);
        // A null array is written as length -1, and createByteArray turns that back into null.
        dest.writeByteArray(this.iksn);
    }

    public void readFromParcel(Parcel source) {
        this.keyIndex = source.readInt();
        this.keyType = source.readInt();
        this.keyAlg = source.readInt();
        this.cipherKeyValue = source.readString();
        this.kcvType = source.readInt();
        this.kcv = source.readString();
        this.indexProtectionKey = source.readInt();
        this.typeProtectionKey = source.readInt();
        this.iksn = source.createByteArray();
    }

    /**
     * Android reads this static field to rebuild instances from a parcel; newArray lets it
     * allocate typed arrays.
     */
    public static final Creator<ICipherKeyInfo> CREATOR = new Creator<ICipherKeyInfo>() {
        public ICipherKeyInfo createFromParcel(Parcel source) {
            return new ICipherKeyInfo(source);
        }

        public ICipherKeyInfo[] newArray(int size) {
            return new ICipherKeyInfo[size];
        }
    };
}
