package com.lzy.okgo.db;

/** A stand-in for OkGo's table column description: a name and an SQL type. */
public class ColumnEntity {
    public final String columnName;
    public final String columnType;

    public ColumnEntity(String columnName, String columnType) {
        this.columnName = columnName;
        this.columnType = columnType;
    }
}
