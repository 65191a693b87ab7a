package com.dralero.smartpos.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the smart-POS SDK's compatibility helper: the parcel layouts of the data classes
 * follow the version of the installed smart-POS service. A terminal without that service has no
 * version name ("") and takes the current layouts.
 */
public class CompactUtil {
    public static final String SERVICE_PACKAGE = "com.dralero.smartposservice";
    public static CompactUtil instance;

    public Context context;

    public static CompactUtil instance(Context context) {
        if (instance == null) {
            instance = new CompactUtil();
        }
        if (context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public String getVerionName() {
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The layout of EmvTransData: 2 the current one. */
    public int choseTransData() {
        return 2;
    }

    /** The layout of PinInfo: 2 the current one. */
    public int chonsePinInfo() {
        return 2;
    }
}
