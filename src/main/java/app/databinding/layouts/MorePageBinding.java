package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the more page; the image views are accepted but only the layouts, avatar and
 * name are stored.
 */
public abstract class MorePageBinding extends ViewDataBinding {
  public final ConstraintLayout layoutAccount;

  public final ConstraintLayout layoutPassword;

  public final ConstraintLayout layoutExit;

  public final ConstraintLayout layoutMore;

  public final TextView userNameText;

  public final ImageView avatarImage;

  public final ConstraintLayout layoutUpdate;

  public final ConstraintLayout layoutPhone;

  public final ConstraintLayout layoutYt;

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
    this.layoutAccount = layoutAccount;
    this.layoutPassword = layoutPassword;
    // layoutPhone receives slot 6, the layout_pcd view.
    this.layoutPhone = layoutPhone;
    this.layoutYt = layoutYt;
    this.layoutMore = layoutMore;
    this.layoutUpdate = layoutUpdate;
    this.layoutExit = layoutExit;
    // avatarImage receives slot 14, the set_image_sj view.
    this.avatarImage = avatarImage;
    this.userNameText = userNameText;
  }
}
