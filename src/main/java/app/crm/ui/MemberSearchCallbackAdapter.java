/*
 * Forwards a received value to OpenCardFragment.onOpenCardSuccess after casting it to String; a
 * non-String value fails the cast.
 */
package app.crm.ui;

import app.common.callback.ValueCallback;

public class MemberSearchCallbackAdapter implements ValueCallback {
    public final OpenCardFragment owner;

    @Override
    public void accept(Object obj) {
        owner.onOpenCardSuccess((String) obj);
    }

    public MemberSearchCallbackAdapter(OpenCardFragment openCardFragment) {
        this.owner = openCardFragment;
    }
}
