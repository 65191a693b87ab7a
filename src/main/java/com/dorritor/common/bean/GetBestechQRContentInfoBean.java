/*
 * Holds a Language string, an int Status and a CONTENT string whose sample value is itself JSON
 * text. The inner CONTENTBean has fields named after that text's keys, plus DeviceName. Nothing in
 * this class turns CONTENT into a CONTENTBean, so a caller must parse the string separately to
 * fill one.
 */
package com.dorritor.common.bean;

/**
 * 读取静态码的内容
 */

public class GetBestechQRContentInfoBean {
    /**
     *  {
     *      "Language":"",
     *      "CONTENT":"{\"CloudPosOpenAPI\":\"\",\"AppKey\":\"\",\"SecretId\":\"\",\"DepartmentCode\":\"\"}",
     *      "Status":0
     *  }
     */
    public String Language;
    /**
     * Kept as a plain String that contains JSON text, so its keys become reachable only after a
     * second parse.
     */
    public String CONTENT;
    public int Status;

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String Language) {
        this.Language = Language;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing instance, as in outer.new
     * CONTENTBean(). Its DeviceName field is not in the sample key list above.
     */
    public class CONTENTBean {
        /**
         *  {
         *      "CloudPosOpenAPI":"",
         *      "AppKey":"","SecretId":"",
         *      "DepartmentCode":""
         *  }
         */
        public String CloudPosOpenAPI;
        public String AppKey;
        public String SecretId;
        public String DepartmentCode;
        public String DeviceName;

        public String getCloudPosOpenAPI() {
            return CloudPosOpenAPI;
        }

        public void setCloudPosOpenAPI(String CloudPosOpenAPI) {
            this.CloudPosOpenAPI = CloudPosOpenAPI;
        }

        public String getAppKey() {
            return AppKey;
        }

        public void setAppKey(String AppKey) {
            this.AppKey = AppKey;
        }

        public String getSecretId() {
            return SecretId;
        }

        public void setSecretId(String SecretId) {
            this.SecretId = SecretId;
        }

        public String getDepartmentCode() {
            return DepartmentCode;
        }

        public void setDepartmentCode(String DepartmentCode) {
            this.DepartmentCode = DepartmentCode;
        }

        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String deviceName) {
            DeviceName = deviceName;
        }
    }

}
