/*
 * Maps rows of the PersonAvgRangeConsumesData table through ORMLite. Each row pairs a kind code
 * and its description with a minimum and maximum average amount and an image path. All persisted
 * columns use useGetSet, so ORMLite goes through the getter and setter pairs below, and renaming
 * an accessor breaks the mapping.
 */
package com.dorritor.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "PersonAvgRangeConsumesData")
public class PersonAvgRangeConsumesData {
    @DatabaseField(columnName = "_id", generatedId = true, useGetSet = true)
    public int id;
    @DatabaseField(columnName = "Kind", useGetSet = true)
    public int Kind;
    @DatabaseField(columnName = "KindDesc", useGetSet = true)
    public String KindDesc;
    /**
     * The maximum and minimum are stored as doubles exactly as set, because nothing in this class
     * relates the two. A caller testing a value against the range decides how the bounds and a
     * reversed pair are treated.
     */
    @DatabaseField(columnName = "MaxAvgMoney", useGetSet = true)
    public double MaxAvgMoney;
    @DatabaseField(columnName = "MinAvgMoney", useGetSet = true)
    public double MinAvgMoney;
    /**
     * Unlike the capitalised columns above, this column is named in lowercase, so column-based
     * queries must use this exact spelling.
     */
    @DatabaseField(columnName = "image_path", useGetSet = true)
    public String image_path;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public int getKind() {
        return Kind;
    }
    public void setKind(int Kind) {
        this.Kind = Kind;
    }

    public String getKindDesc() {
        return KindDesc;
    }
    public void setKindDesc(String KindDesc) {
        this.KindDesc = KindDesc;
    }

    public double getMaxAvgMoney() {
        return MaxAvgMoney;
    }
    public void setMaxAvgMoney(double MaxAvgMoney) {
        this.MaxAvgMoney = MaxAvgMoney;
    }

    public double getMinAvgMoney() {
        return MinAvgMoney;
    }
    public void setMinAvgMoney(double MinAvgMoney) {
        this.MinAvgMoney = MinAvgMoney;
    }

    public String getImage_path() {
        return image_path;
    }
    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

}
