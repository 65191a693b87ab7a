package com.lzy.okgo.cache;

/** A stand-in for OkGo's cache modes: the app only asks for none. */
public enum CacheMode {
    /**
     * Only NO_CACHE exists here; OkGo also has modes that read a cache.
     */
    NO_CACHE
}
