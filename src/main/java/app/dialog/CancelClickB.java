/*
 * A single shared click listener that cancels DialogHelper.currentDialog whatever view was
 * clicked. It requires that field to be set first.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickB implements View.OnClickListener {
  public static final CancelClickB INSTANCE = new CancelClickB();

  private CancelClickB() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
