package app.crm.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a ScrollView whose LinearLayout at index 1 hosts the included consumption message
 * layout at index 2.
 */
public class ScrollIncludeBindingImpl extends IncludeBinding {

    public static final ViewDataBinding.c_2 sIncludes; static {
        // 3 slots: the scroll view, the content layout and the include.
        sIncludes = new ViewDataBinding.c_2(3);
        sIncludes.a(1, new String[] {"layout_crm_xiaofei_msg"}, new int[] {2}, new int[] {app.crm.databinding.AppResourceLayouts.layout_crm_xiaofei_msg});
    }
    public static final SparseIntArray sViewsWithIds;

    static {
        // No views are located by id. All slots come from tags or the include.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ScrollView rootScroll;
    public final android.widget.LinearLayout contentLayout;
    // variables
    public long dirtyFlags = -1L;
    public ScrollIncludeBindingImpl(b.m.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3,sIncludes, sViewsWithIds));
    }
    private ScrollIncludeBindingImpl(b.m.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CrmListBinding2) bindings[2]
            );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(b.m.g.a_2.dataBinding, this);
        e();
    }

    @Override
    public void a() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        crmXiaofeiMsgInclude.b();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (crmXiaofeiMsgInclude.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        synchronized(this) {
            // The 0x2 bit is used here, as in ListBindingImpl2, which also passes a local field
            // count of 1.
            dirtyFlags = 0x2L;
        }
        crmXiaofeiMsgInclude.e();
        f();
    }

}
