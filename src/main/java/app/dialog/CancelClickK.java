/*
 * A single shared click listener that cancels DialogHelper.currentDialog whatever view is clicked.
 * The field must hold a dialog beforehand.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickK implements View.OnClickListener {
  public static final CancelClickK INSTANCE = new CancelClickK();

  private CancelClickK() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
