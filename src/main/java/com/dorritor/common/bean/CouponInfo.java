package com.dorritor.common.bean;

import java.io.Serializable;

/** The coupon that a payment line uses, as sent with the payment. */
public class CouponInfo implements Serializable {

    public String Coupon_AutoId;
    public String Coupon_Code;
    /**
     * The int fields read 0 and the strings null when unset, so an unset Coupon_Kind or Scene_Type
     * cannot be told apart from a real 0.
     */
    public int Coupon_Kind;
    public String Coupon_Name;
    public String Exchange_ConsumeID;
    /**
     * Exchange_Num and Coupon_Num are separate counts. Setting one leaves the other unchanged.
     */
    public int Exchange_Num;
    public int Coupon_Num;
    /**
     * A double, so sums of cost prices can pick up binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double Coupon_CostPrice;
    public String Coupon_VerifyToken;
    public String External_UserId;
    public String Customer_Mobile;
    public String Channel_ID;
    public int Scene_Type;
    /**
     * Java serialization of this object also writes this field. A non-null value therefore needs a
     * Serializable type, or writing fails with NotSerializableException.
     */
    public Ym_CouponBean.MaitonConsumeDTOBean MaitonConsumeDTO;

    public String getCoupon_AutoId() {
        return Coupon_AutoId;
    }

    public void setCoupon_AutoId(String coupon_AutoId) {
        this.Coupon_AutoId = coupon_AutoId;
    }

    public String getCoupon_Code() {
        return Coupon_Code;
    }

    public void setCoupon_Code(String coupon_Code) {
        this.Coupon_Code = coupon_Code;
    }

    public int getCoupon_Kind() {
        return Coupon_Kind;
    }

    public void setCoupon_Kind(int coupon_Kind) {
        this.Coupon_Kind = coupon_Kind;
    }

    public String getCoupon_Name() {
        return Coupon_Name;
    }

    public void setCoupon_Name(String coupon_Name) {
        this.Coupon_Name = coupon_Name;
    }

    public String getExchange_ConsumeID() {
        return Exchange_ConsumeID;
    }

    public void setExchange_ConsumeID(String exchange_ConsumeID) {
        this.Exchange_ConsumeID = exchange_ConsumeID;
    }

    public int getExchange_Num() {
        return Exchange_Num;
    }

    public void setExchange_Num(int exchange_Num) {
        this.Exchange_Num = exchange_Num;
    }

    public int getCoupon_Num() {
        return Coupon_Num;
    }

    public void setCoupon_Num(int coupon_Num) {
        this.Coupon_Num = coupon_Num;
    }

    public double getCoupon_CostPrice() {
        return Coupon_CostPrice;
    }

    public void setCoupon_CostPrice(double coupon_CostPrice) {
        this.Coupon_CostPrice = coupon_CostPrice;
    }

    public String getCoupon_VerifyToken() {
        return Coupon_VerifyToken;
    }

    public void setCoupon_VerifyToken(String coupon_VerifyToken) {
        this.Coupon_VerifyToken = coupon_VerifyToken;
    }

    public String getExternal_UserId() {
        return External_UserId;
    }

    public void setExternal_UserId(String external_UserId) {
        this.External_UserId = external_UserId;
    }

    public String getCustomer_Mobile() {
        return Customer_Mobile;
    }

    public void setCustomer_Mobile(String customer_Mobile) {
        this.Customer_Mobile = customer_Mobile;
    }

    public String getChannel_ID() {
        return Channel_ID;
    }

    public void setChannel_ID(String channel_ID) {
        this.Channel_ID = channel_ID;
    }

    public int getScene_Type() {
        return Scene_Type;
    }

    public void setScene_Type(int scene_Type) {
        this.Scene_Type = scene_Type;
    }

    public Ym_CouponBean.MaitonConsumeDTOBean getMaitonConsumeDTO() {
        return MaitonConsumeDTO;
    }

    public void setMaitonConsumeDTO(Ym_CouponBean.MaitonConsumeDTOBean maitonConsumeDTO) {
        this.MaitonConsumeDTO = maitonConsumeDTO;
    }
}
