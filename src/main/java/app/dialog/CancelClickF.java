/*
 * A single shared click listener that cancels DialogHelper.currentDialog on any click. It relies
 * on that field already holding a dialog.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickF implements View.OnClickListener {
  public static final CancelClickF INSTANCE = new CancelClickF();

  private CancelClickF() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
