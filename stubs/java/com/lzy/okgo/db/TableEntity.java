package com.lzy.okgo.db;

import java.util.ArrayList;
import java.util.List;

/** A stand-in for OkGo's table description: its columns in order. */
public class TableEntity {
    public final List<ColumnEntity> list = new ArrayList<>();

    public TableEntity addColumn(ColumnEntity column) {
        list.add(column);
        return this;
    }
}
