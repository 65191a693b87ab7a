/*
 * Click listener that attaches the KeyboardHelper to its EditText on every tap, so tapping a field
 * that already has focus still shows the keyboard.
 */
package d.r.c.input;

import android.view.View;
import android.widget.EditText;

import app.dialog.KeyboardHelper;

public final class ShowKeyboardClickListener implements View.OnClickListener{

    private final KeyboardHelper keyboard;
    private final EditText editText;


    public ShowKeyboardClickListener(KeyboardHelper keyboard, EditText editText){
        this.keyboard = keyboard;
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        keyboard.attachEditText(editText);
    }
}
