/*
 * Carries the data read from an ID card, ten strings and an optional photo Bitmap, between
 * processes as a Parcelable. writeToParcel writes the strings in a fixed order, then writes the
 * Bitmap only when one is set. The private parcel constructor, reached through CREATOR, reads the
 * strings back in that order. It then decides whether a Bitmap follows from how many bytes remain.
 * Adding or reordering fields therefore needs matching changes in both methods.
 */
package com.dralero.smartpos.aidl.idcard;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public class IdInfoBean implements Parcelable {
    public String address;
    public String birth;
    public String createOrg;
    public String id;
    public String mz;
    public String name;
    public String newAdd;
    /**
     * Stays null when no picture was written or when the reader found too few bytes left.
     */
    public Bitmap picture;
    public String sex;
    public String vaiidateEnd;
    public String validateBegin;

    public IdInfoBean() {
    }

    private IdInfoBean(Parcel parcel) {
        this.name = parcel.readString();
        this.sex = parcel.readString();
        this.mz = parcel.readString();
        this.birth = parcel.readString();
        this.address = parcel.readString();
        this.id = parcel.readString();
        this.createOrg = parcel.readString();
        this.validateBegin = parcel.readString();
        this.vaiidateEnd = parcel.readString();
        this.newAdd = parcel.readString();
        // Scans Build.SUPPORTED_ABIS, because the remaining-bytes threshold below depends on
        // whether arm64-v8a is listed.
        boolean isArm64 = false;
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.equals("arm64-v8a")) {
                isArm64 = true;
                break;
            }
        }
        // The picture is only present if more data remains than the ABI-dependent trailing overhead
        boolean hasPicture;
        // For example, with 20 bytes left after newAdd, an arm64-v8a device reads no picture while
        // other devices try to read one; with 30 bytes left both read it.
        if (isArm64) {
            hasPicture = parcel.dataSize() - parcel.dataPosition() > 24;
        } else {
            hasPicture = parcel.dataSize() - parcel.dataPosition() > 16;
        }
        if (hasPicture) {
            this.picture = Bitmap.CREATOR.createFromParcel(parcel);
        }
    }

    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return this.address;
    }

    public String getBirth() {
        return this.birth;
    }

    public String getCreateOrg() {
        return this.createOrg;
    }

    public String getId() {
        return this.id;
    }

    public String getMz() {
        return this.mz;
    }

    public String getName() {
        return this.name;
    }

    public String getNewAdd() {
        return this.newAdd;
    }

    public Bitmap getPicture() {
        return this.picture;
    }

    public String getSex() {
        return this.sex;
    }

    public String getVaiidateEnd() {
        return this.vaiidateEnd;
    }

    public String getValidateBegin() {
        return this.validateBegin;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewAdd(String newAdd) {
        this.newAdd = newAdd;
    }

    public void setPicture(Bitmap bitmap) {
        this.picture = bitmap;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setVaiidateEnd(String vaiidateEnd) {
        this.vaiidateEnd = vaiidateEnd;
    }

    public void setValidateBegin(String validateBegin) {
        this.validateBegin = validateBegin;
    }

    /**
     * The flags i are passed unchanged to Bitmap.writeToParcel.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.sex);
        parcel.writeString(this.mz);
        parcel.writeString(this.birth);
        parcel.writeString(this.address);
        parcel.writeString(this.id);
        parcel.writeString(this.createOrg);
        parcel.writeString(this.validateBegin);
        parcel.writeString(this.vaiidateEnd);
        parcel.writeString(this.newAdd);
        // No presence marker is written, so the reader detects the picture only from the bytes
        // left in the parcel.
        if (this.picture != null) {
            this.picture.writeToParcel(parcel, i);
        }
    }

    /**
     * IOnIDCardReadListener.Stub.onTransact uses this to rebuild the bean once it has read a
     * non-zero marker.
     */
    public static final Parcelable.Creator<IdInfoBean> CREATOR = new Parcelable.Creator<IdInfoBean>() {
        public IdInfoBean createFromParcel(Parcel parcel) {
            return new IdInfoBean(parcel);
        }

        // Returns an array of length i holding only nulls, as Parcelable.Creator expects.
        public IdInfoBean[] newArray(int i) {
            return new IdInfoBean[i];
        }
    };
}
