/*
 * Singleton ValueCallback that ignores every value, for callers that must pass some callback.
 */
package app.dialog2;

import app.common.callback.ValueCallback;

public final class NoOpCallback implements ValueCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }

    @Override
    public final void accept(Object value) {
    }
}
