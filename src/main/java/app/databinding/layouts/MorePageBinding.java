package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the settings page: the rows the screen taps, the update switch and the business
 * name; the image views passed in are not kept.
 */
public abstract class MorePageBinding extends ViewDataBinding {
  public final ConstraintLayout layoutGq;

  public final ConstraintLayout layoutPwd;

  public final ConstraintLayout layoutPcd;

  public final ConstraintLayout layoutYt;

  public final ConstraintLayout layoutSupport;

  public final ConstraintLayout layoutLogout;

  public final ConstraintLayout layoutExit;

  public final ImageView imgUpdateApp;

  public final TextView tvBusinessName;

  /**
   * The parameter order is fixed by the positional call in the subclass.
   */
  public MorePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1, ImageView img2, ImageView img3, ImageView img3_2, ImageView img4,
      ImageView img5, ImageView img5_2, ConstraintLayout layoutAccount,
      ConstraintLayout layoutPassword, ConstraintLayout layoutGx, ConstraintLayout layoutPhone,
      ConstraintLayout layoutYt, ConstraintLayout layoutMore, ConstraintLayout layoutUpdate,
      ConstraintLayout layoutExit, ImageView avatarImage, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter names do not follow the views: layoutPassword receives layout_gq, layoutMore
    // layout_pwd, layoutPhone layout_pcd, layoutExit layout_yt, layoutYt layout_more,
    // layoutUpdate layout_to_login, layoutAccount layout_exit, avatarImage set_image_sj and
    // userNameText text_zt_name.
    this.layoutGq = layoutPassword;
    this.layoutPwd = layoutMore;
    this.layoutPcd = layoutPhone;
    this.layoutYt = layoutExit;
    this.layoutSupport = layoutYt;
    this.layoutLogout = layoutUpdate;
    this.layoutExit = layoutAccount;
    this.imgUpdateApp = avatarImage;
    this.tvBusinessName = userNameText;
  }
}
