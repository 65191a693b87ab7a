/*
 * Groups a sale amount, an unpaid amount and the consumption lines for one order, with plain
 * pass-through accessors. Nothing here checks how the unpaid amount relates to the sale amount.
 */
package com.dorritor.common.bean;

import com.dorritor.common.db.bean.OrderConsumesData;

import java.util.List;

@SuppressWarnings("unused")
public class Kc_Pay_OrderInfoBean {
    
    /** 消费金额 */
    public double Eat_SaleMoney;
    
    /** 未支付金额 */
    public double UnPaid_Money;
    
    /**
     * 消费明细
     */
    public List<OrderConsumesData> Order_ConsumeList;
    
    public double getEat_SaleMoney() {
        return Eat_SaleMoney;
    }
    
    /**
     * May return null, since the field has no initializer; the list is returned by reference, not
     * copied.
     */
    public List<OrderConsumesData> getOrder_ConsumeList() {
        return Order_ConsumeList;
    }
    
    public double getUnPaid_Money() {
        return UnPaid_Money;
    }
    
    public void setEat_SaleMoney(double eat_SaleMoney) {
        Eat_SaleMoney = eat_SaleMoney;
    }
    
    public void setOrder_ConsumeList(List<OrderConsumesData> order_ConsumeList) {
        Order_ConsumeList = order_ConsumeList;
    }
    
    public void setUnPaid_Money(double unPaid_Money) {
        UnPaid_Money = unPaid_Money;
    }
}
