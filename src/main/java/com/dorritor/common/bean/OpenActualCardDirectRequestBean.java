/*
 * Carries the input of one card-opening and cashier request as a flat set of public fields, plus a
 * nested static class for the optional recharge part. Each field has a getter and setter that only
 * read or write that field. No method checks, converts or derives any value, so callers own every
 * rule about which fields must be filled and with what. Code may use a field directly or through
 * its accessor: both reach the same storage, so a direct write is seen by the getter at once.
 */
package com.dorritor.common.bean;

/*无卡开卡、实体卡开卡直接收银 请求消息*/
public class OpenActualCardDirectRequestBean {

    /**
     * Starts as an empty string, as do SsPay_QrCode, Card_PWD and Invoice_No, so a new instance
     * returns "" from these getters. The String fields without an initialiser, such as Rpt_Date
     * and Mobile, return null until set.
     */
    public String OpenCard_PayCode="";
    public String SsPay_QrCode="";             //扫码收银时需传入该参数
    public String Rpt_Date;
    public String OpenCard_PosName;
    public String OpenCard_Czy;
    /**
     * A raw int with no range check or named values here; an unset bean reports 0, which cannot be
     * told apart from an explicit 0.
     */
    public int OpenCard_PayType;
    /**
     * A plain double with no rounding or sign check; an unset bean reports 0.0.
     */
    public double OpenCard_CostMoney;
    public String Card_PWD="";
    public String SMS_CheckCode;
    public String Card_SN;
    public int Gender;
    public String Birthday;
    /**
     * Starts as false. Its getter is named isIs_CheckSMS because the JavaBean form for a boolean
     * is "is" plus the property name, and this property name itself starts with Is.
     */
    public boolean Is_CheckSMS;
    /**
     * Null until setOpenCardRecharge is called, so callers must check for null before reading
     * nested values. The getter hands back the same instance, so edits made through it change this
     * request.
     */
    public OpenCardRechargeBean OpenCardRecharge;
    public String Card_No;
    public String Member_Name;
    public String BodyCard_ID;
    /**
     * Kept apart from the Invoice_No inside OpenCardRechargeBean; nothing here copies one into the
     * other, so each must be set on its own.
     */
    public String Invoice_No="";
    public double Invoice_Money;
    public String Mobile;

    public String getOpenCard_PayCode() {
        return OpenCard_PayCode;
    }

    public void setOpenCard_PayCode(String openCard_PayCode) {
        // The parameter starts with a lower-case letter, so the bare name on the left is the
        // field. Renaming the parameter to match the field would turn this line into a
        // self-assignment that leaves the field unchanged.
        OpenCard_PayCode = openCard_PayCode;
    }

    public String getSsPay_QrCode() {
        return SsPay_QrCode;
    }

    public void setSsPay_QrCode(String ssPay_QrCode) {
        SsPay_QrCode = ssPay_QrCode;
    }

    public String getRpt_Date() {
        return Rpt_Date;
    }

    public void setRpt_Date(String rpt_Date) {
        Rpt_Date = rpt_Date;
    }

    public String getOpenCard_PosName() {
        return OpenCard_PosName;
    }

    public void setOpenCard_PosName(String openCard_PosName) {
        OpenCard_PosName = openCard_PosName;
    }

    public String getOpenCard_Czy() {
        return OpenCard_Czy;
    }

    public void setOpenCard_Czy(String openCard_Czy) {
        OpenCard_Czy = openCard_Czy;
    }

    public int getOpenCard_PayType() {
        return OpenCard_PayType;
    }

    public void setOpenCard_PayType(int openCard_PayType) {
        OpenCard_PayType = openCard_PayType;
    }

    public double getOpenCard_CostMoney() {
        return OpenCard_CostMoney;
    }

    public void setOpenCard_CostMoney(double openCard_CostMoney) {
        OpenCard_CostMoney = openCard_CostMoney;
    }

    public String getCard_PWD() {
        return Card_PWD;
    }

    public void setCard_PWD(String card_PWD) {
        Card_PWD = card_PWD;
    }

    public String getSMS_CheckCode() {
        return SMS_CheckCode;
    }

    public void setSMS_CheckCode(String SMS_CheckCode) {
        // The parameter has the same name as the field, so this. is needed; without it the
        // assignment would write the parameter to itself and the field would keep its old value.
        this.SMS_CheckCode = SMS_CheckCode;
    }

    public String getCard_SN() {
        return Card_SN;
    }

    public void setCard_SN(String card_SN) {
        Card_SN = card_SN;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public boolean isIs_CheckSMS() {
        return Is_CheckSMS;
    }

    public void setIs_CheckSMS(boolean is_CheckSMS) {
        Is_CheckSMS = is_CheckSMS;
    }

    public OpenCardRechargeBean getOpenCardRecharge() {
        return OpenCardRecharge;
    }

    public void setOpenCardRecharge(OpenCardRechargeBean openCardRecharge) {
        OpenCardRecharge = openCardRecharge;
    }

    public String getCard_No() {
        return Card_No;
    }

    public void setCard_No(String card_No) {
        Card_No = card_No;
    }

    public String getMember_Name() {
        return Member_Name;
    }

    public void setMember_Name(String member_Name) {
        Member_Name = member_Name;
    }

    public String getBodyCard_ID() {
        return BodyCard_ID;
    }

    public void setBodyCard_ID(String bodyCard_ID) {
        BodyCard_ID = bodyCard_ID;
    }

    public String getInvoice_No() {
        return Invoice_No;
    }

    public void setInvoice_No(String invoice_No) {
        Invoice_No = invoice_No;
    }

    public double getInvoice_Money() {
        return Invoice_Money;
    }

    public void setInvoice_Money(double invoice_Money) {
        Invoice_Money = invoice_Money;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    /**
     * Static, so it can be built with new OpenActualCardDirectRequestBean.OpenCardRechargeBean()
     * without an outer instance. Plan_ID, Plan_DetailID and Invoice_No start as empty strings, the
     * amounts start at 0.0, the flags at false and the coupon count at 0.
     */
    public static class OpenCardRechargeBean{

        public String Plan_ID="";
        public String Plan_DetailID="";
        public double Cost_Money;
        public double Recharge_Money;
        public double Recharge_GiftMoney;
        public double Recharge_GiftPoint;
        public boolean Is_Invoice;
        public String Invoice_No="";
        public double Invoice_Money;
        public boolean Is_Diy_ChargeMoney;
        /**
         * An int count, unlike the double gift point and gift money fields above, so it cannot
         * hold a fractional value.
         */
        public int Recharge_GiftCouponsNum;

        public String getPlan_ID() {
            return Plan_ID;
        }

        public void setPlan_ID(String plan_ID) {
            Plan_ID = plan_ID;
        }

        public String getPlan_DetailID() {
            return Plan_DetailID;
        }

        public void setPlan_DetailID(String plan_DetailID) {
            Plan_DetailID = plan_DetailID;
        }

        public double getCost_Money() {
            return Cost_Money;
        }

        public void setCost_Money(double cost_Money) {
            Cost_Money = cost_Money;
        }

        public double getRecharge_Money() {
            return Recharge_Money;
        }

        public void setRecharge_Money(double recharge_Money) {
            Recharge_Money = recharge_Money;
        }

        public double getRecharge_GiftMoney() {
            return Recharge_GiftMoney;
        }

        public void setRecharge_GiftMoney(double recharge_GiftMoney) {
            Recharge_GiftMoney = recharge_GiftMoney;
        }

        public double getRecharge_GiftPoint() {
            return Recharge_GiftPoint;
        }

        public void setRecharge_GiftPoint(double recharge_GiftPoint) {
            Recharge_GiftPoint = recharge_GiftPoint;
        }

        public boolean isIs_Invoice() {
            return Is_Invoice;
        }

        public void setIs_Invoice(boolean is_Invoice) {
            Is_Invoice = is_Invoice;
        }

        public String getInvoice_No() {
            return Invoice_No;
        }

        public void setInvoice_No(String invoice_No) {
            Invoice_No = invoice_No;
        }

        public double getInvoice_Money() {
            return Invoice_Money;
        }

        public void setInvoice_Money(double invoice_Money) {
            Invoice_Money = invoice_Money;
        }

        public boolean isIs_Diy_ChargeMoney() {
            return Is_Diy_ChargeMoney;
        }

        public void setIs_Diy_ChargeMoney(boolean is_Diy_ChargeMoney) {
            Is_Diy_ChargeMoney = is_Diy_ChargeMoney;
        }

        public int getRecharge_GiftCouponsNum() {
            return Recharge_GiftCouponsNum;
        }

        public void setRecharge_GiftCouponsNum(int recharge_GiftCouponsNum) {
            Recharge_GiftCouponsNum = recharge_GiftCouponsNum;
        }
    }
}
