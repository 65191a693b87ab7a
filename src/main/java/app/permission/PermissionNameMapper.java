/*
 * RxJava function mapping a Permission to its name; the constructor argument is not stored.
 */
package app.permission;

import io.reactivex.rxjava3.functions.Function;

public class PermissionNameMapper implements Function {
    @Override
    public Object apply(Object obj) { return ((Permission) obj).name; }

    public PermissionNameMapper(Permission permission) {}
}
