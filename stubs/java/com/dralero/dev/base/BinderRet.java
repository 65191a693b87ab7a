package com.dralero.dev.base;

/**
 * Stand-in for the smart-POS device SDK's call result: a code (above 0 on success) and the
 * result object.
 */
public class BinderRet {
    public final int ret;
    public final Object obj;

    public BinderRet(int ret, Object obj) {
        this.ret = ret;
        this.obj = obj;
    }

    public int getRet() {
        return ret;
    }

    public Object getObj() {
        return obj;
    }
}
