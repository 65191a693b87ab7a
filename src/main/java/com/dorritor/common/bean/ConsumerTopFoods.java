package com.dorritor.common.bean;

import java.io.Serializable;

/** One of a member's most ordered dishes: rank, name and how many. */
public class ConsumerTopFoods implements Serializable {

    /**
     * Top_Index reads 0 when unset. TotalConsumeNum is text, so it has to be parsed before any
     * arithmetic.
     */
    public int Top_Index;
    public String Food_Name;
    public String TotalConsumeNum;

    public int getTop_Index() {
        return Top_Index;
    }

    public void setTop_Index(int top_Index) {
        this.Top_Index = top_Index;
    }

    public String getFood_Name() {
        return Food_Name;
    }

    public void setFood_Name(String food_Name) {
        this.Food_Name = food_Name;
    }

    public String getTotalConsumeNum() {
        return TotalConsumeNum;
    }

    public void setTotalConsumeNum(String totalConsumeNum) {
        this.TotalConsumeNum = totalConsumeNum;
    }
}
