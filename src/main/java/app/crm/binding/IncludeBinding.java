/*
 * Holds the single nested binding of an included layout as a CrmListBinding2 field. The field is
 * set once in the constructor and linked to this binding only when it is non-null.
 */
package app.crm.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeBinding extends ViewDataBinding{
    public final CrmListBinding2 wipeIncludeRl;
    public IncludeBinding(Object bindingComponent, View root, int localFieldCount,
                             CrmListBinding2 crmXiaofeiMsgInclude) {
        super(bindingComponent, root, localFieldCount);
        this.wipeIncludeRl = crmXiaofeiMsgInclude;
        // the included layout's binding refers back to this one
        if (this.wipeIncludeRl != null) {
            setContainedBinding(crmXiaofeiMsgInclude);
        }
    }
}
