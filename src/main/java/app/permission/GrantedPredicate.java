package app.permission;

/**
 * Passes only granted permissions; any other input throws ClassCastException.
 */
public class GrantedPredicate implements e.a.a.d.e_2 {
    @Override
    public boolean a(Object obj) {
        return ((Permission) obj).granted;
    }

    public GrantedPredicate(Permission permission) {}
}
