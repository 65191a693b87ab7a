/*
 * Holds one consumed item line of an order as a serializable data holder, with prices, amounts and
 * counts as doubles, status codes as ints and booleans, identifiers and names as strings, plus two
 * nested lists. Every field is public and also has a plain getter and setter that read or write it
 * with no checks, so code using either path sees the same state. The only logic is compareTo,
 * which orders items by Eat_CheckPrice from highest to lowest. Fields with no initializer start at
 * 0, false or null. No serialVersionUID is declared, so the JVM derives one from the class shape,
 * and adding or removing a field changes it.
 */
package com.dorritor.common.bean;

import java.io.Serializable;
import java.util.List;

//商品实体类
public class Order_ConsumeListBean implements Serializable,Comparable<Order_ConsumeListBean>{

    /**
     * Amount and count fields are doubles, so fractional quantities such as 0.5 fit, and each
     * holds 0.0 until set.
     */
    public double Eat_AssNumber;//消费条数
    public double Eat_CheckMoney;//商品总金额
    public double Eat_CheckPrice;//商品的优惠价格
    public double Eat_Number;
    public double Eat_SaleMoney;//原价金额
    public double Eat_SalePrice;//原始价格
    public double Exchanged_Number;//换购的商品总数量
    /**
     * The refund amounts are independent doubles, and nothing in this class keeps them consistent
     * with Eat_Number or with each other.
     */
    public double Refund_Number;//可退数量
    public double RefundAssetNum;//可退份数
    public double RefundNum;//可退条数
    public double isSelected_coupon_num;//优惠券优惠条数
    /**
     * As an int this can never be null, so a fresh object reads 0, which the note beside it treats
     * the same as null.
     */
    public int ChangeNum_Status;//转菜@修改转台@转菜的状态 0/null:无转菜 1:从哪来去哪里 2:保留在原单@修改转台同此参数(0/null:无转台 1:从哪来去哪里 2:保留在原单)
    /**
     * A fresh object holds 0 here, which the note reads as not packed.
     */
    public int Food_Status;//是否打包 返回0的时候不打包
    /**
     * Defaults to 0; the value 1 is the only one the note beside it names.
     */
    public int Food_Type;//商品类型 返回1的时候 显示退菜
    public int IsNotSetKitPrint;
    public int remove_data;
    public int view_size;
    /**
     * These booleans start false until set.
     */
    public boolean Is_ChangedNum;//是否存在转菜 true:有转菜 false:无转菜
    public boolean Is_Discounted;//是否整单改价 若商品有改价则改为true
    public boolean Is_Gift;//商品是否为赠送:false:不是赠送菜品 true:是赠送菜品(赠送菜品不可修改、不可转菜等)
    /**
     * isExpand and isSelected share their names with their getters, which Java allows; their
     * setters are setExpand and setSelected.
     */
    public boolean isExpand;
    /**
     * String identifiers and names start null, and no setter checks for empty or null values.
     */
    public String Mas_ParentID;//正餐/自助套餐ID
    public String Eat_AutoID;//添菜Id
    public String Eat_ConsumeIndex;//商品ID
    public String Eat_AssSize;//      份量名称
    public String Eat_ConsumeID;      //      存单流水号
    public String Eat_Czy;      //      操作员编号
    public String Eat_MasName;    //      商品名称
    public String Eat_TcAutoID_Batch;      //      批次标识
    public String Eat_TcIndex;//套餐编码
    public String Eat_TcName;  //      套餐主商品名称
    public String Eat_XFSize;//    最小计量单位名称
    /**
     * Kept as the raw string in the format its note shows; nothing in this class splits or checks
     * it, so callers parse it themselves.
     */
    public String Exchanged_Info;      //      换购商品信息：Num/CodeIndex^Num/CodeIndex^…… ^Num/CodeIndex
    public String FoodDiscount_Dimension;      //      打折限制的纬度
    public String Food_Speed;//做法
    /**
     * Stored as a String even though its note names numeric choices, so callers compare against
     * "1" or "2" rather than numbers.
     */
    public String KitSpeed_Dimension;      //      出品速度限制的纬度 1:按标识，2：按商品
    public String Operate_EquipmentID;//操作设备ID
    /**
     * Also a String despite holding a count per its note; any parsing into a number happens
     * outside this class.
     */
    public String RushFoodNum;//加急数量
    public String SubCategory_Code;//商品小类Code
    public String SubCategory_ID;//商品小类ID
    public String SubCategory_Name;//商品小类名称
    public String Time_Notice;//加急时间
    /**
     * Both lists start null, and the getters and setters pass the same list reference in and out,
     * so changes to a returned list show up in this bean. Java serialization of this bean also
     * writes these lists, so their element types must be serializable too.
     */
    public List<Eat_TcItemListBean> Eat_TcItemList;
    public List<FoodModifysBean> FoodModifys;
    /**
     * These three fields use an uppercase EAT prefix and are distinct from Eat_XFSize, which holds
     * its own value.
     */
    public String EAT_XFBMID;//最小计量单位编号
    public String EAT_XFName;//最小计量单位名称
    public String EAT_XFCode;
    /**
     * Starts at 1 rather than 0 and has no getter or setter, so it is read and written only
     * through the public field.
     */
    public int viewType=1;
    public boolean isSelected=false;
    /**
     * No initializer, so it starts false; its getter is isTcxm() and its setter setTcxm.
     */
    public boolean isTcxm;

    //按优惠价格从高到低排序
    @Override
    public int compareTo(Order_ConsumeListBean o) {
        // Passing o first and this second reverses Double.compare, so higher prices sort first:
        // with this at 12.5 and o at 8.0 the call is compare(8.0, 12.5), which is negative and
        // places this ahead. Equal prices give 0, so a stable sort keeps their input order, while
        // a TreeSet or TreeMap keeps only one of them. Double.compare ranks NaN above every number
        // and 0.0 above -0.0, so after the reversal NaN prices come first. A null argument throws
        // NullPointerException.
        return  Double.compare(o.getEat_CheckPrice(), getEat_CheckPrice());
    }

    public int getChangeNum_Status() {
        return ChangeNum_Status;
    }

    public String getEAT_XFBMID() {
        return EAT_XFBMID;
    }

    public String getEAT_XFCode() {
        return EAT_XFCode;
    }

    public String getEAT_XFName() {
        return EAT_XFName;
    }

    public double getEat_AssNumber() {
        return Eat_AssNumber;
    }

    public String getEat_AssSize() {
        return Eat_AssSize;
    }

    public String getEat_AutoID() {
        return Eat_AutoID;
    }

    public double getEat_CheckMoney() {
        return Eat_CheckMoney;
    }

    /**
     * compareTo reads both prices through this getter, so overriding it in a subclass would change
     * the sort order.
     */
    public double getEat_CheckPrice() {
        return Eat_CheckPrice;
    }

    public String getEat_ConsumeID() {
        return Eat_ConsumeID;
    }

    public String getEat_ConsumeIndex() {
        return Eat_ConsumeIndex;
    }

    public String getEat_Czy() {
        return Eat_Czy;
    }

    public String getEat_MasName() {
        return Eat_MasName;
    }

    public double getEat_Number() {
        return Eat_Number;
    }

    public double getEat_SaleMoney() {
        return Eat_SaleMoney;
    }

    public double getEat_SalePrice() {
        return Eat_SalePrice;
    }

    public String getEat_TcAutoID_Batch() {
        return Eat_TcAutoID_Batch;
    }

    public String getEat_TcIndex() {
        return Eat_TcIndex;
    }

    public List<Eat_TcItemListBean> getEat_TcItemList() {
        return Eat_TcItemList;
    }

    public String getEat_TcName() {
        return Eat_TcName;
    }

    public String getEat_XFSize() {
        return Eat_XFSize;
    }

    public String getExchanged_Info() {
        return Exchanged_Info;
    }

    public double getExchanged_Number() {
        return Exchanged_Number;
    }

    public String getFoodDiscount_Dimension() {
        return FoodDiscount_Dimension;
    }

    public List<FoodModifysBean> getFoodModifys() {
        return FoodModifys;
    }

    public String getFood_Speed() {
        return Food_Speed;
    }

    public int getFood_Status() {
        return Food_Status;
    }

    public int getFood_Type() {
        return Food_Type;
    }

    public int getIsNotSetKitPrint() {
        return IsNotSetKitPrint;
    }

    public double getIsSelected_coupon_num() {
        return isSelected_coupon_num;
    }

    public String getKitSpeed_Dimension() {
        return KitSpeed_Dimension;
    }

    public String getMas_ParentID() {
        return Mas_ParentID;
    }

    public String getOperate_EquipmentID() {
        return Operate_EquipmentID;
    }

    public double getRefundAssetNum() {
        return RefundAssetNum;
    }

    public double getRefundNum() {
        return RefundNum;
    }

    public double getRefund_Number() {
        return Refund_Number;
    }

    public int getRemove_data() {
        return remove_data;
    }

    public String getRushFoodNum() {
        return RushFoodNum;
    }

    public String getSubCategory_Code() {
        return SubCategory_Code;
    }

    public String getSubCategory_ID() {
        return SubCategory_ID;
    }

    public String getSubCategory_Name() {
        return SubCategory_Name;
    }

    public String getTime_Notice() {
        return Time_Notice;
    }

    public int getView_size() {
        return view_size;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isIs_ChangedNum() {
        return Is_ChangedNum;
    }

    public boolean isIs_Discounted() {
        return Is_Discounted;
    }

    public boolean isIs_Gift() {
        return Is_Gift;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isTcxm() {
        return isTcxm;
    }

    /**
     * Stores any int without checking it against the 0, 1 and 2 named in the field's note.
     */
    public void setChangeNum_Status(int changeNum_Status) {
        ChangeNum_Status = changeNum_Status;
    }

    public void setEAT_XFBMID(String EAT_XFBMID) {
        this.EAT_XFBMID = EAT_XFBMID;
    }

    public void setEAT_XFCode(String EAT_XFCode) {
        this.EAT_XFCode = EAT_XFCode;
    }

    public void setEAT_XFName(String EAT_XFName) {
        this.EAT_XFName = EAT_XFName;
    }

    public void setEat_AssNumber(double eat_AssNumber) {
        Eat_AssNumber = eat_AssNumber;
    }

    public void setEat_AssSize(String eat_AssSize) {
        Eat_AssSize = eat_AssSize;
    }

    public void setEat_AutoID(String eat_AutoID) {
        Eat_AutoID = eat_AutoID;
    }

    public void setEat_CheckMoney(double eat_CheckMoney) {
        Eat_CheckMoney = eat_CheckMoney;
    }

    /**
     * Changing the price of an item already held in a sorted collection such as a TreeSet does not
     * move it, so it has to be removed and re-added to take its new place.
     */
    public void setEat_CheckPrice(double eat_CheckPrice) {
        Eat_CheckPrice = eat_CheckPrice;
    }

    public void setEat_ConsumeID(String eat_ConsumeID) {
        Eat_ConsumeID = eat_ConsumeID;
    }

    public void setEat_ConsumeIndex(String eat_ConsumeIndex) {
        Eat_ConsumeIndex = eat_ConsumeIndex;
    }

    public void setEat_Czy(String eat_Czy) {
        Eat_Czy = eat_Czy;
    }

    public void setEat_MasName(String eat_MasName) {
        Eat_MasName = eat_MasName;
    }

    public void setEat_Number(double eat_Number) {
        Eat_Number = eat_Number;
    }

    public void setEat_SaleMoney(double eat_SaleMoney) {
        Eat_SaleMoney = eat_SaleMoney;
    }

    public void setEat_SalePrice(double eat_SalePrice) {
        Eat_SalePrice = eat_SalePrice;
    }

    public void setEat_TcAutoID_Batch(String eat_TcAutoID_Batch) {
        Eat_TcAutoID_Batch = eat_TcAutoID_Batch;
    }

    public void setEat_TcIndex(String eat_TcIndex) {
        Eat_TcIndex = eat_TcIndex;
    }

    public void setEat_TcItemList(List<Eat_TcItemListBean> eat_TcItemList) {
        Eat_TcItemList = eat_TcItemList;
    }

    public void setEat_TcName(String eat_TcName) {
        Eat_TcName = eat_TcName;
    }

    public void setEat_XFSize(String eat_XFSize) {
        Eat_XFSize = eat_XFSize;
    }

    public void setExchanged_Info(String exchanged_Info) {
        Exchanged_Info = exchanged_Info;
    }

    public void setExchanged_Number(double exchanged_Number) {
        Exchanged_Number = exchanged_Number;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFoodDiscount_Dimension(String foodDiscount_Dimension) {
        FoodDiscount_Dimension = foodDiscount_Dimension;
    }

    public void setFoodModifys(List<FoodModifysBean> foodModifys) {
        FoodModifys = foodModifys;
    }

    public void setFood_Speed(String food_Speed) {
        Food_Speed = food_Speed;
    }

    public void setFood_Status(int food_Status) {
        Food_Status = food_Status;
    }

    public void setFood_Type(int food_Type) {
        Food_Type = food_Type;
    }

    public void setIsNotSetKitPrint(int isNotSetKitPrint) {
        IsNotSetKitPrint = isNotSetKitPrint;
    }

    public void setIsSelected_coupon_num(double isSelected_coupon_num) {
        this.isSelected_coupon_num = isSelected_coupon_num;
    }

    public void setIs_ChangedNum(boolean is_ChangedNum) {
        Is_ChangedNum = is_ChangedNum;
    }

    public void setIs_Discounted(boolean is_Discounted) {
        Is_Discounted = is_Discounted;
    }

    public void setIs_Gift(boolean is_Gift) {
        Is_Gift = is_Gift;
    }

    public void setKitSpeed_Dimension(String kitSpeed_Dimension) {
        KitSpeed_Dimension = kitSpeed_Dimension;
    }

    public void setMas_ParentID(String mas_ParentID) {
        Mas_ParentID = mas_ParentID;
    }

    public void setOperate_EquipmentID(String operate_EquipmentID) {
        Operate_EquipmentID = operate_EquipmentID;
    }

    public void setRefundAssetNum(double refundAssetNum) {
        RefundAssetNum = refundAssetNum;
    }

    public void setRefundNum(double refundNum) {
        RefundNum = refundNum;
    }

    public void setRefund_Number(double refund_Number) {
        Refund_Number = refund_Number;
    }

    public void setRemove_data(int remove_data) {
        this.remove_data = remove_data;
    }

    public void setRushFoodNum(String rushFoodNum) {
        RushFoodNum = rushFoodNum;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubCategory_Code(String subCategory_Code) {
        SubCategory_Code = subCategory_Code;
    }

    public void setSubCategory_ID(String subCategory_ID) {
        SubCategory_ID = subCategory_ID;
    }

    public void setSubCategory_Name(String subCategory_Name) {
        SubCategory_Name = subCategory_Name;
    }

    public void setTcxm(boolean tcxm) {
        isTcxm = tcxm;
    }

    public void setTime_Notice(String time_Notice) {
        Time_Notice = time_Notice;
    }

    public void setView_size(int view_size) {
        this.view_size = view_size;
    }
}
