/*
 * A single shared click listener that cancels DialogHelper.currentDialog on click and ignores the
 * view. It requires that field to be set.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickI implements View.OnClickListener {
  public static final CancelClickI INSTANCE = new CancelClickI();

  private CancelClickI() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
