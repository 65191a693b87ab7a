package app.drawable;

import android.view.KeyEvent;

/**
 * Key input state is static, so every caller shares one buffer.
 */
public class KeyInput {
    /**
     * Grows across calls until an Enter key press clears it.
     */
    public static String buffer = "";

    public interface PairCallback<T, K> {
        void accept(T key, K isEnter);
    }

    // Collects typed characters and reports the buffer; Enter marks it complete and clears it.
    public static void handleKeyEvent(KeyEvent event, PairCallback<String, Boolean> callback) {

        // Only non-up events with a printable character are appended, so a key adds its character
        // on press or repeat, not again on release.
        if (event.getAction() != KeyEvent.ACTION_UP && event.getUnicodeChar() != 0) {
            buffer += (char) event.getUnicodeChar();
        }

        // Enter on a non-up event reports the text as complete. Enter's own newline was appended
        // above, so it is stripped before reporting.
        if (event.getAction() != KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Reports the text without line breaks; the buffer is cleared only after the callback
            // returns.
            callback.accept(buffer.replace("\n", ""), true);
            buffer = "";
        }
        else {
            // Every other event, release events included, reports the current partial text with
            // false.
            callback.accept(buffer.replace("\n", ""), false);
        }

    }

}
