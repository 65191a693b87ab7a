package app.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Headless fragment that tells the state of a permission for its activity. */
public class PermissionHost extends Fragment {

    public Permission check(String permission) {
        boolean granted = ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
        // The rationale is only asked for when the permission is not granted, so a granted one
        // always carries false there.
        return new Permission(permission, granted, !granted && shouldShowRequestPermissionRationale(permission));
    }
}
