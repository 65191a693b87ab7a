/*
 * Abstract binding base for an order detail layout that keeps public references to seventeen
 * views: ten TextViews, two RadioButtons, two LinearLayouts, an ImageView, a RecyclerView and a
 * ViewPager. The concrete subclass looks each view up and hands it over by position. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and then
 * stores the views in final fields, so they stay fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class OrderDetailBaseBinding extends ViewDataBinding {


  @NonNull
  public final ImageView billImageFp;


  @NonNull
  public final TextView btnXfd;


  @NonNull
  public final TextView btnZzd;


  @NonNull
  public final LinearLayout layoutKp;


  @NonNull
  public final LinearLayout layoutTag;


  @NonNull
  public final RecyclerView rcyFunc;


  @NonNull
  public final RadioButton rdDishesInfo;


  @NonNull
  public final RadioButton rdPayInfo;


  @NonNull
  public final TextView tvChannelName;


  @NonNull
  public final TextView tvEatNum;


  @NonNull
  public final TextView tvJzdh;


  @NonNull
  public final TextView tvJzr;


  @NonNull
  public final TextView tvJzsj;


  @NonNull
  public final TextView tvTableNo;


  @NonNull
  public final TextView tvXj;


  @NonNull
  public final TextView tvYh;


  @NonNull
  public final ViewPager vpData;

  /**
   * Parameters are in alphabetical order of their names, not in layout order, so a caller must
   * line each cast view up with the parameter of the same name. Two swapped TextViews would still
   * compile and would end up in each other's fields.
   */
  public OrderDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityBack, ImageView billImageFp, TextView btnXfd, TextView btnZzd,
      ConstraintLayout layoutBottom, LinearLayout layoutKp, LinearLayout layoutTag,
      RelativeLayout layoutTitle, LinearLayout layoutTop, RecyclerView rcyFunc,
      RadioButton rdDishesInfo, RadioButton rdPayInfo, TextView tvChannelName, TextView tvEatNum,
      TextView tvJzdh, TextView tvJzr, TextView tvJzsj, TextView tvTableNo, TextView tvXj,
      TextView tvYh, ViewPager vpData) {
    // The superclass has to be built before any field is assigned, since ViewDataBinding sets up
    // the root and the binding component the rest of the binding relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.billImageFp = billImageFp;
    this.btnXfd = btnXfd;
    this.btnZzd = btnZzd;
    this.layoutKp = layoutKp;
    this.layoutTag = layoutTag;
    this.rcyFunc = rcyFunc;
    this.rdDishesInfo = rdDishesInfo;
    this.rdPayInfo = rdPayInfo;
    this.tvChannelName = tvChannelName;
    this.tvEatNum = tvEatNum;
    this.tvJzdh = tvJzdh;
    this.tvJzr = tvJzr;
    this.tvJzsj = tvJzsj;
    this.tvTableNo = tvTableNo;
    this.tvXj = tvXj;
    this.tvYh = tvYh;
    this.vpData = vpData;
  }

}
