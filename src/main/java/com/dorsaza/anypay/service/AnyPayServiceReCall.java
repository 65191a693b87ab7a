/*
 * Bound service that answers each bind with the PayReCallImpl from PayReCallImpl.getInstance,
 * after storing on it the package name sent in the intent's "callingPackName" extra. Each bind
 * writes expectedPackage again, so a bind without extras sets it to null.
 */
package com.dorsaza.anypay.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import pay.recall.PayReCallImpl;

import java.util.concurrent.atomic.AtomicBoolean;

public class AnyPayServiceReCall extends Service {
    public String logTag = "AnyPayServiceReCall";

    /**
     * Starts false for each new service instance and is set to true in onDestroy.
     */
    public AtomicBoolean destroyed = new AtomicBoolean(false);


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public AnyPayServiceReCall() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(logTag, "onbind");
        Bundle bundle = intent.getExtras();
        String pkgName = null;
        if (null != bundle){
             pkgName = bundle.getString("callingPackName");
        }

        PayReCallImpl callImpl = PayReCallImpl.getInstance(this);
        callImpl.expectedPackage = pkgName;

        return callImpl;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i(logTag, "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        destroyed.set(true);
        super.onDestroy();
    }
}
