/*
 * Builds an IncludeBinding from a three-slot mapping with no id table. Slot 0 is the root
 * ScrollView, slot 1 is a LinearLayout inside it, and slot 2 is the binding of an included layout
 * found within slot 1. Every operation on dirty state is mirrored onto that nested binding, so
 * invalidating or executing here does the same for the include.
 */
package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ScrollIncludeBindingImpl extends IncludeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes; static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The binding of the include named layout_crm_xiaofei_msg, found inside slot 1, goes to
        // slot 2, which the constructor casts to CrmListBinding2.
        sIncludes.setIncludes(1, new String[] {"layout_crm_xiaofei_msg"}, new int[] {2}, new int[] {app.crm.databinding.AppResourceLayouts.layout_crm_xiaofei_msg});
    }
    public static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, every slot is filled from tags or from the include.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ScrollView rootScroll;
    public final android.widget.LinearLayout contentLayout;
    // variables
    public long dirtyFlags = -1L;
    public ScrollIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,sIncludes, sViewsWithIds));
    }
    private ScrollIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, while onFieldChange below returns false for every field.
        super(bindingComponent, root, 1
            , (CrmListBinding2) bindings[2]
            );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        executeBindingsOn(wipeIncludeRl);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // wipeIncludeRl is read without a null check here and in executeBindings and
        // invalidateAll, so those calls expect the include to exist.
        if (wipeIncludeRl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks this binding pending, and the nested binding is invalidated
            // next, before the rebind is requested.
            dirtyFlags = 0x2L;
        }
        wipeIncludeRl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
