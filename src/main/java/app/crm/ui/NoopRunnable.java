/*
 * Shared action whose call does nothing, for places that require an action but need none.
 */
package app.crm.ui;

import app.common.callback.VoidAction;

public final class NoopRunnable implements VoidAction {
    public static final NoopRunnable INSTANCE = new NoopRunnable();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private NoopRunnable() {
    }

    @Override
    public final void call() {
    }
}
