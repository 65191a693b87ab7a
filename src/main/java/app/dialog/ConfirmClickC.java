/*
 * A single shared click listener that dismisses DialogHelper.easyDialog whatever view is clicked.
 * It requires that static field to be set.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后关闭对话框
 */
public final class ConfirmClickC implements View.OnClickListener {
  public static final ConfirmClickC INSTANCE = new ConfirmClickC();

  private ConfirmClickC() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.easyDialog.dismiss();
  }
}
