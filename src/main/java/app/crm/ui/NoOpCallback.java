/*
 * Shared VoidAction whose call does nothing; the private constructor keeps INSTANCE the only
 * instance.
 */
package app.crm.ui;

import app.common.callback.VoidAction;

public final class NoOpCallback implements VoidAction {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {}

    @Override
    public final void call() {

    }
}
