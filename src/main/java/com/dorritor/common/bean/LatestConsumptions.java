/*
 * Holds one past consumption record as Strings only, including the bill amount, the per-consumer
 * average, the consumer count and the time. Any arithmetic or date handling therefore needs
 * parsing by the reader. MemberAnalysisData keeps a list of these records, and both classes
 * implement Serializable.
 */
package com.dorritor.common.bean;

import java.io.Serializable;

public class LatestConsumptions implements Serializable {
    
    /**
     * Money is held as a String, so sums or comparisons need a numeric parse first; a null or
     * non-numeric value is stored as given.
     */
    public String Bill_Money;
    public String Consumer_AVG;
    /**
     * The count is also a String, not an int, unlike TotalConsumerNumber in MemberAnalysisData, so
     * mixing the two needs a conversion.
     */
    public String Consumer_Number;
    public String Deal_ID;
    public String Door_AutoID;
    public String Door_Code;
    public String Door_Name;
    public String Eat_CheckIndex;
    /**
     * No date format is enforced; the String is kept exactly as set.
     */
    public String Eat_Time;

    public String getBill_Money() {
        return Bill_Money;
    }
    
    public void setBill_Money(String bill_Money) {
        Bill_Money = bill_Money;
    }
    
    public String getConsumer_AVG() {
        return Consumer_AVG;
    }
    
    public void setConsumer_AVG(String consumer_AVG) {
        Consumer_AVG = consumer_AVG;
    }
    
    public String getConsumer_Number() {
        return Consumer_Number;
    }
    
    public void setConsumer_Number(String consumer_Number) {
        Consumer_Number = consumer_Number;
    }
    
    public String getDeal_ID() {
        return Deal_ID;
    }
    
    public void setDeal_ID(String deal_ID) {
        Deal_ID = deal_ID;
    }
    
    public String getDoor_AutoID() {
        return Door_AutoID;
    }
    
    public void setDoor_AutoID(String door_AutoID) {
        Door_AutoID = door_AutoID;
    }
    
    public String getDoor_Code() {
        return Door_Code;
    }
    
    public void setDoor_Code(String door_Code) {
        Door_Code = door_Code;
    }
    
    public String getDoor_Name() {
        return Door_Name;
    }
    
    public void setDoor_Name(String door_Name) {
        Door_Name = door_Name;
    }
    
    public String getEat_CheckIndex() {
        return Eat_CheckIndex;
    }
    
    public void setEat_CheckIndex(String eat_CheckIndex) {
        Eat_CheckIndex = eat_CheckIndex;
    }
    
    public String getEat_Time() {
        return Eat_Time;
    }
    
    public void setEat_Time(String eat_Time) {
        Eat_Time = eat_Time;
    }
}
