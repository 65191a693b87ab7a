package app.permission;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Turns each upstream event into the state of the permissions, one Permission each, as the
 * activity's PermissionHost reads them.
 */
public class PermissionsSource implements ObservableTransformer<Object, Permission> {
    public final PermissionRequester provider;

    public final String[] permissions;

    public PermissionsSource(PermissionRequester provider, String[] strArr) {
        this.provider = provider;
        // The array is kept as passed, so later changes to it show here.
        this.permissions = strArr;
    }

    @Override
    public ObservableSource<Permission> apply(Observable<Object> upstream) {
        return upstream.flatMap(trigger -> Observable.fromArray(permissions).map(permission -> provider.host.get().check(permission)));
    }
}
