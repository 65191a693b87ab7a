/*
 * Abstract base binding for a two-list layout. It keeps a RecyclerView, a pinned-header list, an
 * icon, a content layout and an included empty-state binding. The constructor links the include as
 * a contained binding, so subclasses get that link without repeating it.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.views.PinnedHeaderListView;

import app.databinding2.EmptyStateBindingBase;

public abstract class LeftRightListBinding extends ViewDataBinding {
  public final EmptyStateBindingBase activityTitle;

  public final PinnedHeaderListView rightList;

  public final RecyclerView leftRecycler;

  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  public LeftRightListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, EmptyStateBindingBase activityTitle, RecyclerView leftRecycler,
      PinnedHeaderListView rightList, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.activityTitle = activityTitle;
    // the included binding records this one as its container
    ViewDataBinding containedBinding = this.activityTitle;
    // Linking makes the included binding report to this one, so a rebind it requests is scheduled
    // through this binding.
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    this.leftRecycler = leftRecycler;
    this.rightList = rightList;
    this.contentLayout = contentLayout;
  }
}
