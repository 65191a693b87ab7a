/*
 * Binds a title bar layout onto TitleBarBinding. The public constructor has mapBindings collect
 * four views: index 0 is the root and indexes 1 to 3 are the ids in sViewsWithIds. The private
 * constructor casts those views into the base class's parameter order. The layout has no
 * variables, so dirtyFlags only records whether a rebind is pending; invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.core.ViewIds;

public class ActivityTitleBinding extends TitleBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot of the bindings array, and the slot numbers must match the
        // indexes cast in the private constructor.
        sViewsWithIds.put(ViewIds.activity_back, 1);
        sViewsWithIds.put(ViewIds.activity_title_name, 2);
        sViewsWithIds.put(ViewIds.activity_user_name, 3);
    }

    // view dirty flag
    public long dirtyFlags = -1L;

    public ActivityTitleBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTitleBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0,
                (RelativeLayout) bindings[1],
                (TextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from
        // that view.
        _root.setTag(R.id.dataBinding, this);
        // Runs after the field initializers, so dirtyFlags goes from -1 to 1 and requestRebind
        // schedules a pass that clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
