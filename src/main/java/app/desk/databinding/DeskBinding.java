package app.desk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the desk layouts' bindings share: they bind no variables, so a rebind only clears the
 * dirty flag.
 */
public abstract class DeskBinding extends ViewDataBinding {
    /**
     * All bits stay set until the first invalidateAll, which leaves 1. executeBindings then clears
     * them to 0, so hasPendingBindings turns false.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DeskBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
