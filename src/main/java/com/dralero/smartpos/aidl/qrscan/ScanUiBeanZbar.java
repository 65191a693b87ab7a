/*
 * Holds the layout, color and text settings for a ZBAR scan screen and carries them between
 * processes as an Android Parcelable. Values arrive through the fourteen-argument constructor or
 * through the public fields and setters. Any further settings travel as key/value pairs in
 * externalMap. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Both methods must change together
 * whenever a field is added, removed or reordered.
 */
package com.dralero.smartpos.aidl.qrscan;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * 功能描述：ZBAR扫码UI参数配置（其他需求UI参数在extrnalmap传值）
 */
public class ScanUiBeanZbar implements Parcelable{
    /**
     * All fields are public and also have getters and setters, so both paths change the same
     * value; nothing checks or clamps them.
     */
    public int scanToTop;
    public int scanWidth;
    public int scanHeight;
    public boolean lightIcon;
    public int runFrequence;
    public int scanLineColor;
    public int scanSquareColor;
    public String textStringUp;
    public String textStringDown;
    public int upTextToTop;
    public int downTextToScan;
    public int textColor;
    public int textSize;
    public boolean textBold;
    /**
     * Starts as an empty map, so an object built with the value constructor still has a map to
     * write. The Parcel constructor replaces it with the map read from the parcel. Every value put
     * here must be a type Parcel.writeMap can write, or writeToParcel throws.
     */
    public HashMap<String,Object> externalMap = new HashMap<>();

    /**
     * Sets every field except externalMap, which keeps its empty initial map. No argument is
     * validated.
     */
    public ScanUiBeanZbar(int scanToTop, int scanWidth, int scanHeight, boolean lightIcon,
                          int runFrequence, int scanLineColor, int scanSquareColor, String textStringUp, 
                          String textStringDown, int upTextToTop, int downTextToScan, 
                          int textColor, int textSize, boolean textBold) {
        this.scanToTop = scanToTop;
        this.scanWidth = scanWidth;
        this.scanHeight = scanHeight;
        this.lightIcon = lightIcon;
        this.runFrequence = runFrequence;
        this.scanLineColor = scanLineColor;
        this.scanSquareColor = scanSquareColor;
        this.textStringUp = textStringUp;
        this.textStringDown = textStringDown;
        this.upTextToTop = upTextToTop;
        this.downTextToScan = downTextToScan;
        this.textColor = textColor;
        this.textSize = textSize;
        this.textBold = textBold;
    }

    /**
     * Rebuilds an instance from a parcel filled by writeToParcel, and each read must sit at the
     * same position as its write. For example, the third value read is scanHeight because the
     * third value written is scanHeight. Reading in any other order silently shifts values into
     * the wrong fields.
     */
    public ScanUiBeanZbar(Parcel in) {
        scanToTop = in.readInt();
        scanWidth = in.readInt();
        scanHeight = in.readInt();
        // The booleans were written with writeValue, which puts a type tag before the value, so
        // they are read back with readValue and unboxed rather than with readInt.
        lightIcon = (Boolean) in.readValue(Boolean.class.getClassLoader());
        runFrequence = in.readInt();
        scanLineColor = in.readInt();
        scanSquareColor = in.readInt();
        textStringUp = in.readString();
        textStringDown = in.readString();
        upTextToTop = in.readInt();
        downTextToScan = in.readInt();
        textColor = in.readInt();
        textSize = in.readInt();
        textBold = (Boolean)in.readValue(Boolean.class.getClassLoader());
        // Replaces the empty initial map, using the HashMap class loader to resolve the stored
        // values.
        externalMap = in.readHashMap(HashMap.class.getClassLoader());
    }

    /**
     * Required by Parcelable. Android calls createFromParcel to unmarshal one object and newArray
     * when it needs an array of them.
     */
    public static final Creator<ScanUiBeanZbar> CREATOR = new Creator<ScanUiBeanZbar>() {
        @Override
        public ScanUiBeanZbar createFromParcel(Parcel in) {
            return new ScanUiBeanZbar(in);
        }

        @Override
        public ScanUiBeanZbar[] newArray(int size) {
            return new ScanUiBeanZbar[size];
        }
    };

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getDownTextToScan() {
        return downTextToScan;
    }

    /**
     * Returns the live map, so changes made through it are included in the next writeToParcel.
     */
    public HashMap<String, Object> getExternalMap() {
        return externalMap;
    }

    public int getRunFrequence() {
        return runFrequence;
    }

    public int getScanHeight() {
        return scanHeight;
    }

    public int getScanLineColor() {
        return scanLineColor;
    }

    public int getScanSquareColor() {
        return scanSquareColor;
    }

    public int getScanToTop() {
        return scanToTop;
    }

    public int getScanWidth() {
        return scanWidth;
    }

    public boolean getTextBold() {
        return textBold;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getTextStringDown() {
        return textStringDown;
    }

    public String getTextStringUp() {
        return textStringUp;
    }

    public int getUpTextToTop() {
        return upTextToTop;
    }

    public boolean isLightIcon() {
        return lightIcon;
    }

    public void setDownTextToScan(int downTextToScan) {
        this.downTextToScan = downTextToScan;
    }

    /**
     * Stores the given reference as is, so the caller's later changes to that map show up in this
     * object.
     */
    public void setExternalMap(HashMap<String, Object> externalMap) {
        this.externalMap = externalMap;
    }

    public void setLightIcon(boolean lightIcon) {
        this.lightIcon = lightIcon;
    }

    public void setRunFrequence(int runFrequence) {
        this.runFrequence = runFrequence;
    }

    public void setScanHeight(int scanHeight) {
        this.scanHeight = scanHeight;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public void setScanSquareColor(int scanSquareColor) {
        this.scanSquareColor = scanSquareColor;
    }

    public void setScanToTop(int scanToTop) {
        this.scanToTop = scanToTop;
    }

    public void setScanWidth(int scanWidth) {
        this.scanWidth = scanWidth;
    }

    public void setTextBold(boolean textBold) {
        this.textBold = textBold;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextStringDown(String textStringDown) {
        this.textStringDown = textStringDown;
    }

    public void setTextStringUp(String textStringUp) {
        this.textStringUp = textStringUp;
    }

    public void setUpTextToTop(int upTextToTop) {
        this.upTextToTop = upTextToTop;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. The flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(scanToTop);
        out.writeInt(scanWidth);
        out.writeInt(scanHeight);
        out.writeValue(lightIcon);
        out.writeInt(runFrequence);
        out.writeInt(scanLineColor);
        out.writeInt(scanSquareColor);
        out.writeString(textStringUp);
        out.writeString(textStringDown);
        out.writeInt(upTextToTop);
        out.writeInt(downTextToScan);
        out.writeInt(textColor);
        out.writeInt(textSize);
        out.writeValue(textBold);
        // writeMap stores each key and value with its type, which is the form readHashMap expects
        // on the receiving side.
        out.writeMap(externalMap);
    }
}
