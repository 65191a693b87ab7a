/*
 * A single shared click listener that cancels DialogHelper.currentDialog and ignores the view. A
 * dialog must already be stored there.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickJ implements View.OnClickListener {
  public static final CancelClickJ INSTANCE = new CancelClickJ();

  private CancelClickJ() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
