/*
 * A single shared filter callback. It stores each new filter map in DialogHelper.hashMap,
 * replacing the earlier one by reference without copying it.
 */
package app.dialog;

import app.common.adapter.ReportFilterAdapter;

import java.util.HashMap;

/**
 * 保存筛选条件到DialogHelper.hashMap
 */
public final class GlobalCacheListener implements ReportFilterAdapter.FilterCallback {
  public static final GlobalCacheListener INSTANCE = new GlobalCacheListener();

  private GlobalCacheListener() {
  }

  @Override
  public final void onFilterChanged(HashMap it) {
    DialogHelper.hashMap = it;
  }
}
