/*
 * Holds the PermissionHost for one FragmentManager, creating it through
 * PermissionRequester.obtainHost on the first get and returning the cached one afterwards.
 */
package app.permission;

import androidx.fragment.app.FragmentManager;

public class LazyValue implements PermissionRequester.Deferred<PermissionHost> {
    public PermissionHost value;

    public final FragmentManager owner;

    public final PermissionRequester provider;

    public LazyValue(PermissionRequester provider, FragmentManager fragmentManager) {
        this.provider = provider;
        this.owner = fragmentManager;
    }

    /**
     * Synchronized so concurrent first calls create one host; a null result is not cached, so the
     * next call tries again.
     */
    public synchronized PermissionHost get() {
        if (this.value == null) {
            this.value = PermissionRequester.obtainHost(this.provider, this.owner);
        }
        return this.value;
    }
}
