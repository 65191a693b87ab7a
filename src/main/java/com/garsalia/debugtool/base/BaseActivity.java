package com.garsalia.debugtool.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the debug tool's screens: sets the layout, then lets the screen load its data and wire
 * its listeners.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so initData and initListener can find views. Data loads before
        // listeners are wired.
        setContentView(getLayoutId());
        initData();
        initListener();
    }
}
