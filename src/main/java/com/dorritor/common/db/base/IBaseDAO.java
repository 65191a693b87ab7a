/*
 * Generic DAO contract: QueryAll returns a List of T, and InsertAll accepts one.
 */
package com.dorritor.common.db.base;

import java.util.List;

public interface IBaseDAO<T> {

    List<T> QueryAll();
    void InsertAll(List<T> Data);
}
