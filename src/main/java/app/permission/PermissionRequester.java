package app.permission;

import androidx.fragment.app.FragmentManager;

/**
 * Finds or adds the headless PermissionHost fragment of an activity; LazyValue asks for it the
 * first time it is needed.
 */
public class PermissionRequester {

    public static final String TAG = "PermissionRequester";

    public interface Deferred<V> {
        V get();
    }

    public final Deferred<PermissionHost> host;

    public PermissionRequester(FragmentManager fragmentManager) {
        host = new LazyValue(this, fragmentManager);
    }

    public static PermissionHost obtainHost(PermissionRequester provider, FragmentManager fragmentManager) {
        // Looking up by TAG first reuses a host the fragment manager already has.
        PermissionHost host = (PermissionHost) fragmentManager.findFragmentByTag(TAG);
        if (host == null) {
            host = new PermissionHost();
            // commitNow adds the fragment at once, so the next lookup by TAG finds it instead of
            // adding a second one.
            fragmentManager.beginTransaction().add(host, TAG).commitNow();
        }
        return host;
    }
}
