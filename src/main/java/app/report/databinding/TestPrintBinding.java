/*
 * Data binding for a screen with a title bar, an image, a RecyclerView, a button and two
 * guidelines. The constructor maps seven slots, passes slots 2 to 6 to RecyclerButtonBinding in
 * its parameter order, and registers the included title bar as a contained binding. With no
 * variables to bind, the dirty flag only tracks a pending rebind, and executeBindings,
 * hasPendingBindings and invalidateAll each also act on titleBinding.
 */
package app.report.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewIdConstants;
import app.core.LayoutRes;
import app.databinding2.TitleBarBinding;

public class TestPrintBinding extends RecyclerButtonBinding {
    /**
     * Seven slots: 0 the root ConstraintLayout, 1 the included title bar, and 2 to 6 the views in
     * sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final TitleBarBinding titleBinding;
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"activity_title"}, new int[]{1}, new int[]{LayoutRes.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.img_logo, 2);
        sViewsWithIds.put(ViewIdConstants.about_recyclerview, 3);
        sViewsWithIds.put(ViewIdConstants.btn_test_print, 4);
        sViewsWithIds.put(ViewIdConstants.guideline, 5);
        sViewsWithIds.put(ViewIdConstants.guideline1, 6);
    }

    public TestPrintBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private TestPrintBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots follow the base's parameter order: about_recyclerview from slot 3 becomes
        // recyclerView, and img_logo from slot 2 goes last.
        super(component, view, 0, (RecyclerView) bindings[3], (Button) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], (ImageView) bindings[2]);
        this.titleBinding = (TitleBarBinding) bindings[1];
        // attach the included title layout to this binding
        ViewDataBinding binding = this.titleBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, and the next statement stores this
        // binding on the view so it can be fetched from it.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Placed after titleBinding is assigned, since invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the title bar rebinds, so an invalidation made in between leaves the
            // flag set for the next pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending title bar makes this whole binding report pending work.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The title bar is invalidated together with this layout, so one rebind refreshes both.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change requests a rebind.
        return false;
    }
}
