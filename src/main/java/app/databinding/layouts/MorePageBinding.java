/*
 * Holds final references for a page of tappable rows, an update image and a business-name label.
 * The fields are filled by position from a generated subclass and never reassigned. A screen
 * reaches its views through these fields, not through findViewById.
 */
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

  public MorePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img1, ImageView img2, ImageView img3, ImageView img3_2, ImageView img4,
      ImageView img5, ImageView img5_2, ConstraintLayout layoutExit,
      ConstraintLayout layoutGq, ConstraintLayout layoutGx, ConstraintLayout layoutPcd,
      ConstraintLayout layoutMore, ConstraintLayout layoutPwd, ConstraintLayout layoutToLogin,
      ConstraintLayout layoutYt, ImageView imgUpdateApp, TextView tvBusinessName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGq = layoutGq;
    this.layoutPwd = layoutPwd;
    this.layoutPcd = layoutPcd;
    this.layoutYt = layoutYt;
    // layoutSupport takes the layoutMore argument, and layoutLogout takes layoutToLogin. Callers
    // pass views by position under those parameter names.
    this.layoutSupport = layoutMore;
    this.layoutLogout = layoutToLogin;
    this.layoutExit = layoutExit;
    this.imgUpdateApp = imgUpdateApp;
    this.tvBusinessName = tvBusinessName;
  }
}
