package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.crm.databinding.ViewIds;

/**
 * Concrete binding with the root LinearLayout at index 0 and the RecyclerView at index 1.
 */
public class RecyclerBindingImpl extends RecyclerBinding {

    public static final ViewDataBinding.c_2 sIncludes; static {
        sIncludes = null;
    }
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rcy_data, 1);
    }
    // views
    public final android.widget.LinearLayout rootLayout0;
    // variables
    public long dirtyFlags = -1L;
    public RecyclerBindingImpl(b.m.d_2 bindingComponent, View root) {
        // 2 covers the root plus the one mapped id.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2,sIncludes, sViewsWithIds));
    }
    private RecyclerBindingImpl(b.m.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout0.setTag(null);
        root.setTag(b.m.g.a_2.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        f();
    }
}
