/*
 * Describes one coupon: its identity and owner, type, amounts and limits, validity window, allowed
 * scenes and shops, and verification details. Two nested static classes carry the extra data
 * submitted when the coupon is used. MaitonConsumeDTOBean holds order totals and a list of
 * MaitonPromotionDTOList entries, one for each promotion. Every field except isSelected has a
 * pass-through getter and setter, and the nested classes follow the same pattern. No method
 * validates codes, ranges or combinations, so the rules noted beside the fields are kept only by
 * callers.
 */
package com.dorritor.common.bean;

import java.util.List;

/**
 * 优盟惠
 */

public class Ym_CouponBean {

    public String Coupon_Id;                //优惠卷ID
    /**
     * The rule beside these two fields asks for at least one of Customer_Mobile and
     * External_UserId, but this class stores each one independently and both may be left null.
     */
    public String Customer_Mobile;          //用户Mobile，Mobile、登录过的外卖平台 的openId，至少需要一组 -
    public String External_UserId;          //外部用户ID，Mobile、登录过的外卖平台 的openId，至少需要一组
    public String Channel_ID;               //渠道ID -
    public String Coupon_Code;              //优惠券代码- 优惠券编号
    public String Coupon_Name;              //优惠券名称  - 优惠券名称

    /**
     * Coupon_Type is a plain int, so values outside the listed 0 to 4 are stored as given and
     * reach callers unchanged.
     */
    public int Coupon_Type;               // 优惠券类型 0-全券，1-代金券，2-折扣券，3-加价购，4-特价
    /**
     * Coupon_Amount, Coupon_price and Merchant_FactAmount are three separate doubles. None is
     * derived from another here, so setting one leaves the others untouched.
     */
    public double Coupon_Amount;            //优惠券面额
    public String EAT_XFCode;//消费项目编号                                //加价购时使用的收银系统的项目编号,必传
    /**
     * isSelected has no getter or setter, so it can be reached only by direct field access. It
     * defaults to false.
     */
    public boolean isSelected;
    /**
     * The listed status codes are sparse (-1, 1, 2, 66) rather than a continuous range, so they
     * are best compared by equality.
     */
    public int Coupon_Status;               // 优惠券状态 -1-禁用  1-可用   2-不可用  66-不可兑换
    public String CouponImg_Url;            // 优惠券的图片url -
    /**
     * Coupon_Num starts at 1 on a newly built bean, while the other ints start at 0. setCoupon_Num
     * or a direct assignment replaces that default.
     */
    public int Coupon_Num = 1;             // 优惠券的可用张数 -
    public int Use_LimitNum;
    public double Consume_MinMoney;         //满可用金额 🔥全券 代金券必填
    /**
     * The rate is kept on the 0 to 100 scale named in its comment, for example 85 rather than
     * 0.85. Nothing here converts or bounds it.
     */
    public double Discount_Rate;            //折扣率（0-100）

    /**
     * Using_Scenes, AllowedUsingShopIds and Exchange_FoodCodes are arrays that are kept and
     * returned by reference, so writing into an array obtained from a getter changes this coupon.
     * Each one is null until set.
     */
    public String[] Using_Scenes;           //使用场景
    public int FoodRange_Type;            //可用产品范围类型 0-店内全场，1-指定产品，2-指定分类，3-不包括XXXX
    public String Eat_ConsumeID;            //消费项目ID
    public String[] AllowedUsingShopIds;    //投放门店ID集合
    /**
     * Start_Time, End_Time and Used_Time are plain strings with no format enforced, and no method
     * here compares them with each other or with the current time.
     */
    public String Start_Time;               //开始时间
    public String End_Time;                 // 结束时间 -
    public MaitonConsumeDTOBean MaitonConsumeDTO;       //美团优惠券使用时提交的数据
    public boolean IsVerifyWithInputNum;    // 是否使用的是实物券核销能力进行核销，主要针对团购券需要通过该字段进行区分

    /**
     * Food_Weight only stores the ordering value. No sorting happens in this class.
     */
    public double Food_Weight;                //优惠券在前端的排列顺序
    /**
     * Stored as the given int. No method here reads it to decide which coupons may be combined.
     */
    public int MutexCoupon_RangeSet;     // 是否和其他优惠券互斥，0为互斥 和其他只能使用一个优惠券,0为全部互斥 1为全部不互斥
    public String Coupon_TemplateId;        //优惠券模板ID
    public double Coupon_price;               //优惠券实际金额
    public String Used_Time;                // 优惠券使用时间

    /**
     * Coupon_VerifyToken, Merchant_FactAmount, Merchant_AccountId and Exchange_FoodCodes carry no
     * rules of their own here. They default to null or 0.0 until a setter or a direct assignment
     * fills them.
     */
    public String Coupon_VerifyToken;

    public double Merchant_FactAmount;

    public String Merchant_AccountId;

    public String[] Exchange_FoodCodes;

    public String[] getAllowedUsingShopIds() {
        return AllowedUsingShopIds;
    }

    public void setAllowedUsingShopIds(String[] allowedUsingShopIds) {
        AllowedUsingShopIds = allowedUsingShopIds;
    }

    public String getChannel_ID() {
        return Channel_ID;
    }

    public void setChannel_ID(String channel_ID) {
        Channel_ID = channel_ID;
    }

    public double getConsume_MinMoney() {
        return Consume_MinMoney;
    }

    public void setConsume_MinMoney(double consume_MinMoney) {
        Consume_MinMoney = consume_MinMoney;
    }

    public String getCouponImg_Url() {
        return CouponImg_Url;
    }

    public void setCouponImg_Url(String couponImg_Url) {
        CouponImg_Url = couponImg_Url;
    }

    public double getCoupon_Amount() {
        return Coupon_Amount;
    }

    public void setCoupon_Amount(double coupon_Amount) {
        Coupon_Amount = coupon_Amount;
    }

    public String getCoupon_Code() {
        return Coupon_Code;
    }

    public void setCoupon_Code(String coupon_Code) {
        Coupon_Code = coupon_Code;
    }

    public String getCoupon_Id() {
        return Coupon_Id;
    }

    public void setCoupon_Id(String coupon_Id) {
        Coupon_Id = coupon_Id;
    }

    public String getCoupon_Name() {
        return Coupon_Name;
    }

    public void setCoupon_Name(String coupon_Name) {
        Coupon_Name = coupon_Name;
    }

    public int getCoupon_Num() {
        return Coupon_Num;
    }

    /**
     * Zero or negative counts are accepted as given. The default of 1 applies only until this
     * setter is called.
     */
    public void setCoupon_Num(int coupon_Num) {
        Coupon_Num = coupon_Num;
    }

    public int getCoupon_Status() {
        return Coupon_Status;
    }

    public void setCoupon_Status(int coupon_Status) {
        Coupon_Status = coupon_Status;
    }

    public String getCoupon_TemplateId() {
        return Coupon_TemplateId;
    }

    public void setCoupon_TemplateId(String coupon_TemplateId) {
        Coupon_TemplateId = coupon_TemplateId;
    }

    public int getCoupon_Type() {
        return Coupon_Type;
    }

    public void setCoupon_Type(int coupon_Type) {
        Coupon_Type = coupon_Type;
    }

    public String getCoupon_VerifyToken() {
        return Coupon_VerifyToken;
    }

    public void setCoupon_VerifyToken(String coupon_VerifyToken) {
        Coupon_VerifyToken = coupon_VerifyToken;
    }

    public double getCoupon_price() {
        return Coupon_price;
    }

    public void setCoupon_price(double coupon_price) {
        Coupon_price = coupon_price;
    }

    public String getCustomer_Mobile() {
        return Customer_Mobile;
    }

    public void setCustomer_Mobile(String customer_Mobile) {
        Customer_Mobile = customer_Mobile;
    }

    public double getDiscount_Rate() {
        return Discount_Rate;
    }

    public void setDiscount_Rate(double discount_Rate) {
        Discount_Rate = discount_Rate;
    }

    public String getEat_ConsumeID() {
        return Eat_ConsumeID;
    }

    public void setEat_ConsumeID(String eat_ConsumeID) {
        Eat_ConsumeID = eat_ConsumeID;
    }

    public String getEnd_Time() {
        return End_Time;
    }

    public void setEnd_Time(String end_Time) {
        End_Time = end_Time;
    }

    public String getExternal_UserId() {
        return External_UserId;
    }

    public void setExternal_UserId(String external_UserId) {
        External_UserId = external_UserId;
    }

    public int getFoodRange_Type() {
        return FoodRange_Type;
    }

    public void setFoodRange_Type(int foodRange_Type) {
        FoodRange_Type = foodRange_Type;
    }

    public double getFood_Weight() {
        return Food_Weight;
    }

    public void setFood_Weight(double food_Weight) {
        Food_Weight = food_Weight;
    }

    public MaitonConsumeDTOBean getMaitonConsumeDTO() {
        return MaitonConsumeDTO;
    }

    /**
     * Stores the nested object by reference. It stays null unless a caller attaches one, so
     * reading its totals through this coupon needs a null check first.
     */
    public void setMaitonConsumeDTO(MaitonConsumeDTOBean maitonConsumeDTO) {
        MaitonConsumeDTO = maitonConsumeDTO;
    }

    public int getMutexCoupon_RangeSet() {
        return MutexCoupon_RangeSet;
    }

    public void setMutexCoupon_RangeSet(int mutexCoupon_RangeSet) {
        MutexCoupon_RangeSet = mutexCoupon_RangeSet;
    }

    public String getStart_Time() {
        return Start_Time;
    }

    public void setStart_Time(String start_Time) {
        Start_Time = start_Time;
    }

    public int getUse_LimitNum() {
        return Use_LimitNum;
    }

    public void setUse_LimitNum(int use_LimitNum) {
        Use_LimitNum = use_LimitNum;
    }

    public String getUsed_Time() {
        return Used_Time;
    }

    public void setUsed_Time(String used_Time) {
        Used_Time = used_Time;
    }

    public String[] getUsing_Scenes() {
        return Using_Scenes;
    }

    public void setUsing_Scenes(String[] using_Scenes) {
        Using_Scenes = using_Scenes;
    }

    public String getEAT_XFCode() {
        return EAT_XFCode;
    }

    public void setEAT_XFCode(String EAT_XFCode) {
        this.EAT_XFCode = EAT_XFCode;
    }

    /**
     * These accessors drop the leading Is from the field name: isVerifyWithInputNum and
     * setVerifyWithInputNum read and write IsVerifyWithInputNum, not the isSelected field.
     */
    public boolean isVerifyWithInputNum() {
        return IsVerifyWithInputNum;
    }

    public void setVerifyWithInputNum(boolean verifyWithInputNum) {
        IsVerifyWithInputNum = verifyWithInputNum;
    }

    public double getMerchant_FactAmount() {
        return Merchant_FactAmount;
    }

    public void setMerchant_FactAmount(double merchant_FactAmount) {
        Merchant_FactAmount = merchant_FactAmount;
    }

    public String getMerchant_AccountId() {
        return Merchant_AccountId;
    }

    public void setMerchant_AccountId(String merchant_AccountId) {
        Merchant_AccountId = merchant_AccountId;
    }

    public String[] getExchange_FoodCodes() {
        return Exchange_FoodCodes;
    }

    public void setExchange_FoodCodes(String[] exchange_FoodCodes) {
        Exchange_FoodCodes = exchange_FoodCodes;
    }

    /**
     * Being a static nested class, it can be created without an enclosing Ym_CouponBean. It keeps
     * every order total as a string, so an amount such as 12.50 keeps its exact text and has to be
     * parsed before any arithmetic.
     */
    public static class MaitonConsumeDTOBean {

        public String MaitonOrderId;
        public String TotalBuyPrice;
        public String TotalOriginalPrice;
        public String TotalVoucherOriginalPrice;
        public String TotalVoucherBuyPrice;
        public String MaitonPayPrice;
        /**
         * Each element describes one promotion applied in the submitted order. The list is kept by
         * reference and is null until set.
         */
        public java.util.List<MaitonPromotionDTOList> MaitonPromotionDTOList;


        public String getMaitonOrderId() {
            return MaitonOrderId;
        }

        public void setMaitonOrderId(String MaitonOrderId) {
            this.MaitonOrderId = MaitonOrderId;
        }

        public String getTotalBuyPrice() {
            return TotalBuyPrice;
        }

        public void setTotalBuyPrice(String TotalBuyPrice) {
            this.TotalBuyPrice = TotalBuyPrice;
        }

        public String getTotalOriginalPrice() {
            return TotalOriginalPrice;
        }

        public void setTotalOriginalPrice(String TotalOriginalPrice) {
            this.TotalOriginalPrice = TotalOriginalPrice;
        }

        public String getTotalVoucherBuyPrice() {
            return TotalVoucherBuyPrice;
        }

        /**
         * These two setters use lowerCamel parameter names and so assign without this., while the
         * setters around them need this. because their parameters share the field's name.
         */
        public void setTotalVoucherBuyPrice(String totalVoucherBuyPrice) {
            TotalVoucherBuyPrice = totalVoucherBuyPrice;
        }

        public String getTotalVoucherOriginalPrice() {
            return TotalVoucherOriginalPrice;
        }

        public void setTotalVoucherOriginalPrice(String totalVoucherOriginalPrice) {
            TotalVoucherOriginalPrice = totalVoucherOriginalPrice;
        }

        public String getMaitonPayPrice() {
            return MaitonPayPrice;
        }

        public void setMaitonPayPrice(String MaitonPayPrice) {
            this.MaitonPayPrice = MaitonPayPrice;
        }

        public java.util.List<MaitonPromotionDTOList> getMaitonPromotionDTOList() {
            return MaitonPromotionDTOList;
        }

        public void setMaitonPromotionDTOList(java.util.List<MaitonPromotionDTOList> MaitonPromotionDTOList) {
            this.MaitonPromotionDTOList = MaitonPromotionDTOList;
        }

        /**
         * One promotion entry. Outside code names it
         * Ym_CouponBean.MaitonConsumeDTOBean.MaitonPromotionDTOList because it sits two levels
         * deep. Its prices are strings like the parent totals, while Coupon_Number is an int that
         * defaults to 0.
         */
        public static class MaitonPromotionDTOList {

            public String CouponBuyPrice;
            public String Coupon_Id;
            public String Coupon_Code;
            public String Coupon_Name;
            public String OrderId;
            public int Coupon_Number;
            public String OriginalPrice;

            public String getCouponBuyPrice() {
                return CouponBuyPrice;
            }

            public void setCouponBuyPrice(String CouponBuyPrice) {
                this.CouponBuyPrice = CouponBuyPrice;
            }

            public String getCoupon_Id() {
                return Coupon_Id;
            }

            public void setCoupon_Id(String Coupon_Id) {
                this.Coupon_Id = Coupon_Id;
            }

            public String getCoupon_Code() {
                return Coupon_Code;
            }

            public void setCoupon_Code(String Coupon_Code) {
                this.Coupon_Code = Coupon_Code;
            }

            public String getCoupon_Name() {
                return Coupon_Name;
            }

            public void setCoupon_Name(String Coupon_Name) {
                this.Coupon_Name = Coupon_Name;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public int getCoupon_Number() {
                return Coupon_Number;
            }

            /**
             * The count is stored as given, so zero or negative numbers are not rejected here.
             */
            public void setCoupon_Number(int Coupon_Number) {
                this.Coupon_Number = Coupon_Number;
            }

            public String getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(String OriginalPrice) {
                this.OriginalPrice = OriginalPrice;
            }
        }
    }
}
