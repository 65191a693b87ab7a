/*
 * Holder for one bill function entry: an int icon value, a key string and a display name. The
 * constructor sets all three, and plain getters and setters read or replace them without checks.
 */
package com.dorritor.bill.bean;

public class BillFuncBean {

    public int func_icon;
    public String func_key;
    public String func_name;

    public BillFuncBean(int func_icon, String func_key, String func_name) {
        this.func_icon = func_icon;
        this.func_key = func_key;
        this.func_name = func_name;
    }

    public int getFunc_icon() {
        return func_icon;
    }

    public String getFunc_key() {
        return func_key;
    }

    public String getFunc_name() {
        return func_name;
    }

    public void setFunc_icon(int func_icon) {
        this.func_icon = func_icon;
    }

    public void setFunc_key(String func_key) {
        this.func_key = func_key;
    }

    public void setFunc_name(String func_name) {
        this.func_name = func_name;
    }
}
