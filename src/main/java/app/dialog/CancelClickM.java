/*
 * A single shared click listener that cancels DialogHelper.currentDialog on any click. It depends
 * on that field being set first.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickM implements View.OnClickListener {
  public static final CancelClickM INSTANCE = new CancelClickM();

  private CancelClickM() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
