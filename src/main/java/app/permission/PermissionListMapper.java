/*
 * RxJava function mapping a list of Permission results to an Observable of one merged Permission,
 * or of none.
 */
package app.permission;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class PermissionListMapper implements Function {
    @Override
    public Object apply(Object obj) {
        List<Permission> permissionList = (List<Permission>)obj;
        // An empty list yields Observable.empty(), so no merged Permission is built, which would
        // otherwise count as granted.
        return permissionList.isEmpty() ? Observable.empty() : Observable.just(new Permission(permissionList));
    }

    public PermissionListMapper(PermissionsSource source) {}
}
