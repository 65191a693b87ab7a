package app.print.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The debug tool's own settings (such as "path_crash", the crash log folder), kept in their own
 * SharedPreferences file: preferences reads and writes them, values holds what init() loaded and
 * what was written since.
 */
public class ConfigStore {

    public static ConfigStore instance;
    public static Preferences preferences;
    public static final Map<String, Object> values = new HashMap<>();

    public final Context context;

    public ConfigStore(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The first call's context is kept. A later call with another context gets the same instance.
     */
    public static ConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigStore(context);
        }
        return instance;
    }

    /**
     * preferences stays null until init() runs, so nothing may read or write through it before
     * that.
     */
    public void init() {
        preferences = new Preferences(context.getSharedPreferences("debug_config", Context.MODE_PRIVATE));
        // putAll adds to values without clearing it, so a second init() keeps keys loaded or
        // written earlier.
        values.putAll(preferences.sharedPreferences.getAll());
    }

    public static class Preferences {

        public final SharedPreferences sharedPreferences;

        public Preferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        public String getValue(String key, String defaultValue) {
            return sharedPreferences.getString(key, defaultValue);
        }

        /**
         * Only writes made through setValue reach values. A write straight to sharedPreferences
         * leaves values stale.
         */
        public void setValue(String key, String value) {
            sharedPreferences.edit().putString(key, value).apply();
            values.put(key, value);
        }
    }
}
