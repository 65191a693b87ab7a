package com.dorritor.common.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.common.callback.BaseTask;
import app.common.callback.ValueHandler;

/**
 * Headless fragment that ProcessResultUtil adds to an activity to ask for permissions and start
 * activities for a result on its behalf.
 */
public class ProcessFragment extends Fragment {

    public static final int REQUEST_PERMISSIONS = 1;
    public static final int REQUEST_ACTIVITY = 2;

    public ValueHandler<Boolean> permissionCallback;
    public BaseTask activityCallback;

    /** Hands true to callback when every permission is granted, false otherwise. */
    public void requestPermissions(String[] permissions, ValueHandler<Boolean> callback) {
        // Asks the system only when some permission is missing, so a fully granted set answers at
        // once with no dialog and no stored callback.
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            callback.handle(true);
            return;
        }
        // Only one pending callback is kept, and a second request before the result replaces it.
        permissionCallback = callback;
        requestPermissions(permissions, REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS || permissionCallback == null) {
            return;
        }
        // An empty result array, as the system gives for an interrupted request, counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // The field is cleared before the call, so a callback that starts a new request keeps its
        // new callback, and a repeated result is ignored.
        ValueHandler<Boolean> callback = permissionCallback;
        permissionCallback = null;
        callback.handle(granted);
    }

    public void startActivityForResult(Intent intent, BaseTask callback) {
        activityCallback = callback;
        startActivityForResult(intent, REQUEST_ACTIVITY);
    }

    /**
     * After this, a late permission result returns early because permissionCallback is null.
     */
    public void release() {
        permissionCallback = null;
        activityCallback = null;
    }
}
