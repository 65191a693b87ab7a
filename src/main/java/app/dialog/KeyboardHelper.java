/*
 * Drives an in-app KeyboardView in place of the system soft keyboard. The constructor loads four
 * XML layouts and shows a number layout. attachEditText then points key presses at one EditText,
 * blocks the system keyboard and shows the container. keyListener.onKey applies each key to that
 * field's Editable, or switches layouts, toggles shift, confirms or hides. The numberMode and
 * shifted flags carry layout state between key presses. create also stores the helper in the
 * static instance.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.R;

import java.lang.reflect.Method;

public class KeyboardHelper {

    /**
     * Only create assigns this; calling the constructor directly leaves it unchanged.
     */
    public static KeyboardHelper instance;

    /**
     * Value 3 selects the number_two layout at start and turns on the extra rules for the '0' and
     * '.' keys in onKey.
     */
    public int keyboardType;

    public Keyboard letterKeyboard;
    public Keyboard numberKeyboard;
    public Keyboard numberTwoKeyboard;
    public Keyboard symbolKeyboard;

    public KeyboardHelper(LinearLayout container, Activity activity, KeyboardView keyboardView, int keyboardType){

        letterKeyboard = new Keyboard(activity, R.xml.letter);
        numberKeyboard = new Keyboard(activity, R.xml.number);
        numberTwoKeyboard = new Keyboard(activity, R.xml.number_two);
        symbolKeyboard = new Keyboard(activity, R.xml.symbol);

        this.keyboardType = keyboardType;

        this.activity = activity;
        this.container = container;
        this.keyboardView = keyboardView;

        // 记录state，区分字母和数字状态
        this.numberMode = true;
        // numberMode starts true to match this layout. For keyboardType 3 the start layout is
        // number_two, but the mode-change key later switches to number, not number_two.
        keyboardView.setKeyboard(keyboardType == 3 ? numberTwoKeyboard : numberKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(keyListener);


    }

    public LinearLayout container;
    public Activity activity;
    public KeyboardView keyboardView;

    // 状态
    public boolean numberMode = true;
    /**
     * Applies only to letterKeyboard; -8 and the shift key are the only places that change it.
     */
    public boolean shifted = false;

    /**
     * Key presses go to the field attached last. attachEditText must run before the first key
     * press, because onKey reads this field directly.
     */
    public EditText editText;

    public static KeyboardHelper create(Activity activity, LinearLayout container, KeyboardView keyboardView, int keyboardType){
        instance = new KeyboardHelper(container, activity, keyboardView, keyboardType);
        return instance;
    }

    public void attachEditText(EditText editText) {

        this.editText = editText;

        // 获取焦点时不弹出系统键盘
        // Reflection keeps the field focusable while stopping the system keyboard from opening on
        // focus. Any failure here is only logged.
        try {
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus",
                    Boolean.TYPE);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(editText, false);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Also closes any system keyboard already open for this field's window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        // An INVISIBLE or GONE container becomes VISIBLE, and a VISIBLE one is left alone.
        int vi = container.getVisibility();
        if(vi == View.GONE || vi == View.INVISIBLE){
            container.setVisibility(View.VISIBLE);
        }
    }




    /**
     * Only onKey does anything; the other callbacks are required by the interface and are left
     * empty.
     */
    public KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onPress(int primaryCode) {
        }

        // Key codes come from the layout XML files. -3 is the done key there, not Keyboard's
        // KEYCODE_DONE (-4).
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            Editable editable = editText.getText();
            // This is the cursor position; only the default branch and backspace use it, while '0'
            // and '.' append at the end of the text.
            int start = editText.getSelectionStart();

            // For keys that edit the text, a non-empty selection, such as one left by selectAll,
            // clears the whole text first.
            // The key then writes from position 0, so it replaces the text rather than only the
            // selection.
            if (start != editText.getSelectionEnd() && primaryCode != -3
                    && primaryCode != Keyboard.KEYCODE_SHIFT && primaryCode != Keyboard.KEYCODE_MODE_CHANGE
                    && primaryCode != -7 && primaryCode != -8 && primaryCode != -100) {
                // With a selection, backspace clears the whole text here, and then start 0 stops
                // it from deleting anything more.
                editable.clear();
                start = 0;
            }
            // With keyboardType 3, a '0' key is ignored once the text starts with "0", so "0"
            // stays "0". For other types, or text like "1", the 0 is appended to give "10".
            if (primaryCode == 48) {// '0'键：keyboardType为3且内容已以0开头时不再追加
                if (keyboardType == 3) {
                    if (!TextUtils.isEmpty(editable) && editable.toString().startsWith("0")) {
                        return;
                    }
                }
                editable.append(0 + "");
            } else if (primaryCode == -3) {
                // 完成
                hide();
            } else if (primaryCode == -10) {// ‘.'按钮

                // With keyboardType 3, '.' on empty text does nothing. Otherwise "12" becomes
                // "12.", and "1.5" stays unchanged.
                if (keyboardType == 3) {
                    if (TextUtils.isEmpty(editable)) return;
                }
                // 为了防止重复添加'.'，所以需要先做判断,只追加一次
                if (!editable.toString().contains(".")) {
                    editable.append(".");
                }

            } else if (primaryCode == -8) {// 返回主键盘
                // numberMode is left as it was, so the next mode-change key still decides from its
                // old value.
                keyboardView.setKeyboard(letterKeyboard);
                shifted = false;
                letterKeyboard.setShifted(false);


            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {// 切换数字/字母键盘
                // Toggles between the number and letter layouts and keeps numberMode in step with
                // the layout shown.
                if (numberMode) {
                    numberMode = false;
                    keyboardView.setKeyboard(letterKeyboard);
                } else {
                    numberMode = true;
                    keyboardView.setKeyboard(numberKeyboard);
                }

            } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {// 大小写切换

                shifted = !shifted;
                letterKeyboard.setShifted(shifted);
                // Redraws the keys so their labels show the new case.
                keyboardView.invalidateAllKeys();

            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {// 退格键
                if (editable != null && editable.length() > 0) {
                    // Deletes the character just before the cursor; at position 0 nothing is
                    // removed.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }

            } else if (primaryCode == -7) {      //符号键盘
                    keyboardView.setKeyboard(symbolKeyboard);
            } else if (primaryCode ==-100) {
                // The listener runs before the keyboard hides; when it is null, -100 only hides.
                if(confirmListener != null) {
                    confirmListener.onConfirm();
                }
                hide();
            }else {
                // 其余按键直接插入对应字符
                String key = Character.toString((char) primaryCode);
                // Any other code is taken as a character, for example 97 gives "a", or "A" while
                // shifted. Non-letters are inserted unchanged.
                if (isLetter(key)) {
                    if (shifted) {
                        key = key.toUpperCase();
                    } else {
                        key = key.toLowerCase();
                    }
                }
                editable.insert(start, key);
            }

        }


    };

    /**
     * INVISIBLE also becomes GONE, so the hidden keyboard no longer takes layout space.
     */
    public void hide() {
        int vi = container.getVisibility();
        if(vi == View.VISIBLE || vi == View.INVISIBLE){
            container.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是不是大小写字母
     */
    public final boolean isLetter(String str) {
        // matches tests the whole string, so only a single ASCII letter passes; "ab" or an
        // accented letter returns false.
        String regex = "[a-zA-Z]";
        return str.matches(regex);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public OnConfirmListener confirmListener;

}
