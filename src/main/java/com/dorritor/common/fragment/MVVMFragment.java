/*
 * Data-binding variant of BaseFragement: it inflates a ViewDataBinding instead of using
 * ButterKnife and keeps its own copies of the lifecycle flags. These fields hide the same-named
 * parent fields. Because onCreateView, prepareGetData(boolean) and setUserVisibleHint are
 * overridden, the fetch logic reads only these copies. The parent's onCreateView is not called, so
 * no ButterKnife binding or MyDialog is created here.
 */
package com.dorritor.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.common.activity.AbsActivity;

import app.pos.common.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MVVMFragment<T extends ViewDataBinding> extends BaseFragement  {
    public View mView;
    public T binding;
    /**
     * The host must be an AbsActivity, or the cast in onCreateView throws ClassCastException.
     */
    public AbsActivity   mContext;
    public String        title;
    public boolean isViewInitiated;
    public boolean isDataRequested;
    public boolean isVisibleToUser;


    /**
     * Returns this, so it can be chained right after construction.
     */
    public MVVMFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = (AbsActivity) getContext();
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isViewInitiated = true;
        initView();
        prepareGetData();
        return binding.getRoot();
    }

    @Override
    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The parent's unbinder stays null for this class, so its onDestroy skips unbinding.
        super.onDestroy();
    }

    private boolean prepareGetData() {
        return prepareGetData(true);
    }

    /**
     * fragment委托回调，用于同步数据
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(EventMessage msg) {
        setEventBusData(msg);
    }

    @Override
    public abstract void setEventBusData(EventMessage msg);


    @Override
    public abstract void getDataFromServer();

    @Override
    public abstract void setData(Object o);

    @Override
    public abstract void initView();

    /**
     * fragment 委托调用，同步数据
     */
    @Override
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
        // super.setUserVisibleHint runs the parent's prepareGetData(true), which dispatches to the
        // override here, so clearing the flag first makes that inner call fetch nothing. Example:
        // flag true and hint false; without this line the inner call would fetch, and only
        // afterwards would the flag drop to false.
        this.isVisibleToUser = false;
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareGetData();
    }

    public String getTitle() {
        return title;
    }

    public AbsActivity getmContext() {
        return mContext;
    }
}
