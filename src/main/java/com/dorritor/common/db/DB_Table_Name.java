/*
 * Collects SQLite table names of the local database as string constants for code that needs a
 * table by name. They are compile-time constants, so Java copies each value into the classes that
 * use it, and those classes must be recompiled after a value changes. Nothing here creates a
 * table; DatabaseHelper.onCreate builds the tables from bean classes.
 */
package com.dorritor.common.db;

public class DB_Table_Name {

    /**
     * These five appear in the same order in which onCreate creates PosRoomsData through
     * ReserveOrderConsumesData.
     */
    public static final String POSROOMS = "PosRooms";
    public static final String POSDESKS = "PosDesks";
    public static final String OPENDESKINFO = "OpenDeskInfo";
    public static final String RESERVEDESKINFO = "ReserveDeskInfo";
    public static final String RESERVEORDERCONSUMES = "ReserveOrderConsumes";

    public static final String FOODMAINCATEGORYS = "FoodMainCategorys";
    public static final String FOODSUBCATEGORYS = "FoodSubCategorys";
    public static final String POSFOODS = "PosFoods";
    /**
     * SETMEALDETAILS comes before SETMEALKINDS here, the reverse of the order in onCreate; order
     * within this class affects nothing.
     */
    public static final String SETMEALDETAILS = "SetMealDetails";
    public static final String SETMEALKINDS = "SetMealKinds";

    public static final String EATMASKINDS = "EatMasKinds";
    public static final String EATMASLIST = "EatMasList";

    public static final String CONSUMETYPEKINDS = "ConsumeTypeKinds";
    public static final String CONSUMETYPELIST = "ConsumeTypeList";

    public static final String POSWAITERS = "PosWaiters";//服务员

    public static final String DISCOUNTSCHEMES = "DiscountSchemes";//优惠表
    public static final String PAYTYPES = "PayTypes";
    public static final String OPERATEREASONS = "OperateReasons";

    public static final String ORDERCONSUMES = "OrderConsumes";

    public static final String TCORDER = "TcOrder";

    public static final String FOODMODIFY = "FoodModify";
    public static final String SYSPROJECTITEMS = "SysProjectItems";

    public static final String REFUNDREASONS = "RefundReasons";

    public static final String ZCORDER = "ZcOrder";

    public static final String POSSELLERS = "PosSellers";//业务员

    public static final String ORDERCHANNELLIST = "OrderChannelList";

    public static final String DIYEATMAS = "DiyEatMas";//自助餐
    public static final String DIYFOODSUBCATEGORYS = "DiyFoodSubCategorys";//自助餐子项
    public static final String DIYTCINFO = "DiyTcInfo";//自助餐明细

    public static final String EATPHASES = "EatPhases";//用餐时段



    public static final String POSUSERS = "PosUsers";//收银员
    public static final String BUSINESSAUDITS = "BusinessAudits";



    public static final String KDSFOODCOLORS = "KdsFoodColors";

    public static final String KITUPTIMEMANAGESET = "KitUpTimeManageSet";

    public static final String BUSINESS_TYPES = "Business_Types";

    public static final String CONSUMEOPERATIONS = "ConsumeOperations";

    public static final String DATAMAXTIMES = "DataMaxTimes";//记录最大日期


    public static final String SALESPROMOTIONS = "SalesPromotions";

    public static final String PROMOTIONFOODS = "PromotionFoods";


    public static final String PRINT_IMAGES = "Print_Images";


    public static final String PERSONAVGRANGECONSUMESDATA ="PersonAvgRangeConsumesData";

    public static final String ROOM_LINKFOODKINDS = "Room_LinkFoodKinds";

    public static final String CHHDEPARTKINDS = "ChhDepartKinds";
    public static final String CHHDEPART = "ChhDepart";


    /**
     * The constant name ends in DATA but its value is "MenuSellTimes", so searching for the name
     * does not find the table string and the other way round.
     */
    public static final String MENUSELLTIMESDATA = "MenuSellTimes";

    public static final String FUNCRIGHTS = "FuncRights";

    public static final String KITUPDIYNOTIFIES = "KitUpDiyNotifies";

    /**
     * ROOMPRICES and ROOMFOODS are the last entries, matching the last two tables onCreate
     * creates.
     */
    public static final String ROOMPRICES = "RoomPrices";

    public static final String ROOMFOODS = "RoomFoods";
}
