/*
 * RxJava predicate passing a Permission only when it is granted; the constructor argument is not
 * stored.
 */
package app.permission;

import io.reactivex.rxjava3.functions.Predicate;

public class GrantedPredicate implements Predicate {
    @Override
    public boolean test(Object obj) {
        return ((Permission) obj).granted;
    }

    public GrantedPredicate(Permission permission) {}
}
