package app.permission;

import java.util.List;

public class PermissionListMapper implements e.a.a.d.d_2 {
    @Override
    public Object apply(Object obj) {
        List<Permission> permissionList = (List<Permission>)obj;
        // An empty list takes the other branch, so no merged Permission is built from zero
        // entries.
        return permissionList.isEmpty() ? e.a.a.a.e_2.b() : e.a.a.a.e_2.a(new Permission(permissionList));
    }

    public PermissionListMapper(PermissionsSource source) {}
}
