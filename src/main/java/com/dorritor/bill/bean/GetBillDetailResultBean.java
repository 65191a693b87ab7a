/*
 * Data holder for one bill's detail: identifiers, desk and room, people count, money amounts,
 * flags, dates, and the nested consumed-item and payment lists. Every field is public and also has
 * a getter and setter that read or assign it without checks or conversion, so both access styles
 * see the same value. Only Reserve_Info and Is_ReserveOrder get starting values; every other field
 * keeps the Java default (null, 0, 0.0 or false) until assigned.
 */
package com.dorritor.bill.bean;

import java.util.List;

public class GetBillDetailResultBean {
    //- 餐别名称
    public String EAT_PHASENAME;
    //- 包房名称
    public String EAT_ROOMNAME;
    //- 业务ID
    public String Eat_AutoID;
    //- 开台时间
    public String Eat_BTime;
    //- 收银员
    public String Eat_CheckCzy;

    //- 帐号
    public String Eat_CheckID;

    //- 单号
    public String Eat_CheckIndex;

    //- 消费金额（实收）
    public double Eat_CheckMoney;

    //- 消费时间
    public String Eat_CheckTime;

    //- 员工号
    public String Eat_Czy;

    //- 桌台ID
    public String Eat_DeskID;

    //- 桌号
    public String Eat_DeskName;

    //- 账单ID
    public String Eat_ID;

    //- 人数
    public int Eat_ManNum;

    //- 餐别ID
    public String Eat_PhaseID;

    //- 包房ID
    public String Eat_RoomID;

    //- 销售金额
    public double Eat_SaleMoney;

    //- 销售员
    public String Eat_Saler;

    //- 账单状态
    public int Eat_State;

    //- Business_Eat的联合外键
    public String Eat_UnionAutoid;
    //- 账单备注
    public String Order_Remark;
    //- 服务员姓名
    public String Eat_WaiterName;

    //- 抹零金额
    public double Mantissa_Money;

    //- 会员卡号
    public String Member_CardNo;
    //- 手机号
    public String Mobile;

    //补充说明
    public String Order_Flag;

    //- 订单编号
    public String Timestamps;

    //- 折扣实收金额
    public double ZK_Money;

    //- 渠道类型
    public String CHANNEL_ID;
    //- 支付方式名称
    public String CHANNEL_NAME;
    /**
     * Its getter and setter repeat this exact spelling, so a rename has to change all three
     * together.
     */
    public String CHANNE_PARENTID;

    //- 消费类型Id
    public String Consume_TypeID;

    //- 客户姓名
    public String Cstm_Name;

    //- 是否会员消费
    public boolean IS_Member;

    //- 是否折扣
    public boolean IS_ZK;

    //- 是否赠送
    public boolean IS_Gift;

    //- 是否退菜中
    public boolean IS_Refund;

    //- 是否异常屏蔽账单
    public boolean Is_RedBill;

    //- 服务费
    public double Service_Money;

    //- 业务日期
    public String Rpt_Date;

    //- 开台台位数
    public int Feast_DeskNum;

    //- 消费菜单列表
    public List<OrderConsumeList> Order_ConsumeList;

    //- 支付明细列表
    public List<OrderPaymentDetailList> Order_PaymentDetailList;

    //- 是否历史订单
    public boolean Is_HisOrder;
    //- 订单类型
    public int Order_Type;

    //订单来源
    public int Order_Source;

    /**
     * Starts as an empty string, so getReserve_Info returns "" rather than null unless something
     * assigns null.
     */
    public String Reserve_Info = "";
    /**
     * The explicit false equals the Java default for a boolean field.
     */
    public boolean Is_ReserveOrder = false;

    /**
     * Getters return the stored value or reference as is; for the two lists the caller gets the
     * same List object, so changes made through it show in this bean.
     */
    public String getCHANNEL_ID() {
        return CHANNEL_ID;
    }

    public String getCHANNEL_NAME() {
        return CHANNEL_NAME;
    }

    public String getCHANNE_PARENTID() {
        return CHANNE_PARENTID;
    }

    public String getConsume_TypeID() {
        return Consume_TypeID;
    }

    public String getCstm_Name() {
        return Cstm_Name;
    }

    public String getEAT_PHASENAME() {
        return EAT_PHASENAME;
    }

    public String getEAT_ROOMNAME() {
        return EAT_ROOMNAME;
    }

    public String getEat_AutoID() {
        return Eat_AutoID;
    }

    public String getEat_BTime() {
        return Eat_BTime;
    }

    public String getEat_CheckCzy() {
        return Eat_CheckCzy;
    }

    public String getEat_CheckID() {
        return Eat_CheckID;
    }

    public String getEat_CheckIndex() {
        return Eat_CheckIndex;
    }

    /**
     * Money amounts are doubles, so sums over several bills can carry binary rounding error; round
     * before display or equality checks.
     */
    public double getEat_CheckMoney() {
        return Eat_CheckMoney;
    }

    public String getEat_CheckTime() {
        return Eat_CheckTime;
    }

    public String getEat_Czy() {
        return Eat_Czy;
    }

    public String getEat_DeskID() {
        return Eat_DeskID;
    }

    public String getEat_DeskName() {
        return Eat_DeskName;
    }

    public String getEat_ID() {
        return Eat_ID;
    }

    public int getEat_ManNum() {
        return Eat_ManNum;
    }

    public String getEat_PhaseID() {
        return Eat_PhaseID;
    }

    public String getEat_RoomID() {
        return Eat_RoomID;
    }

    public double getEat_SaleMoney() {
        return Eat_SaleMoney;
    }

    public String getEat_Saler() {
        return Eat_Saler;
    }

    /**
     * The state code is returned unchanged; this class gives its values no meaning.
     */
    public int getEat_State() {
        return Eat_State;
    }

    public String getEat_UnionAutoid() {
        return Eat_UnionAutoid;
    }

    public String getEat_WaiterName() {
        return Eat_WaiterName;
    }

    public int getFeast_DeskNum() {
        return Feast_DeskNum;
    }

    /**
     * Boolean getters are "is" plus the field name, which yields forms such as isIS_Gift and
     * isIs_HisOrder.
     */
    public boolean isIS_Gift() {
        return IS_Gift;
    }

    public boolean isIS_Member() {
        return IS_Member;
    }

    public boolean isIS_Refund() {
        return IS_Refund;
    }

    public boolean isIS_ZK() {
        return IS_ZK;
    }

    public boolean isIs_HisOrder() {
        return Is_HisOrder;
    }

    public boolean isIs_RedBill() {
        return Is_RedBill;
    }

    public double getMantissa_Money() {
        return Mantissa_Money;
    }

    /**
     * Reads Member_CardKind, which is declared further down after the getters; Java lets a method
     * use a field declared later in the class.
     */
    public String getMember_CardKind() {
        return Member_CardKind;
    }

    public String getMember_CardNo() {
        return Member_CardNo;
    }

    public String getMobile() {
        return Mobile;
    }

    /**
     * Returns null when the list was never assigned, so callers that iterate it need a null check.
     */
    public List<OrderConsumeList> getOrder_ConsumeList() {
        return Order_ConsumeList;
    }

    public String getOrder_Flag() {
        return Order_Flag;
    }

    public List<OrderPaymentDetailList> getOrder_PaymentDetailList() {
        return Order_PaymentDetailList;
    }

    public String getOrder_Remark() {
        return Order_Remark;
    }

    public int getOrder_Source() {
        return Order_Source;
    }

    /**
     * Order type and source are plain ints passed through unchanged; no mapping of codes is
     * defined here.
     */
    public int getOrder_Type() {
        return Order_Type;
    }

    public String getReserve_Info() {
        return Reserve_Info;
    }

    public String getRpt_Date() {
        return Rpt_Date;
    }

    public double getService_Money() {
        return Service_Money;
    }

    public String getTimestamps() {
        return Timestamps;
    }

    public double getZK_Money() {
        return ZK_Money;
    }

    public boolean isIs_ReserveOrder() {
        return Is_ReserveOrder;
    }

    //- 会员卡名称
    public String Member_CardKind;

    /**
     * When the parameter has exactly the field's name, "this." is needed on the left; without it
     * the parameter is assigned to itself and the field keeps its old value.
     */
    public void setCHANNEL_ID(String CHANNEL_ID) {
        this.CHANNEL_ID = CHANNEL_ID;
    }

    public void setCHANNEL_NAME(String CHANNEL_NAME) {
        this.CHANNEL_NAME = CHANNEL_NAME;
    }

    public void setCHANNE_PARENTID(String CHANNE_PARENTID) {
        this.CHANNE_PARENTID = CHANNE_PARENTID;
    }

    /**
     * Here the parameter begins lower-case, so it differs from Consume_TypeID and the bare name on
     * the left refers to the field.
     */
    public void setConsume_TypeID(String consume_TypeID) {
        Consume_TypeID = consume_TypeID;
    }

    public void setCstm_Name(String cstm_Name) {
        Cstm_Name = cstm_Name;
    }

    public void setEAT_PHASENAME(String EAT_PHASENAME) {
        this.EAT_PHASENAME = EAT_PHASENAME;
    }

    public void setEAT_ROOMNAME(String EAT_ROOMNAME) {
        this.EAT_ROOMNAME = EAT_ROOMNAME;
    }

    public void setEat_AutoID(String eat_AutoID) {
        Eat_AutoID = eat_AutoID;
    }

    public void setEat_BTime(String eat_BTime) {
        Eat_BTime = eat_BTime;
    }

    public void setEat_CheckCzy(String eat_CheckCzy) {
        Eat_CheckCzy = eat_CheckCzy;
    }

    public void setEat_CheckID(String eat_CheckID) {
        Eat_CheckID = eat_CheckID;
    }

    public void setEat_CheckIndex(String eat_CheckIndex) {
        Eat_CheckIndex = eat_CheckIndex;
    }

    /**
     * No rounding or range check is applied; negative or fractional amounts are stored as given.
     */
    public void setEat_CheckMoney(double eat_CheckMoney) {
        Eat_CheckMoney = eat_CheckMoney;
    }

    public void setEat_CheckTime(String eat_CheckTime) {
        Eat_CheckTime = eat_CheckTime;
    }

    public void setEat_Czy(String eat_Czy) {
        Eat_Czy = eat_Czy;
    }

    public void setEat_DeskID(String eat_DeskID) {
        Eat_DeskID = eat_DeskID;
    }

    public void setEat_DeskName(String eat_DeskName) {
        Eat_DeskName = eat_DeskName;
    }

    public void setEat_ID(String eat_ID) {
        Eat_ID = eat_ID;
    }

    public void setEat_ManNum(int eat_ManNum) {
        Eat_ManNum = eat_ManNum;
    }

    public void setEat_PhaseID(String eat_PhaseID) {
        Eat_PhaseID = eat_PhaseID;
    }

    public void setEat_RoomID(String eat_RoomID) {
        Eat_RoomID = eat_RoomID;
    }

    public void setEat_SaleMoney(double eat_SaleMoney) {
        Eat_SaleMoney = eat_SaleMoney;
    }

    public void setEat_Saler(String eat_Saler) {
        Eat_Saler = eat_Saler;
    }

    /**
     * Any int is accepted as the state code.
     */
    public void setEat_State(int eat_State) {
        Eat_State = eat_State;
    }

    public void setEat_UnionAutoid(String eat_UnionAutoid) {
        Eat_UnionAutoid = eat_UnionAutoid;
    }

    public void setEat_WaiterName(String eat_WaiterName) {
        Eat_WaiterName = eat_WaiterName;
    }

    public void setFeast_DeskNum(int feast_DeskNum) {
        Feast_DeskNum = feast_DeskNum;
    }

    /**
     * The parameter shares the field's exact name, hence "this.IS_Gift".
     */
    public void setIS_Gift(boolean IS_Gift) {
        this.IS_Gift = IS_Gift;
    }

    public void setIS_Member(boolean IS_Member) {
        this.IS_Member = IS_Member;
    }

    public void setIS_Refund(boolean IS_Refund) {
        this.IS_Refund = IS_Refund;
    }

    public void setIS_ZK(boolean IS_ZK) {
        this.IS_ZK = IS_ZK;
    }

    public void setIs_HisOrder(boolean is_HisOrder) {
        Is_HisOrder = is_HisOrder;
    }

    public void setIs_RedBill(boolean is_RedBill) {
        Is_RedBill = is_RedBill;
    }

    public void setMantissa_Money(double mantissa_Money) {
        Mantissa_Money = mantissa_Money;
    }

    public void setMember_CardKind(String member_CardKind) {
        Member_CardKind = member_CardKind;
    }

    public void setMember_CardNo(String member_CardNo) {
        Member_CardNo = member_CardNo;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    /**
     * Stores the given reference, so the caller and this bean share one list.
     */
    public void setOrder_ConsumeList(List<OrderConsumeList> order_ConsumeList) {
        Order_ConsumeList = order_ConsumeList;
    }

    public void setOrder_Flag(String order_Flag) {
        Order_Flag = order_Flag;
    }

    public void setOrder_PaymentDetailList(List<OrderPaymentDetailList> order_PaymentDetailList) {
        Order_PaymentDetailList = order_PaymentDetailList;
    }

    public void setOrder_Remark(String order_Remark) {
        Order_Remark = order_Remark;
    }

    public void setOrder_Source(int order_Source) {
        Order_Source = order_Source;
    }

    public void setOrder_Type(int order_Type) {
        Order_Type = order_Type;
    }

    /**
     * Passing null replaces the empty-string start value, after which getReserve_Info returns
     * null.
     */
    public void setReserve_Info(String reserve_Info) {
        Reserve_Info = reserve_Info;
    }

    public void setRpt_Date(String rpt_Date) {
        Rpt_Date = rpt_Date;
    }

    public void setService_Money(double service_Money) {
        Service_Money = service_Money;
    }

    public void setTimestamps(String timestamps) {
        Timestamps = timestamps;
    }

    /**
     * Uses "this." because the parameter shares the field's exact name.
     */
    public void setZK_Money(double ZK_Money) {
        this.ZK_Money = ZK_Money;
    }

    /**
     * Overwrites the false start value.
     */
    public void setIs_ReserveOrder(boolean is_ReserveOrder) {
        Is_ReserveOrder = is_ReserveOrder;
    }
}
