/*
 * Wraps a Language string, a nested QRCodeInfoBean object and an int Status, each a public field
 * with plain accessors. QRCodeInfo stays null until set, so check it before reading its members.
 */
package com.dorritor.common.bean;

public class GetBestechQRCodeBean {
    /**
     * Language":"",
     * "QRCodeInfo":{},
     * "Status":0
     */

    public String Language;
    public QRCodeInfoBean QRCodeInfo;
    public int Status;

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String Language) {
        this.Language = Language;
    }

    public QRCodeInfoBean getQRCodeInfo() {
        return QRCodeInfo;
    }

    public void setQRCodeInfo(QRCodeInfoBean QRCodeInfo) {
        this.QRCodeInfo = QRCodeInfo;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
