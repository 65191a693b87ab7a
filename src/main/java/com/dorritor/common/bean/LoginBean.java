/*
 * Holds the result of a login: identity and store codes, the business date, site data, business
 * types, project and function lists, audit rights, two money limits with a limit type, and bill
 * print images. Every accessor is a pass-through except getFuncRights, which replaces a null list
 * with a new empty one and stores it. After that first call, later calls and all callers share
 * that one list. Site_Name is declared at the end of the class, yet the accessors above it compile
 * because a field's scope covers the whole class body.
 */
package com.dorritor.common.bean;

import com.dorritor.common.db.bean.BusinessAuditsData;

import java.util.ArrayList;
import java.util.List;

public class LoginBean {

    /**
     * 用户识别码
     */
    public String User_ID;
    
    /**
     * 商户码
     */
    public String Department_Code;
    
    /**
     * 登录账号
     */
    public String Login_Name;
    
    /**
     * 门店名称
     */
    public String Department_Name;
    
    /**
     * 业务日期
     */
    public String Rpt_Date;
    
    /**
     * 站点识别码（自动编号）
     */
    public String Site_Serial;
    
    /**
     * Logo地址
     */
    public String Department_Logo;
    
    /**
     * 业务类型【结构&标识】 1>堂食  2> 外卖
     */
    public String[] Business_Types;
    
    /**
     * 项目集合
     */
    public List<SysProjectsBean> SysProjects;
    
    /**
     * 功能集合
     */
    public List<FuncRightsBean> FuncRights;
    
    /**
     * 默认渠道编号
     */
    public String Default_ChannelID;
    
    /**
     * 业务审核权限
     */
    public List<BusinessAuditsData> BusinessAudits;
    
    /**
     * 每单减免金额限制
     */
    public float LimitedFreeMoneyOfEachBill;
    
    /**
     * 赠送金额限制
     */
    public float TheLimitedGiftingMoney;
    
    /**
     * 每单减免限制类型
     */
    public int LimitedFreeMoneyOfEachBillType;
    
    /**
     * 账单打印自定义图片
     */
    public String[] BillPrintDiyImages;
    
    /**
     * Returns the array itself, so writing into its elements changes the bean; it is null until
     * set.
     */
    public String[] getBillPrintDiyImages() {
        return BillPrintDiyImages;
    }
    
    public List<BusinessAuditsData> getBusinessAudits() {
        return BusinessAudits;
    }
    
    /**
     * Holds Strings such as "1" and "2" per the field comment; the array is neither checked nor
     * copied.
     */
    public String[] getBusiness_Types() {
        return Business_Types;
    }
    
    public String getDefault_ChannelID() {
        return Default_ChannelID;
    }
    
    public String getDepartment_Code() {
        return Department_Code;
    }
    
    public String getDepartment_Logo() {
        return Department_Logo;
    }
    
    public String getDepartment_Name() {
        return Department_Name;
    }
    
    /**
     * Unlike the other list getters, this one stores the empty list it creates. For example, after
     * setFuncRights(null), the first call assigns a new ArrayList; an item added to it is still
     * there on the second call. The check-then-assign is not synchronized, so two threads that
     * both see null can each assign their own list.
     */
    public List<FuncRightsBean> getFuncRights() {
        if (FuncRights == null) {
            FuncRights = new ArrayList<>();
        }
        return FuncRights;
    }
    
    /**
     * A float limit stored unchecked. Float holds an amount like 0.1 only approximately, so exact
     * money comparisons against it need care.
     */
    public float getLimitedFreeMoneyOfEachBill() {
        return LimitedFreeMoneyOfEachBill;
    }
    
    /**
     * Nothing in this class interprets the type code or ties it to the limit value; the two are
     * set separately.
     */
    public int getLimitedFreeMoneyOfEachBillType() {
        return LimitedFreeMoneyOfEachBillType;
    }
    
    public String getLogin_Name() {
        return Login_Name;
    }
    
    public String getRpt_Date() {
        return Rpt_Date;
    }
    
    /**
     * Reads the Site_Name field declared at the bottom of the class.
     */
    public String getSite_Name() {
        return Site_Name;
    }
    
    public String getSite_Serial() {
        return Site_Serial;
    }
    
    /**
     * May return null, since this getter has no fallback like getFuncRights; the same holds for
     * getBusinessAudits.
     */
    public List<SysProjectsBean> getSysProjects() {
        return SysProjects;
    }
    
    public float getTheLimitedGiftingMoney() {
        return TheLimitedGiftingMoney;
    }
    
    public String getUser_ID() {
        return User_ID;
    }
    
    public void setBillPrintDiyImages(String[] billPrintDiyImages) {
        BillPrintDiyImages = billPrintDiyImages;
    }
    
    public void setBusinessAudits(List<BusinessAuditsData> businessAudits) {
        BusinessAudits = businessAudits;
    }
    
    public void setBusiness_Types(String[] business_Types) {
        Business_Types = business_Types;
    }
    
    public void setDefault_ChannelID(String default_ChannelID) {
        Default_ChannelID = default_ChannelID;
    }
    
    public void setDepartment_Code(String department_Code) {
        Department_Code = department_Code;
    }
    
    public void setDepartment_Logo(String department_Logo) {
        Department_Logo = department_Logo;
    }
    
    public void setDepartment_Name(String department_Name) {
        Department_Name = department_Name;
    }
    
    /**
     * Storing null is allowed. Direct reads of the field see null until the next getFuncRights
     * call replaces it with an empty list.
     */
    public void setFuncRights(List<FuncRightsBean> funcRights) {
        FuncRights = funcRights;
    }
    
    public void setLimitedFreeMoneyOfEachBill(float limitedFreeMoneyOfEachBill) {
        LimitedFreeMoneyOfEachBill = limitedFreeMoneyOfEachBill;
    }
    
    public void setLimitedFreeMoneyOfEachBillType(int limitedFreeMoneyOfEachBillType) {
        LimitedFreeMoneyOfEachBillType = limitedFreeMoneyOfEachBillType;
    }
    
    public void setLogin_Name(String login_Name) {
        Login_Name = login_Name;
    }
    
    public void setRpt_Date(String rpt_Date) {
        Rpt_Date = rpt_Date;
    }
    
    public void setSite_Name(String site_Name) {
        Site_Name = site_Name;
    }
    
    public void setSite_Serial(String site_Serial) {
        Site_Serial = site_Serial;
    }
    
    public void setSysProjects(List<SysProjectsBean> sysProjects) {
        SysProjects = sysProjects;
    }
    
    public void setTheLimitedGiftingMoney(float theLimitedGiftingMoney) {
        TheLimitedGiftingMoney = theLimitedGiftingMoney;
    }
    
    public void setUser_ID(String user_ID) {
        User_ID = user_ID;
    }
    
    /** 站点名称 */
    public String Site_Name;
    
}
