/*
 * A single shared click listener that cancels DialogHelper.currentDialog whatever view was
 * clicked. That static field must not be null.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后取消当前对话框
 */
public final class CancelClickH implements View.OnClickListener {
  public static final CancelClickH INSTANCE = new CancelClickH();

  private CancelClickH() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.currentDialog.cancel();
  }
}
