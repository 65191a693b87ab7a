package app.permission;

public class PermissionsSource implements e.a.a.a.g_2 {
    public final PermissionRequester provider;

    public final String[] permissions;

    public PermissionsSource(PermissionRequester provider, String[] strArr) {
        this.provider = provider;
        // The array is kept as passed, so later changes to it show here.
        this.permissions = strArr;
    }
}
