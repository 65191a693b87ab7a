/*
 * Holds one serving-order result: order-wide totals and flags, plus a list of per-dish entries,
 * each with its own timing, status and money fields. Every value is a public field with a matching
 * getter and setter, so callers can go through either one and both reach the same storage. Nothing
 * here adds up totals from the entries. The only derived value is the colour index that each entry
 * computes from its Speed_Status.
 */
package com.garsalia.dalrovio.bean;

import java.util.List;

/**
 * Fields that are never assigned keep Java defaults: 0 for numbers, false for the flag, and null
 * for the strings and the entry list. A reader must therefore check for null before iterating the
 * list.
 */
public class GetServingOrderInfoResultBean {
    public double TotalMoney;
    /**
     * TotalEat_Num and TotalEat_Number are two separate doubles, and no code here keeps them
     * equal, so each one has to be set on its own.
     */
    public double TotalEat_Num;
    public double TotalEat_Number;
    public double TotalCostMoney;
    public double DiscountMoney;
    /**
     * This order-level CompleteRate is independent of each entry's CompleteRate; nothing here
     * recomputes it from the list.
     */
    public double CompleteRate;
    public boolean Is_UnionedDesk;
    public String Eat_AutoID;
    public String Rpt_Date;
    public String Eat_CheckIndex;
    /**
     * The field has the same name as the nested type. Java keeps field names and type names apart,
     * so this compiles, and in a type position inside this class the bare name refers to the
     * nested class.
     */
    public List<ServingOrderConsumeList> ServingOrderConsumeList;

    public double getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(double TotalMoney) {
        this.TotalMoney = TotalMoney;
    }

    public double getTotalEat_Num() {
        return TotalEat_Num;
    }

    public void setTotalEat_Num(double TotalEat_Num) {
        this.TotalEat_Num = TotalEat_Num;
    }

    public double getTotalEat_Number() {
        return TotalEat_Number;
    }

    public void setTotalEat_Number(double TotalEat_Number) {
        this.TotalEat_Number = TotalEat_Number;
    }

    public double getTotalCostMoney() {
        return TotalCostMoney;
    }

    public void setTotalCostMoney(double TotalCostMoney) {
        this.TotalCostMoney = TotalCostMoney;
    }

    public double getDiscountMoney() {
        return DiscountMoney;
    }

    public void setDiscountMoney(double DiscountMoney) {
        this.DiscountMoney = DiscountMoney;
    }

    public double getCompleteRate() {
        return CompleteRate;
    }

    public void setCompleteRate(double CompleteRate) {
        this.CompleteRate = CompleteRate;
    }

    /**
     * The boolean getter adds the JavaBean "is" prefix in front of the field's own "Is_" name,
     * which gives isIs_UnionedDesk. Tools that pair accessors by the JavaBean rule expect exactly
     * this getter to go with setIs_UnionedDesk.
     */
    public boolean isIs_UnionedDesk() {
        return Is_UnionedDesk;
    }

    public void setIs_UnionedDesk(boolean Is_UnionedDesk) {
        this.Is_UnionedDesk = Is_UnionedDesk;
    }

    public String getEat_AutoID() {
        return Eat_AutoID;
    }

    public void setEat_AutoID(String Eat_AutoID) {
        this.Eat_AutoID = Eat_AutoID;
    }

    public String getRpt_Date() {
        return Rpt_Date;
    }

    public void setRpt_Date(String Rpt_Date) {
        this.Rpt_Date = Rpt_Date;
    }

    public String getEat_CheckIndex() {
        return Eat_CheckIndex;
    }

    public void setEat_CheckIndex(String Eat_CheckIndex) {
        this.Eat_CheckIndex = Eat_CheckIndex;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the list are visible
     * through this bean.
     */
    public List<ServingOrderConsumeList> getServingOrderConsumeList() {
        return ServingOrderConsumeList;
    }

    /**
     * Stores the caller's list as given, including null, with no copy.
     */
    public void setServingOrderConsumeList(List<ServingOrderConsumeList> ServingOrderConsumeList) {
        this.ServingOrderConsumeList = ServingOrderConsumeList;
    }

    /**
     * One dish line of the order. The class is static, so an entry can be built without an
     * enclosing result bean.
     */
    public static class ServingOrderConsumeList {
        public double Food_Number;
        public double CompleteRate;
        public int ChangeNum_Status;
        /**
         * Of the int status codes, only Speed_Status is read in this class, and it feeds
         * getColorIndex.
         */
        public int Speed_Status;
        public int Food_Status;
        public String Hc_Time;
        public String KitPlace_Name;
        public int Eat_CountDown;
        public String Hc_Czy;
        public double Eat_CostMoney;
        public int CookMin;
        public String Eat_ConsumeID;
        public String Food_Speed;
        public String Food_Size;
        public String Food_ID;
        public String Ud_Time;
        public String Food_Code;
        public String Eat_Time;
        public int FoodLevel;
        public String Ud_Czy;
        public double Eat_SaleMoney;
        public String Food_Name;
        public String Food_StatusInsideDesc;
        public String Food_StatusSurfaceDesc;
        public String EndCookTime;
        public String TimeFlag;
        public String Eat_MasName;
        public int IsOver;
        public String Eat_Czy;
        public String TableName;
        /**
         * Stays null until set, like every other reference field in the entry.
         */
        public List<String> NoticeDesc;

        public double getFood_Number() {
            return Food_Number;
        }

        public void setFood_Number(double Food_Number) {
            this.Food_Number = Food_Number;
        }

        public double getCompleteRate() {
            return CompleteRate;
        }

        public void setCompleteRate(double CompleteRate) {
            this.CompleteRate = CompleteRate;
        }

        public int getChangeNum_Status() {
            return ChangeNum_Status;
        }

        public void setChangeNum_Status(int ChangeNum_Status) {
            this.ChangeNum_Status = ChangeNum_Status;
        }

        public int getSpeed_Status() {
            return Speed_Status;
        }

        public void setSpeed_Status(int Speed_Status) {
            this.Speed_Status = Speed_Status;
        }

        public int getFood_Status() {
            return Food_Status;
        }

        public void setFood_Status(int Food_Status) {
            this.Food_Status = Food_Status;
        }

        public String getHc_Time() {
            return Hc_Time;
        }

        public void setHc_Time(String Hc_Time) {
            this.Hc_Time = Hc_Time;
        }

        public String getKitPlace_Name() {
            return KitPlace_Name;
        }

        public void setKitPlace_Name(String KitPlace_Name) {
            this.KitPlace_Name = KitPlace_Name;
        }

        public int getEat_CountDown() {
            return Eat_CountDown;
        }

        public void setEat_CountDown(int Eat_CountDown) {
            this.Eat_CountDown = Eat_CountDown;
        }

        public String getHc_Czy() {
            return Hc_Czy;
        }

        public void setHc_Czy(String Hc_Czy) {
            this.Hc_Czy = Hc_Czy;
        }

        public double getEat_CostMoney() {
            return Eat_CostMoney;
        }

        public void setEat_CostMoney(double Eat_CostMoney) {
            this.Eat_CostMoney = Eat_CostMoney;
        }

        public int getCookMin() {
            return CookMin;
        }

        public void setCookMin(int CookMin) {
            this.CookMin = CookMin;
        }

        public String getEat_ConsumeID() {
            return Eat_ConsumeID;
        }

        public void setEat_ConsumeID(String Eat_ConsumeID) {
            this.Eat_ConsumeID = Eat_ConsumeID;
        }

        public String getFood_Speed() {
            return Food_Speed;
        }

        public void setFood_Speed(String Food_Speed) {
            this.Food_Speed = Food_Speed;
        }

        public String getFood_Size() {
            return Food_Size;
        }

        public void setFood_Size(String Food_Size) {
            this.Food_Size = Food_Size;
        }

        public String getFood_ID() {
            return Food_ID;
        }

        public void setFood_ID(String Food_ID) {
            this.Food_ID = Food_ID;
        }

        public String getUd_Time() {
            return Ud_Time;
        }

        public void setUd_Time(String Ud_Time) {
            this.Ud_Time = Ud_Time;
        }

        public String getFood_Code() {
            return Food_Code;
        }

        public void setFood_Code(String Food_Code) {
            this.Food_Code = Food_Code;
        }

        public String getEat_Time() {
            return Eat_Time;
        }

        public void setEat_Time(String Eat_Time) {
            this.Eat_Time = Eat_Time;
        }

        public int getFoodLevel() {
            return FoodLevel;
        }

        public void setFoodLevel(int FoodLevel) {
            this.FoodLevel = FoodLevel;
        }

        public String getUd_Czy() {
            return Ud_Czy;
        }

        public void setUd_Czy(String Ud_Czy) {
            this.Ud_Czy = Ud_Czy;
        }

        public double getEat_SaleMoney() {
            return Eat_SaleMoney;
        }

        public void setEat_SaleMoney(double Eat_SaleMoney) {
            this.Eat_SaleMoney = Eat_SaleMoney;
        }

        public String getFood_Name() {
            return Food_Name;
        }

        public void setFood_Name(String Food_Name) {
            this.Food_Name = Food_Name;
        }

        public String getFood_StatusInsideDesc() {
            return Food_StatusInsideDesc;
        }

        public void setFood_StatusInsideDesc(String Food_StatusInsideDesc) {
            this.Food_StatusInsideDesc = Food_StatusInsideDesc;
        }

        public String getFood_StatusSurfaceDesc() {
            return Food_StatusSurfaceDesc;
        }

        public void setFood_StatusSurfaceDesc(String Food_StatusSurfaceDesc) {
            this.Food_StatusSurfaceDesc = Food_StatusSurfaceDesc;
        }

        public String getEndCookTime() {
            return EndCookTime;
        }

        public void setEndCookTime(String EndCookTime) {
            this.EndCookTime = EndCookTime;
        }

        public String getTimeFlag() {
            return TimeFlag;
        }

        public void setTimeFlag(String TimeFlag) {
            this.TimeFlag = TimeFlag;
        }

        public String getEat_MasName() {
            return Eat_MasName;
        }

        public void setEat_MasName(String Eat_MasName) {
            this.Eat_MasName = Eat_MasName;
        }

        public int getIsOver() {
            return IsOver;
        }

        public void setIsOver(int IsOver) {
            this.IsOver = IsOver;
        }

        public String getEat_Czy() {
            return Eat_Czy;
        }

        public void setEat_Czy(String Eat_Czy) {
            this.Eat_Czy = Eat_Czy;
        }

        public String getTableName() {
            return TableName;
        }

        public void setTableName(String TableName) {
            this.TableName = TableName;
        }

        /**
         * Returns the same list reference that setNoticeDesc stored.
         */
        public List<String> getNoticeDesc() {
            return NoticeDesc;
        }

        public void setNoticeDesc(List<String> NoticeDesc) {
            this.NoticeDesc = NoticeDesc;
        }
        // Maps Speed_Status to a colour index; any other status uses 2.
        public int getColorIndex() {
            // Starting at 2 sends every status that has no case to index 2. This includes 0, the
            // value an entry holds when Speed_Status was never set.
            int colorIndex = 2;
            // The five listed codes map 1→0, 2→4, 3→5, 5→1 and 7→3. With the default of 2, each
            // index from 0 to 5 is used exactly once. For example, status 4 or 6 has no case and
            // returns 2.
            switch (Speed_Status){
                case 1:
                    colorIndex = 0;
                    // Each break stops fall-through. Without this one, status 1 would run on into
                    // case 2 and return 4 instead of 0.
                    break;
                case 2:
                    colorIndex = 4;
                    break;
                case 3:
                    colorIndex = 5;
                    break;
                case 5:
                    colorIndex = 1;
                    break;
                case 7:
                    colorIndex = 3;
                    break;

            }
            return colorIndex;
        }
    }
}
