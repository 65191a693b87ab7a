/*
 * A single shared click listener that cancels DialogHelper.currentDialog and ignores the view.
 * That field must hold a dialog when it is clicked.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickC implements View.OnClickListener {
  public static final CancelClickC INSTANCE = new CancelClickC();

  private CancelClickC() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
