/*
 * A single shared click listener that dismisses DialogHelper.easyDialog, not currentDialog. That
 * field must be set when the click arrives.
 */
package app.dialog;

import android.view.View;

/**
 * 点击后关闭对话框
 */
public final class ConfirmClickA implements View.OnClickListener {
  public static final ConfirmClickA INSTANCE = new ConfirmClickA();

  private ConfirmClickA() {
  }

  @Override
  public final void onClick(View view) {
    DialogHelper.easyDialog.dismiss();
  }
}
