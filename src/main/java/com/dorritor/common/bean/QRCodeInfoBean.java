/*
 * Holds a QR code's id and numeric type, a device id and a Seconds value, as public fields with
 * plain getters and setters.
 */
package com.dorritor.common.bean;

public class QRCodeInfoBean {
    public String DEVICE_ID;
    public String QRCODE_ID;
    public int QRCODE_TYPE;
    /**
     * Seconds is an int that starts at 0, and no unit conversion or bound is applied here.
     */
    public int Seconds;

    public String getDEVICE_ID() {
        return DEVICE_ID;
    }

    public String getQRCODE_ID() {
        return QRCODE_ID;
    }

    public int getQRCODE_TYPE() {
        return QRCODE_TYPE;
    }

    public int getSeconds() {
        return Seconds;
    }

    public void setDEVICE_ID(String DEVICE_ID) {
        this.DEVICE_ID = DEVICE_ID;
    }

    public void setQRCODE_ID(String QRCODE_ID) {
        this.QRCODE_ID = QRCODE_ID;
    }

    public void setQRCODE_TYPE(int QRCODE_TYPE) {
        this.QRCODE_TYPE = QRCODE_TYPE;
    }

    public void setSeconds(int seconds) {
        Seconds = seconds;
    }
}
