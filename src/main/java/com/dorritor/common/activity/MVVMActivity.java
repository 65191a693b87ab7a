package com.dorritor.common.activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the data-binding screens: the layout of getLayoutId() is set through DataBindingUtil and
 * its binding kept in binding (also read as dataBinding).
 */
public abstract class MVVMActivity<T extends ViewDataBinding> extends AbsActivity {

    public T binding;
    public T dataBinding;

    @Override
    public void setLayout() {
        // Replaces AbsActivity's setContentView. The binding is therefore ready before
        // ButterKnife.bind and the setup hooks run.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        dataBinding = binding;
    }
}
