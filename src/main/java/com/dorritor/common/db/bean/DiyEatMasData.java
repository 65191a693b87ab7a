/*
 * ORMLite entity for the DiyEatMas table, mapping every field of a record to a column: its AutoID,
 * code, name, kind AutoID, price, PRICE_KIND, MER_ID, PINYIN text and an add-money flag. Since all
 * fields are mapped, an object read back carries its full state. ORMLite reaches each field
 * through the getter or setter named after it.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "DiyEatMas")
public class DiyEatMasData {
    @DatabaseField(columnName = "_id",generatedId = true,useGetSet = true)
    public int id;

    /**
     * Plain int with no range check, and nothing in this class ties it to MAS_PRICE or to a fixed
     * set of codes.
     */
    @DatabaseField(columnName = "PRICE_KIND",useGetSet = true)
    public int PRICE_KIND;
    @DatabaseField(columnName = "MER_ID",useGetSet = true)
    public String MER_ID;

    @DatabaseField(columnName = "MAS_CODE",useGetSet = true)
    public String MAS_CODE;//编号

    /**
     * The boolean getter is isIS_ADDMONEY, the is-prefixed JavaBean form that useGetSet looks up.
     */
    @DatabaseField(columnName = "IS_ADDMONEY",useGetSet = true)
    public boolean IS_ADDMONEY;
    @DatabaseField(columnName = "MASKIND_AUTOID",useGetSet = true)
    public String MASKIND_AUTOID;//料理码大类ID


    @DatabaseField(columnName = "MAS_AUTOID",useGetSet = true)
    public String MAS_AUTOID;//料理码ID


    @DatabaseField(columnName = "MAS_NAME",useGetSet = true)
    public String MAS_NAME;//料理码


    /**
     * Prices are doubles, so an amount like 0.1 is held in binary and may not be exact, and sums
     * over many rows can drift by tiny fractions.
     */
    @DatabaseField(columnName = "MAS_PRICE",useGetSet = true)
    public  double MAS_PRICE;//价格



    /**
     * Stored as given; nothing here derives it from MAS_NAME, so the two can disagree if only one
     * is updated.
     */
    @DatabaseField(columnName = "PINYIN",useGetSet = true)
    public String PINYIN;


    public int getId() {
        return id;
    }

    public String getMASKIND_AUTOID() {
        return MASKIND_AUTOID;
    }

    public String getMAS_AUTOID() {
        return MAS_AUTOID;
    }

    public String getMAS_CODE() {
        return MAS_CODE;
    }

    public String getMAS_NAME() {
        return MAS_NAME;
    }

    public double getMAS_PRICE() {
        return MAS_PRICE;
    }

    public String getMER_ID() {
        return MER_ID;
    }

    public String getPINYIN() {
        return PINYIN;
    }

    public int getPRICE_KIND() {
        return PRICE_KIND;
    }

    public boolean isIS_ADDMONEY() {
        return IS_ADDMONEY;
    }

    public void setIS_ADDMONEY(boolean IS_ADDMONEY) {
        this.IS_ADDMONEY = IS_ADDMONEY;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMASKIND_AUTOID(String MASKIND_AUTOID) {
        this.MASKIND_AUTOID = MASKIND_AUTOID;
    }

    public void setMAS_AUTOID(String MAS_AUTOID) {
        this.MAS_AUTOID = MAS_AUTOID;
    }

    public void setMAS_CODE(String MAS_CODE) {
        this.MAS_CODE = MAS_CODE;
    }

    public void setMAS_NAME(String MAS_NAME) {
        this.MAS_NAME = MAS_NAME;
    }

    public void setMAS_PRICE(double MAS_PRICE) {
        this.MAS_PRICE = MAS_PRICE;
    }

    public void setMER_ID(String MER_ID) {
        this.MER_ID = MER_ID;
    }

    public void setPINYIN(String PINYIN) {
        this.PINYIN = PINYIN;
    }

    public void setPRICE_KIND(int PRICE_KIND) {
        this.PRICE_KIND = PRICE_KIND;
    }
}
