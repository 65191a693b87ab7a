package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.ViewIds;
import b.m.d_2;
import b.m.g.a_2;

/**
 * Binds the search layout. Its ConstraintLayout root is in slot 0 and et_search is in slot 1.
 */
public class LayoutSearchBinding extends LayoutSearchBindingBase  {

    public static final ViewDataBinding.c_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot number must match the index read in the private constructor.
        sViewsWithIds.put(ViewIds.et_search, 1); // EditText
    }
    // views
    public final ConstraintLayout rootLayout;

    public LayoutSearchBinding(d_2 bindingComponent, View root) {
        // 2 is the root slot plus et_search.
        this(bindingComponent, root, a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and handed to the super constructor
    private LayoutSearchBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,
                (EditText) bindings[1]
        );
        // The layout root must be a ConstraintLayout, or the cast throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding under a_2.dataBinding.
        root.setTag(a_2.dataBinding, this);
        // Run last so the binding ends construction dirty.
        e();
    }


    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized(this) {
            // The initial -1 also counts as dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        f();
    }


    public long mDirtyFlags = -1L;
}
