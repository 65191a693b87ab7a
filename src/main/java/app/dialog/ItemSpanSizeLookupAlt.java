/*
 * Grid span rule: viewType 0 takes one span and any other type takes five. The adapter's items
 * list is read again on every call, so later changes to that list are followed.
 */
package app.dialog;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.DataAdapter;

import com.dorritor.common.bean.Function_Name;

public class ItemSpanSizeLookupAlt extends GridLayoutManager.SpanSizeLookup {
  public final DataAdapter source;

  @Override
  public int getSpanSize(int position) {
    // source.items must hold Function_Name entries. For example, viewType 1 returns 5.
    return ((Function_Name) source.items.get(position)).viewType == 0 ? 1 : 5;
  }

  public ItemSpanSizeLookupAlt(DataAdapter source) {
    super();
    this.source = source;
  }
}
