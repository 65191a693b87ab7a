/*
 * Concrete binding for the order detail layout. The public constructor asks mapBindings to walk
 * the inflated root and fill a 22-slot array: slot 0 holds the root ConstraintLayout and slots 1
 * to 21 hold the views whose ids are listed in sViewsWithIds. The private constructor casts those
 * slots into the base constructor's parameters, keeps the root, links the root to this binding and
 * schedules a first pass. A pass only clears the dirty flag, and onFieldChange never reports a
 * change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.R.id;

public class OrderDetailBinding extends OrderDetailBaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id is tied to a fixed slot in the array that mapBindings fills. These slot numbers must
    // match the indexes read in the private constructor, or a view would be cast to the wrong type
    // or stored in the wrong field.
    sViewsWithIds.put(id.layout_title, 1);
    sViewsWithIds.put(id.activity_back, 2);
    sViewsWithIds.put(id.rd_dishes_info, 3);
    sViewsWithIds.put(id.rd_pay_info, 4);
    sViewsWithIds.put(id.layout_top, 5);
    sViewsWithIds.put(id.tv_table_no, 6);
    sViewsWithIds.put(id.layout_tag, 7);
    sViewsWithIds.put(id.tv_jzdh, 8);
    sViewsWithIds.put(id.tv_eat_num, 9);
    sViewsWithIds.put(id.tv_channel_name, 10);
    sViewsWithIds.put(id.tv_jzr, 11);
    sViewsWithIds.put(id.tv_jzsj, 12);
    sViewsWithIds.put(id.rcy_func, 13);
    sViewsWithIds.put(id.vp_data, 14);
    sViewsWithIds.put(id.layout_bottom, 15);
    sViewsWithIds.put(id.tv_xj, 16);
    sViewsWithIds.put(id.tv_yh, 17);
    sViewsWithIds.put(id.layout_kp, 18);
    sViewsWithIds.put(id.bill_image_fp, 19);
    sViewsWithIds.put(id.btn_zzd, 20);
    sViewsWithIds.put(id.btn_xfd, 21);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  // the views are mapped once and handed over here
  private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical parameter order, not slot order. For
    // example, the third argument, btnXfd, takes slot 21 because btn_xfd is mapped there, and the
    // fourth, btnZzd, takes slot 20.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[19]
        , (TextView) bindings[21]
        , (TextView) bindings[20]
        , (ConstraintLayout) bindings[15]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[7]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[13]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (ViewPager) bindings[14]
    );
     this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the plain view tag that mapBindings read from the layout; setRootTag then links the
    // root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings instead of binding at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

}
