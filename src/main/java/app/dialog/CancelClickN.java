/*
 * A single shared click listener that cancels DialogHelper.currentDialog and ignores the view.
 * That field must hold a dialog when clicked.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickN implements View.OnClickListener {
  public static final CancelClickN INSTANCE = new CancelClickN();

  private CancelClickN() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
