/*
 * Bundles a member's consumption summary: averages and total money as Strings, visit and consumer
 * totals as ints, free-text habit, taboo and remark fields, and two lists, one of ConsumerTopFoods
 * and one of LatestConsumptions records. Accessors only read or assign fields, and the lists are
 * handed out and stored by reference.
 */
package com.dorritor.common.bean;

import java.io.Serializable;
import java.util.List;

public class MemberAnalysisData implements Serializable {
    
    public String Bill_AVG;
    /**
     * The field shares its name with its element type. Java reads the name as the class in type
     * positions such as List<ConsumerTopFoods> and as this field in expressions, so both uses
     * compile; the LatestConsumptions field works the same way.
     */
    public List<ConsumerTopFoods> ConsumerTopFoods;
    public String Consumer_AVG;
    public String Habits;
    public List<LatestConsumptions> LatestConsumptions;
    public String Remark;
    public String Taboos;
    public String TotalConsumeMoney;
    /**
     * Counts are ints starting at 0, while the money totals are Strings. A derived figure such as
     * TotalConsumeMoney divided by TotalConsumeTimes needs a parse and a zero check first.
     */
    public int TotalConsumeTimes;
    public int TotalConsumerNumber;

    public String getBill_AVG() {
        return Bill_AVG;
    }
    
    public void setBill_AVG(String bill_AVG) {
        Bill_AVG = bill_AVG;
    }
    
    public List<ConsumerTopFoods> getConsumerTopFoods() {
        return ConsumerTopFoods;
    }
    
    public void setConsumerTopFoods(List<ConsumerTopFoods> consumerTopFoods) {
        ConsumerTopFoods = consumerTopFoods;
    }
    
    public String getConsumer_AVG() {
        return Consumer_AVG;
    }
    
    public void setConsumer_AVG(String consumer_AVG) {
        Consumer_AVG = consumer_AVG;
    }
    
    public String getHabits() {
        return Habits;
    }
    
    public void setHabits(String habits) {
        Habits = habits;
    }
    
    /**
     * Returns the list itself, or null if it was never set; there is no empty-list fallback here.
     */
    public List<LatestConsumptions> getLatestConsumptions() {
        return LatestConsumptions;
    }
    
    public void setLatestConsumptions(List<LatestConsumptions> latestConsumptions) {
        LatestConsumptions = latestConsumptions;
    }
    
    public String getRemark() {
        return Remark;
    }
    
    public void setRemark(String remark) {
        Remark = remark;
    }
    
    public String getTaboos() {
        return Taboos;
    }
    
    public void setTaboos(String taboos) {
        Taboos = taboos;
    }
    
    public String getTotalConsumeMoney() {
        return TotalConsumeMoney;
    }
    
    public void setTotalConsumeMoney(String totalConsumeMoney) {
        TotalConsumeMoney = totalConsumeMoney;
    }
    
    public int getTotalConsumeTimes() {
        return TotalConsumeTimes;
    }
    
    public void setTotalConsumeTimes(int totalConsumeTimes) {
        TotalConsumeTimes = totalConsumeTimes;
    }
    
    public int getTotalConsumerNumber() {
        return TotalConsumerNumber;
    }
    
    public void setTotalConsumerNumber(int totalConsumerNumber) {
        TotalConsumerNumber = totalConsumerNumber;
    }
}
