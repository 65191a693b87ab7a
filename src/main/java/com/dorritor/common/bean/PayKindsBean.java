/*
 * Groups one payment kind's code, id and name with the list of payment types under it, as public
 * fields with plain getters and setters.
 */
package com.dorritor.common.bean;

import com.dorritor.common.db.bean.PayTypesData;

import java.util.List;

public class PayKindsBean {

    /**
     * Starts null and is handed out and stored by reference, so the getter and setter share one
     * list with the caller.
     */
    public List<PayTypesData> PayTypes;
    public String PAYKIND_CODE;
    public String PAYKIND_ID;
    public String PAYKIND_NAME;

    public String getPAYKIND_CODE() {
        return PAYKIND_CODE;
    }

    public String getPAYKIND_ID() {
        return PAYKIND_ID;
    }

    public String getPAYKIND_NAME() {
        return PAYKIND_NAME;
    }

    public List<PayTypesData> getPayTypes() {
        return PayTypes;
    }

    public void setPAYKIND_CODE(String PAYKIND_CODE) {
        this.PAYKIND_CODE = PAYKIND_CODE;
    }

    public void setPAYKIND_ID(String PAYKIND_ID) {
        this.PAYKIND_ID = PAYKIND_ID;
    }

    public void setPAYKIND_NAME(String PAYKIND_NAME) {
        this.PAYKIND_NAME = PAYKIND_NAME;
    }

    public void setPayTypes(List<PayTypesData> payTypes) {
        PayTypes = payTypes;
    }
}
