package app.permission;

/**
 * True when a rationale should be shown; any other input throws ClassCastException.
 */
public class RationalePredicate implements e.a.a.d.e_2 {
    @Override
    public boolean a(Object obj) { return ((Permission) obj).shouldShowRequestPermissionRationale; }

    public RationalePredicate(Permission permission) {}
}
