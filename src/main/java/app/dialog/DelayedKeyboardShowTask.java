/*
 * TimerTask that toggles the soft keyboard through the price field's context. OrderItemListener
 * schedules it after focusing that field. It runs on the java.util.Timer thread, not the UI
 * thread, and the callback argument is not stored.
 */
package app.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.databinding2.FoodDialogBaseBinding;

import java.util.TimerTask;

public class DelayedKeyboardShowTask extends TimerTask {
  public final FoodDialogBaseBinding binding;

  public DelayedKeyboardShowTask(OrderItemListener callback, FoodDialogBaseBinding binding) {
    super();
    this.binding = binding;
  }

  /**
   * toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown. Running it
   * twice therefore leaves the keyboard as it was.
   */
  @Override
  public void run() {
    ((InputMethodManager) binding.priceEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
            .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
  }
}
