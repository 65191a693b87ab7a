/*
 * Base fragment that inflates and binds a layout, subscribes to EventBus messages and fetches data
 * lazily. onCreateView marks the view ready, runs initView, then tries a fetch, and
 * setUserVisibleHint records visibility and tries again. getDataFromServer runs only when both
 * flags are true, so the first fetch waits for whichever of the two calls comes second. Because
 * the private overload forces the fetch, each later call refetches. EventBus messages arrive on
 * the main thread and go to setEventBusData.
 */
package com.dorritor.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorritor.common.util.MyDialog;

import app.pos.common.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragement extends Fragment {
    public View      mView;
    public Context   mContext;
    public Unbinder  unbinder;
    public MyDialog dialog;
    public boolean isViewInitiated;
    /**
     * Starts false, so unless setUserVisibleHint(true) is called, getDataFromServer does not run.
     */
    public boolean isVisibleToUser;
    /**
     * Set after each fetch, but only consulted when forceUpdate is false, which the private
     * overload below never passes.
     */
    public boolean isDataRequested;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        mView = inflater.inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, mView);

        dialog = new MyDialog(mContext);
        // Registered here and unregistered in onDestroy; a view created again finds it already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isViewInitiated = true;
        initView();
        prepareGetData();
        return mView;
    }


    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so the check above skips unbinding if onDestroy runs again.
            unbinder = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Always forces. Example: visible, view initiated and isDataRequested already true still calls
     * getDataFromServer again.
     */
    private boolean prepareGetData() {
        return prepareGetData(true);
    }

    /**
     * fragment委托回调，用于同步数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(EventMessage msg) {
        setEventBusData(msg);
    }

    public abstract void setEventBusData(EventMessage msg);


    public abstract void getDataFromServer();

    public abstract void setData(Object o);

    public abstract void initView();

    /**
     * fragment 委托调用，同步数据
     */
    public boolean prepareGetData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataRequested || forceUpdate)) {
            getDataFromServer();
            isDataRequested = true;
            return true;
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareGetData();
    }
}
