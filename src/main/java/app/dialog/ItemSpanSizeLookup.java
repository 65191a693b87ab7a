/*
 * Grid span rule: an item whose viewType is 0 takes one span and any other viewType takes four.
 * items must hold Function_Name objects and is read again on every call.
 */
package app.dialog;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorritor.common.bean.Function_Name;

import java.util.List;

public final class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public final List items;

  @Override
  public int getSpanSize(int position) {
    // For example, a viewType of 2 at this position returns 4. Looking up an index the list does
    // not contain throws.
    return ((Function_Name) this.items.get(position)).viewType == 0 ? 1 : 4;
  }

  public ItemSpanSizeLookup(List items) {
    super();
    this.items = items;
  }
}
