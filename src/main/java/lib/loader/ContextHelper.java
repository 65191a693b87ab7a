package lib.loader;

import android.content.Context;

import androidx.multidex.MultiDex;

/** Installs the app's secondary dex files before the application starts (androidx MultiDex). */
public class ContextHelper {

    public static void install(Context context) {
        // Must run before any class from a secondary dex file is loaded.
        MultiDex.install(context);
    }
}
