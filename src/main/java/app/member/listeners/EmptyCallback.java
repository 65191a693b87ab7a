/*
 * Stateless no-op VoidAction shared through INSTANCE; the private constructor blocks other
 * instances.
 */
package app.member.listeners;

import app.common.callback.VoidAction;

public final class EmptyCallback implements VoidAction {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {
    }

    @Override
    public final void call() {
    }
}
