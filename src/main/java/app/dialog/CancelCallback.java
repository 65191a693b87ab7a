/*
 * A single shared action that cancels DialogHelper.currentDialog when called. That field must
 * already hold a dialog.
 */
package app.dialog;

import app.common.callback.VoidAction;

/**
 * 回调时取消当前对话框
 */
public final class CancelCallback implements VoidAction {
  public static final CancelCallback INSTANCE = new CancelCallback();

  @Override
  public final void call() {
    DialogHelper.currentDialog.cancel();
  }

  private CancelCallback() {
  }
}
