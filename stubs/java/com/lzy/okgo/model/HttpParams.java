package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** A stand-in for OkGo's request parameters (text values only). */
public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    /**
     * isReplace is ignored: a key keeps only its last value.
     */
    public void put(String key, String value, boolean... isReplace) {
        urlParamsMap.put(key, value);
    }
}
