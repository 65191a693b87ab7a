/*
 * Helpers for EditText fields that hold money amounts. parseAmount reads the value, addInputLimit
 * limits the format while the user types, bindKeyboard sends focus and clicks to a KeyboardHelper,
 * and focusAndShowInput selects the text and opens the system keyboard after a delay. The aliases
 * at the end forward to these methods. The static focusEnabled flag is shared by every field bound
 * through bindKeyboard.
 */
package d.r.c.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dorritor.common.util.TypeUtils;

import app.dialog.KeyboardHelper;
import app.text.AppUtils;

import java.util.Timer;
import java.util.TimerTask;

public class InputBinder {

	public static InputBinder instance;

	/**
	 * Creates the shared instance on first use, with the lock taken only while it is still null.
	 */
	public static InputBinder getInstance(){
		if(instance == null){
			synchronized (InputBinder.class) {
				if(instance == null){
					instance = new InputBinder();
				}
			}
		}
		return instance;
	}


	public static double parseAmount(EditText editText){
		String amount = editText.getText().toString().trim();
		// Empty text or a lone "." gives 0, and "12.5" gives 12.5. Any other non-numeric text
		// makes Double.valueOf throw NumberFormatException.
		return TypeUtils.isEmptyString(amount) || ".".equals(amount) ? 0d : Double.valueOf(amount);
	}



	public void addInputLimit(EditText editText) {
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.toString().contains(".")) {

					int idx = s.toString().indexOf(".");

					// 240200100.88
					// 有小数点，小数点前9位

					if(idx > 9){
						// Limits the integer part to 9 digits: "1234567890.5" has the point at
						// index 10 and becomes "123456789.5", with the cursor set just before the
						// point.
						s = s.toString().subSequence(0, 9) + s.toString().substring(s.toString().indexOf("."));
						editText.setText(s);
						editText.setSelection(9);
					}

				} else {
					// With no point, "1234567890" is cut to "123456789".
					if (s.toString().length() > 9) {
						s = s.toString().subSequence(0, 9);
						editText.setText(s);
						editText.setSelection(9);
					}

				}
				if (s.toString().contains(".")) {
					// Keeps at most two decimals: "12.345" has 3 digits after the point and is cut
					// to "12.34".
					if (s.length() - 1 - s.toString().indexOf(".") > 2) {
						s = s.toString().subSequence(0,
								s.toString().indexOf(".") + 3);
						editText.setText(s);
						editText.setSelection(s.length());
					}
				}
				// A leading zero not followed by '.' reduces the text to "0", so "05" becomes "0"
				// while "0.5" is kept.
				if (s.toString().startsWith("0")
						&& s.toString().trim().length() > 1) {
					if (!s.toString().substring(1, 2).equals(".")) {
						editText.setText(s.subSequence(0, 1));
						editText.setSelection(1);
						return;
					}
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (editText.getText().toString().trim() != null
						&& !editText.getText().toString().trim().equals("")) {
					// A leading '.' gets a "0" in front, so ".5" becomes "0.5" with the cursor
					// after the point.
					if (editText.getText().toString().trim().substring(0, 1).equals(".")) {
						editText.setText(AppUtils.newBuilder("0")
								.append(editText.getText().toString().trim())
								.toString());
						editText.setSelection(2);
						return;
					}
				}
			}
		});
	}

	/**
	 * The flag is static, so one field's focus change also affects every other bound field.
	 */
	public static boolean focusEnabled = true;

	public void bindKeyboard(EditText editText, KeyboardHelper keyboard){

		focusEnabled = true;

		// On focus gain the keyboard attaches only if the flag is set, and the flag is then
		// cleared. Losing focus sets it again, and clicks attach on every tap through
		// ShowKeyboardClickListener.
		editText.setOnFocusChangeListener((View view, boolean b) -> {

            if(b) {
                if(focusEnabled) {
					keyboard.attachEditText(editText);
                }

                focusEnabled = false;
            }
			else{
                focusEnabled = true;
			}
		});

		editText.setOnClickListener(new ShowKeyboardClickListener(keyboard, editText));

	}

	public void focusAndShowInput(EditText editText){

		editText.selectAll();
		editText.setFocusable(true);
		editText.requestFocus();

		// 延迟弹出软键盘
		Timer timer = new Timer();
		// Each call creates a new Timer, and run() executes on that Timer's thread after 500 ms.
		// toggleSoftInput switches the keyboard's current state rather than forcing it shown.
		timer.schedule(new TimerTask() {
			//弹出软键盘的代码
			public void run() {
				InputMethodManager inputManager =
						(InputMethodManager)editText.getContext().
								getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}, 500);
	}

	/*
	 * The methods above under the names that other classes call them by.
	 */
	public static double readAmount(EditText editText){
		return parseAmount(editText);
	}

	public static double toDouble(EditText editText){
		return parseAmount(editText);
	}

	public static double getDoubleValue(EditText editText){
		return parseAmount(editText);
	}

	public void attach(EditText editText){
		addInputLimit(editText);
	}

	public void bind(EditText editText){
		focusAndShowInput(editText);
	}

	public void bind(EditText editText, KeyboardHelper keyboard){
		bindKeyboard(editText, keyboard);
	}
}
