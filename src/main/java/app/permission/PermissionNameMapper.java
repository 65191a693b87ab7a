package app.permission;

/**
 * Maps each Permission to its name; any other input throws ClassCastException.
 */
public class PermissionNameMapper implements e.a.a.d.d_2 {
    @Override
    public Object apply(Object obj) { return ((Permission) obj).name; }

    public PermissionNameMapper(Permission permission) {}
}
