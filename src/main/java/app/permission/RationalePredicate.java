/*
 * RxJava predicate passing a Permission whose rationale flag is set; the constructor argument is
 * not stored.
 */
package app.permission;

import io.reactivex.rxjava3.functions.Predicate;

public class RationalePredicate implements Predicate {
    @Override
    public boolean test(Object obj) { return ((Permission) obj).shouldShowRequestPermissionRationale; }

    public RationalePredicate(Permission permission) {}
}
