/*
 * Gathers one full set of base data into a single object. It holds lists of record types from the
 * db.bean package, plus single objects of the types DiscountSchemes,
 * ConsumePersonAvgRangeInfoData, KdsSettingsData and GlobalSysSettingBean. It does no loading or
 * filtering itself. Every field is public, starts as null, and is reached directly or through a
 * getter and setter that pass the same reference through. Whoever fills the bean and whoever reads
 * it share the very list instances stored here, so changing a list after reading it changes what
 * later readers see. Readers must check each field for null, because any part left unset stays
 * null.
 */
package com.dorritor.common.bean;

import com.dorritor.common.db.bean.ChhDepartKindsData;
import com.dorritor.common.db.bean.ConsumeTypeKindsData;
import com.dorritor.common.db.bean.DataMaxTimesData;
import com.dorritor.common.db.bean.DiyFoodSubCategorysData;
import com.dorritor.common.db.bean.EatMasKindsData;
import com.dorritor.common.db.bean.EatPhasesData;
import com.dorritor.common.db.bean.FoodMainCategorysData;
import com.dorritor.common.db.bean.KdsSettingsData;
import com.dorritor.common.db.bean.KitUpDiyNotifiesData;
import com.dorritor.common.db.bean.OperateReasonsData;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.common.db.bean.PosSellersData;
import com.dorritor.common.db.bean.PosUsersData;
import com.dorritor.common.db.bean.PosWaitersData;
import com.dorritor.common.db.bean.RefundReasonsData;
import com.dorritor.common.db.bean.RoomPricesData;
import com.dorritor.common.db.bean.SalesPromotionsData;
import com.dorritor.common.db.bean.UserRoomsData;

import java.util.List;

/**
 * 门店基础数据
 */

public class GetBaseDataBean {

    /**
     * The field carries the same name as its type, DiscountSchemes. Java reads the name as the
     * type where a type is expected and as the field in expressions. Inside this class a qualified
     * name such as DiscountSchemes.x resolves to the field, not the type.
     */
    public DiscountSchemes DiscountSchemes;
    public ConsumePersonAvgRangeInfoData ConsumePersonAvgRangeInfo;
    public KdsSettingsData KdsSettings;


    /**
     * PayKinds : []
     * PosUsers : []
     * PosRooms : []
     * UserRooms : []
     * RoomPrices : []
     * EatPhases : []
     * EatMasKinds : []
     * FoodMainCategorys : []
     * DiyFoodSubCategorys : []
     * RefundReasons : []
     * OperateReasons : []
     * ConsumeTypeKinds : []
     * PosSellers : []
     * PosWaiters : []
     * SalesPromotions : []
     * DataMaxTimes : []
     * ChhDepart : []
     */
    public GlobalSysSettingBean GlobalSysSetting;
    //订单渠道（外卖）
    public List<OrderChannelKindBean> OrderChannelKinds;

    /**
     * Like OrderChannelKinds, DiscountSchemes, ConsumePersonAvgRangeInfo, KdsSettings and
     * GlobalSysSetting, this field is absent from the key sample above, so that sample covers only
     * part of this class.
     */
    public List<KitUpDiyNotifiesData> KitUpDiyNotifies;

    //支付方式
    public List<PayKindsBean> PayKinds;
    //操作员
    public List<PosUsersData> PosUsers;
    //门店台位
    public List<PosRoomsData> PosRooms;
    //用户台位
    public List<UserRoomsData> UserRooms;
    //台位计费
    public List<RoomPricesData> RoomPrices;
    //就餐时段
    public List<EatPhasesData> EatPhases;

    /**
     * Each list holds one element type per kind of record and stays null, not empty, until set.
     * Iterate only after a null check.
     */
    public List<EatMasKindsData> EatMasKinds;
    public List<FoodMainCategorysData> FoodMainCategorys;
    public List<DiyFoodSubCategorysData> DiyFoodSubCategorys;
    public List<RefundReasonsData> RefundReasons;
    public List<OperateReasonsData> OperateReasons;
    public List<ConsumeTypeKindsData> ConsumeTypeKinds;
    public List<PosSellersData> PosSellers;
    public List<PosWaitersData> PosWaiters;
    public List<SalesPromotionsData> SalesPromotions;
    public List<DataMaxTimesData> DataMaxTimes;
    /**
     * The field is named ChhDepart, matching its sample key, although its element type is
     * ChhDepartKindsData. Its accessors follow the field name: getChhDepart and setChhDepart.
     */
    public List<ChhDepartKindsData> ChhDepart;


    /**
     * Returns the stored list itself rather than a copy, as every list getter in this class does.
     */
    public List<OrderChannelKindBean> getOrderChannelKinds() {
        return OrderChannelKinds;
    }

    public void setOrderChannelKinds(List<OrderChannelKindBean> orderChannelKinds) {
        OrderChannelKinds = orderChannelKinds;
    }

    public List<KitUpDiyNotifiesData> getKitUpDiyNotifies() {
        return KitUpDiyNotifies;
    }

    public void setKitUpDiyNotifies(List<KitUpDiyNotifiesData> kitUpDiyNotifies) {
        KitUpDiyNotifies = kitUpDiyNotifies;
    }

    public List<PayKindsBean> getPayKinds() {
        return PayKinds;
    }

    /**
     * The parameter shadows the field of the same name, so this. is required. Without it the line
     * would assign the parameter to itself and leave the field null.
     */
    public void setPayKinds(List<PayKindsBean> PayKinds) {
        this.PayKinds = PayKinds;
    }

    public List<PosUsersData> getPosUsers() {
        return PosUsers;
    }

    public void setPosUsers(List<PosUsersData> PosUsers) {
        this.PosUsers = PosUsers;
    }

    public List<PosRoomsData> getPosRooms() {
        return PosRooms;
    }

    public void setPosRooms(List<PosRoomsData> PosRooms) {
        this.PosRooms = PosRooms;
    }

    public List<UserRoomsData> getUserRooms() {
        return UserRooms;
    }

    public void setUserRooms(List<UserRoomsData> UserRooms) {
        this.UserRooms = UserRooms;
    }

    public List<RoomPricesData> getRoomPrices() {
        return RoomPrices;
    }

    public void setRoomPrices(List<RoomPricesData> RoomPrices) {
        this.RoomPrices = RoomPrices;
    }

    public List<EatPhasesData> getEatPhases() {
        return EatPhases;
    }

    public void setEatPhases(List<EatPhasesData> EatPhases) {
        this.EatPhases = EatPhases;
    }

    public List<EatMasKindsData> getEatMasKinds() {
        return EatMasKinds;
    }

    public void setEatMasKinds(List<EatMasKindsData> EatMasKinds) {
        this.EatMasKinds = EatMasKinds;
    }

    public List<FoodMainCategorysData> getFoodMainCategorys() {
        return FoodMainCategorys;
    }

    public void setFoodMainCategorys(List<FoodMainCategorysData> FoodMainCategorys) {
        this.FoodMainCategorys = FoodMainCategorys;
    }

    public List<DiyFoodSubCategorysData> getDiyFoodSubCategorys() {
        return DiyFoodSubCategorys;
    }

    public void setDiyFoodSubCategorys(List<DiyFoodSubCategorysData> DiyFoodSubCategorys) {
        this.DiyFoodSubCategorys = DiyFoodSubCategorys;
    }

    public List<RefundReasonsData> getRefundReasons() {
        return RefundReasons;
    }

    public void setRefundReasons(List<RefundReasonsData> RefundReasons) {
        this.RefundReasons = RefundReasons;
    }

    public List<OperateReasonsData> getOperateReasons() {
        return OperateReasons;
    }

    public void setOperateReasons(List<OperateReasonsData> OperateReasons) {
        this.OperateReasons = OperateReasons;
    }

    public List<ConsumeTypeKindsData> getConsumeTypeKinds() {
        return ConsumeTypeKinds;
    }

    public void setConsumeTypeKinds(List<ConsumeTypeKindsData> ConsumeTypeKinds) {
        this.ConsumeTypeKinds = ConsumeTypeKinds;
    }

    public List<PosSellersData> getPosSellers() {
        return PosSellers;
    }

    public void setPosSellers(List<PosSellersData> PosSellers) {
        this.PosSellers = PosSellers;
    }

    public List<PosWaitersData> getPosWaiters() {
        return PosWaiters;
    }

    public void setPosWaiters(List<PosWaitersData> PosWaiters) {
        this.PosWaiters = PosWaiters;
    }

    public List<SalesPromotionsData> getSalesPromotions() {
        return SalesPromotions;
    }

    public void setSalesPromotions(List<SalesPromotionsData> SalesPromotions) {
        this.SalesPromotions = SalesPromotions;
    }

    public List<DataMaxTimesData> getDataMaxTimes() {
        return DataMaxTimes;
    }

    public void setDataMaxTimes(List<DataMaxTimesData> DataMaxTimes) {
        this.DataMaxTimes = DataMaxTimes;
    }

    public List<ChhDepartKindsData> getChhDepart() {
        return ChhDepart;
    }

    public void setChhDepart(List<ChhDepartKindsData> ChhDepart) {
        this.ChhDepart = ChhDepart;
    }

    /**
     * Here DiscountSchemes in the return type names the class, while the return statement reads
     * the field of the same name.
     */
    public DiscountSchemes getDiscountSchemes() {
        return DiscountSchemes;
    }

    public void setDiscountSchemes(DiscountSchemes DiscountSchemes) {
        this.DiscountSchemes = DiscountSchemes;
    }

    public ConsumePersonAvgRangeInfoData getConsumePersonAvgRangeInfo() {
        return ConsumePersonAvgRangeInfo;
    }

    public void setConsumePersonAvgRangeInfo(ConsumePersonAvgRangeInfoData ConsumePersonAvgRangeInfo) {
        this.ConsumePersonAvgRangeInfo = ConsumePersonAvgRangeInfo;
    }

    public KdsSettingsData getKdsSettings() {
        return KdsSettings;
    }

    /**
     * The parameter starts lower case, so it differs from the field name and the bare assignment
     * reaches the field without this.
     */
    public void setKdsSettings(KdsSettingsData kdsSettings) {
        KdsSettings = kdsSettings;
    }

    public GlobalSysSettingBean getGlobalSysSetting() {
        return GlobalSysSetting;
    }

    public void setGlobalSysSetting(GlobalSysSettingBean globalSysSetting) {
        GlobalSysSetting = globalSysSetting;
    }

}
