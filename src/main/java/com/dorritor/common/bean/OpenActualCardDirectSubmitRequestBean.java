/*
 * Holds a follow-up submission as four public fields with one-line accessors and no logic. The
 * three String fields start as null and Is_OpenCardOnly starts as false, so an unset flag cannot
 * be told apart from an explicit false.
 */
package com.dorritor.common.bean;

/*无卡开卡、实体卡开卡直接收银 提交上送请求消息*/
public class OpenActualCardDirectSubmitRequestBean {

    public String OpenCard_BizID;

    public String OpenCard_PayCode;

    public boolean Is_OpenCardOnly;

    public String WX_Pay_SerialNo;

    public String getOpenCard_BizID() {
        return OpenCard_BizID;
    }

    public void setOpenCard_BizID(String openCard_BizID) {
        OpenCard_BizID = openCard_BizID;
    }

    public String getOpenCard_PayCode() {
        return OpenCard_PayCode;
    }

    public void setOpenCard_PayCode(String openCard_PayCode) {
        OpenCard_PayCode = openCard_PayCode;
    }

    public boolean isIs_OpenCardOnly() {
        return Is_OpenCardOnly;
    }

    public void setIs_OpenCardOnly(boolean is_OpenCardOnly) {
        Is_OpenCardOnly = is_OpenCardOnly;
    }

    public String getWX_Pay_SerialNo() {
        return WX_Pay_SerialNo;
    }

    public void setWX_Pay_SerialNo(String WX_Pay_SerialNo) {
        // this. is required because the parameter shares the field's name; a bare assignment would
        // leave the field unchanged.
        this.WX_Pay_SerialNo = WX_Pay_SerialNo;
    }
}
