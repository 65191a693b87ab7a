/*
 * A single shared click listener that dismisses DialogHelper.easyDialog and ignores the view. That
 * field must hold a dialog when clicked.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后关闭对话框
 */
public final class ConfirmClickB implements View.OnClickListener {
  public static final ConfirmClickB INSTANCE = new ConfirmClickB();

  private ConfirmClickB() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.easyDialog.dismiss();
  }
}
