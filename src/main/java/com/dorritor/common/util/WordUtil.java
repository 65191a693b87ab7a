/*
 * Looks up string resources by ID through one shared Resources object.
 */
package com.dorritor.common.util;

import android.content.res.Resources;

import com.dorritor.common.CommonAppContext;

/**
 * 资源字符串获取工具类
 */

public class WordUtil {
    public static Resources sResources;

    static {
        // Runs once at class load, so CommonAppContext.instance must be set before any WordUtil
        // use.
        sResources = CommonAppContext.instance.getResources();
    }

    /**
     * 获取资源字符串
     *
     * @param resId 字符串资源ID
     * @return
     */
    public static String getString(int resId) {
        return sResources.getString(resId);
    }
}
