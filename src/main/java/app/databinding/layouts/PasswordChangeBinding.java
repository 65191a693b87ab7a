/*
 * Abstract base binding for a password-change form. It keeps a submit button and three ZEditText
 * fields, filled by position from a generated subclass.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorritor.common.views.ZEditText;

public abstract class PasswordChangeBinding extends ViewDataBinding {
  public final Button submitButton;

  public final ZEditText oldPasswordEdit;

  public final ZEditText newPasswordEdit;

  public final ZEditText confirmPasswordEdit;

  public PasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ZEditText oldPasswordEdit, ZEditText newPasswordEdit,
      ZEditText confirmPasswordEdit, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    // The three edit fields take their arguments in parameter order; which view lands in each is
    // decided by the subclass's argument list.
    this.oldPasswordEdit = oldPasswordEdit;
    this.newPasswordEdit = newPasswordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
  }
}
