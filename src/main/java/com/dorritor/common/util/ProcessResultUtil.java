/*
 * Attaches a new ProcessFragment to the activity under the tag ProcessFragment and forwards
 * permission requests and startActivityForResult calls to it, passing the callbacks along.
 */
package com.dorritor.common.util;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dorritor.common.fragment.ProcessFragment;

import app.common.callback.BaseTask;
import app.common.callback.ValueHandler;

public class ProcessResultUtil
{
    public ProcessFragment mFragment;

    public ProcessResultUtil(FragmentActivity activity)
    {
        mFragment = new ProcessFragment();
        FragmentTransaction fragmentTxn = activity.getSupportFragmentManager().beginTransaction();
        fragmentTxn.add(mFragment, "ProcessFragment");
        // commit() is asynchronous, so the fragment is attached on a later main-thread pass rather
        // than by the time the constructor returns.
        fragmentTxn.commit();
    }

    public void release()
    {
        if (mFragment != null)
        {
            mFragment.release();
        }
    }

    public void requestPermissions(String permission[], ValueHandler<Boolean> callback)
    {
        mFragment.requestPermissions(permission, callback);
    }

    public void startActivityForResult(Intent intent, BaseTask callback)
    {
        mFragment.startActivityForResult(intent, callback);
    }

}
