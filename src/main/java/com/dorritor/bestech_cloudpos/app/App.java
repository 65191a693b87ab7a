/*
 * Application startup that installs the crash handler and loads a font from assets. It swaps that
 * font into Typeface.SERIF by reflection, then prepares the print manager and the ConfigStore, and
 * gives the crash path preference a default when it is empty.
 */
package com.dorritor.bestech_cloudpos.app;

import android.graphics.Typeface;
import android.text.TextUtils;


import com.dorritor.common.CommonAppContext;

import app.desk.listener.PosUtils;
import app.crash.CrashHandler;
import app.print.config.ConfigStore;

import java.lang.reflect.Field;

public class App extends CommonAppContext {

    public static Typeface appTypeface;

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler crashHandler = CrashHandler.getInstance(getApplicationContext());
        crashHandler.install();
        //字体
        try {
            appTypeface = Typeface.createFromAsset(this.getAssets(), "fonnts/HarmonyOS_Sans_SC_Medium.ttf");
            // 通过反射替换默认字体
            Field field = Typeface.class.getDeclaredField("SERIF");
            field.setAccessible(true);
            field.set(null, appTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PosUtils.getPrintManager(getApplicationContext());
        ConfigStore configStore = ConfigStore.getInstance(this);
        configStore.init();
        String path_crash = ConfigStore.preferences.getValue("path_crash", "");
        // Only an empty or missing value is replaced; a stored non-empty path is left unchanged.
        if (TextUtils.isEmpty(path_crash)) {
            ConfigStore.preferences.setValue("path_crash", "/nornefen/crash/");
        }
    }
}
