/*
 * A single shared click listener that cancels DialogHelper.currentDialog and ignores its view
 * argument. That field must be non-null.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickE implements View.OnClickListener {
  public static final CancelClickE INSTANCE = new CancelClickE();

  private CancelClickE() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
