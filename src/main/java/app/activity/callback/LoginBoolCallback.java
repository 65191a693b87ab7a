/*
 * Receives a boolean value for the login screen; the value must be a non-null Boolean for the cast
 * to succeed.
 */
package app.activity.callback;

import com.dorritor.main.activity.LoginActivity;

import app.common.callback.ValueHandler;

public class LoginBoolCallback extends ValueHandler {
    public LoginBoolCallback(LoginActivity activity) {
    }

    @Override
    public void handle(Object value) {
        boolean checked = (Boolean) value;
    }
}
