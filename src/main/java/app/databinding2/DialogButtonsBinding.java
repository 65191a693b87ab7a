package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.core.ViewIds;
import b.m.d_2;
import b.m.g.a_2;

/**
 * Binds the dialog button layout. Slot 0 is the root LinearLayout, and slots 1 and 2 are the
 * buttons.
 */
public class DialogButtonsBinding extends DialogButtonsBindingBase  {

    public static final ViewDataBinding.c_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the indexes read in the private constructor.
        sViewsWithIds.put(ViewIds.btn_cancel, 1); // Button
        sViewsWithIds.put(ViewIds.btn_enter, 2); // Button
    }

    public DialogButtonsBinding(d_2 bindingComponent, View root) {
        // 3 is the root slot plus btn_cancel and btn_enter.
        this(bindingComponent, root, a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and handed to the super constructor
    private DialogButtonsBinding(d_2 bindingComponent, View root, Object[] bindings) {
        // The root slot is passed as buttonLayout, so the layout's root must be a LinearLayout.
        super(bindingComponent, root, 0

                ,
                (Button) bindings[1],
                (Button) bindings[2],
                (LinearLayout) bindings[0]
        );

        // buttonLayout is read from the base field, which is only set after super returns.
        this.buttonLayout.setTag(null);
        root.setTag(a_2.dataBinding, this);
        // Marks the binding dirty once all fields are set.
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
