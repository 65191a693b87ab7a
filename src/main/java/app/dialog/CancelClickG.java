/*
 * A single shared click listener that cancels DialogHelper.currentDialog and ignores the view. The
 * field must be set before the click.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickG implements View.OnClickListener {
  public static final CancelClickG INSTANCE = new CancelClickG();

  private CancelClickG() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
