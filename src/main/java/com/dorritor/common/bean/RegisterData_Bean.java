/*
 * Holds a single UUID string with a plain getter and setter; it starts null.
 */
package com.dorritor.common.bean;

public class RegisterData_Bean {
    public String UUID;

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }
}
