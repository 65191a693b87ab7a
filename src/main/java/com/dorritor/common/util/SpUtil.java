package com.dorritor.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.pos.common.device.ScreenSize;

/**
 * The app's settings and session values (keys in SpUtil_str), kept in one SharedPreferences file
 * of the application context that CommonAppContext caches at start.
 */
public class SpUtil {

    public static final String FILE_NAME = "SpUtil";

    public static SpUtil instance;

    public final Context context;
    public final SharedPreferences preferences;

    public SpUtil(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The settings of the current application (made again when the application is a new one). */
    public static synchronized SpUtil getInstance() {
        // The check is by identity, so a different ScreenSize.context gets a fresh SpUtil reading
        // the same file name from that context.
        if (instance == null || instance.context != ScreenSize.context) {
            instance = new SpUtil(ScreenSize.context);
        }
        return instance;
    }

    public String getStringValue(String key) {
        // Missing keys give "", false, 0 or 0f. Reading a key stored as another type throws
        // ClassCastException.
        return preferences.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        // apply() updates memory at once, so a read right after sees the value. The disk write
        // happens later in the background.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getIntValue(String key) {
        return preferences.getInt(key, 0);
    }

    public void setIntValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public float getFloatValue(String key) {
        return preferences.getFloat(key, 0f);
    }

    public void setFloatValue(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public void clearValue() {
        // This removes every key, settings and session values alike.
        preferences.edit().clear().apply();
    }
}
