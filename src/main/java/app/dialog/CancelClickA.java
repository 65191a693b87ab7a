/*
 * A single shared click listener that cancels DialogHelper.currentDialog and ignores the clicked
 * view. That field must not be null.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickA implements View.OnClickListener {
  public static final CancelClickA INSTANCE = new CancelClickA();

  private CancelClickA() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
