/*
 * A single shared click listener that cancels DialogHelper.currentDialog and ignores its argument.
 * That static field must be non-null.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickL implements View.OnClickListener {
  public static final CancelClickL INSTANCE = new CancelClickL();

  private CancelClickL() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
