/*
 * A single shared click listener that cancels DialogHelper.currentDialog whatever view is clicked.
 * It requires a dialog stored there beforehand.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickD implements View.OnClickListener {
  public static final CancelClickD INSTANCE = new CancelClickD();

  private CancelClickD() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
