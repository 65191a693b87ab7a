/*
 * Receives a boolean value for the registration screen and needs a non-null Boolean; it keeps no
 * reference to the screen.
 */
package app.activity.callback;

import com.dorritor.main.activity.RegisterActivity;

import app.common.callback.ValueHandler;

public class RegisterBoolCallback extends ValueHandler {
    public RegisterBoolCallback(RegisterActivity activity) {
    }

    @Override
    public void handle(Object value) {
        boolean checked = (Boolean) value;
    }
}
